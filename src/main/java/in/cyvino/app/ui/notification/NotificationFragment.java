/*
 * Shows the user's notifications in a divided vertical list and turns a tap on a row into
 * navigation. The view model's notification list feeds the adapter, and its status events drive
 * the data layout and showMessage. A tap calls back into this fragment, which picks a screen from
 * the item's target type. A "test" target first loads the test detail from the repository on the
 * io scheduler, then opens either the result screen or the quiz screen on the ui scheduler.
 */
package in.cyvino.app.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.databinding.FragmentNotificationBinding;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.Notification;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.topic.TopicFragment;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding, NotificationViewModel> {

    /**
     * The injected fields are package-private so that the members injector can assign them
     * directly.
     */
    @Inject
    ViewModelProviderFactory factory;
    private NotificationListAdapter adapter;
    @Inject
    DataRepository dataRepository;

    @Inject
    SchedulerProvider schedulerProvider;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    /**
     * ViewModelProvider caches the view model per fragment, so both calls in onViewCreated get the
     * same instance, and it survives configuration changes. The factory supplies the constructor
     * arguments.
     */
    @Override
    public NotificationViewModel getViewModel() {
        return new ViewModelProvider(this, factory).get(NotificationViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().toolbarLy.toolbar.setTitle("Notifications");
        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // The visit is logged only on a fresh creation, so a recreation from saved state is not
        // counted again.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(0, "notification"));
        }
        Context context = view.getContext();
        final RecyclerView recyclerView = getViewDataBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        ArrayList<Notification> notifications = new ArrayList<>();
        // The list starts empty and is replaced as a whole when the view model publishes data. The
        // callback receives the tapped adapter position.
        adapter = new NotificationListAdapter(notifications, new Function<Integer, Void>() {
            @Override
            public Void apply(Integer integer) throws Exception {
                // This reads the adapter's current list, because setNotificationList swaps out the
                // list the adapter was built with.
                Notification item = adapter.getNotificationList().get(integer);
                // Chapter and topic ids are parsed as ints and their screens are placed in
                // fragment_container. A non-numeric id throws inside apply, and the adapter's
                // click handler catches that. Target types other than these four do nothing.
                if (item.getTargetType().equals("chapter")) {
                    FragmentUtils.replaceFragment(requireActivity(), TopicFragment.newInstance("  ", Integer.parseInt(item.getTargetId())), R.id.fragment_container, true, false, 4);
                } else if (item.getTargetType().equals("topic")) {
                    FragmentUtils.replaceFragment(requireActivity(), MediaContentTabFragment.newInstance("  ", Integer.parseInt(item.getTargetId())), R.id.fragment_container, true, false, 4);
                } else if (item.getTargetType().equals("web")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getTargetId()));
                    startActivity(intent);
                } else if (item.getTargetType().equals("test")) {
                    launchTestScreen(item.getTargetId());
                }
                return null;
            }
        });
        recyclerView.setAdapter(adapter);
        getViewModel().notificationLiveData.observe(getViewLifecycleOwner(), notificationList -> {
            // The adapter holds the LiveData's list itself, so a full rebind is signalled instead
            // of per-item changes.
            adapter.setNotificationList(notificationList);
            adapter.notifyDataSetChanged();
        });
        getViewModel().progressLive.observe(getViewLifecycleOwner(), statusEvent -> {
            // Null content is skipped. Otherwise the status goes to the data layout, and non-empty
            // text is also shown: NO_NETWORK with a server message does both, while HIDE_PROGRESS
            // with "" only changes the layout.
            Pair<CustomDataLayout.Status, String> message = statusEvent.getContentIfNotHandled();
            if (message != null) {
                getViewDataBinding().customDataLy.setViewStatus(message.first);
                if (!TextUtils.isEmpty(message.second)) {
                    showMessage(message.second);
                }
            }
        });
    }

    /**
     * The id is parsed as a long before the request is built, so "42" requests test 42.
     */
    private void launchTestScreen(String targetId) {
        showProgressDialog();
        dataRepository.mcqTestDetail(Long.parseLong(targetId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BiConsumer<ApiResponse<ChapterTestEntity>, Throwable>() {
                    @Override
                    public void accept(ApiResponse<ChapterTestEntity> result, Throwable throwable) throws Exception {
                        // The callback returns early when the fragment is detached, because
                        // requireContext and startActivity need an attached fragment.
                        if (getContext() == null) {
                            return;
                        }
                        dismissProgressDialog();
                        // A failed request carries no data; its message is shown instead
                        if (result != null && result.getData() != null) {
                            ChapterTestEntity data = result.getData();
                            // A non-null, non-zero testMCQId opens McqResultActivity, and null or
                            // 0 opens TeacherQuizActivity. Both receive the entity under the
                            // "data" extra.
                            if (data.getTestMCQId() != null && data.getTestMCQId() != 0) {
                                Intent intent = new Intent(requireContext(), McqResultActivity.class);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireContext(), TeacherQuizActivity.class);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            }
                        } else {
                            // When the request fails, result is null, so the generic some_wrong
                            // string is shown.
                            showMessage(result != null ? result.getMessage() : getString(R.string.some_wrong));
                        }
                    }
                });
    }
}
