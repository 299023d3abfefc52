/*
 * Lists the tests for a chapter, a subject or the global mock set, as chosen by the id, title and
 * type given to newInstance. onCreate reads those arguments. onViewCreated sets up the toolbar,
 * records an analytics entry on a fresh start, routes row clicks to either the result screen or
 * the quiz screen, observes the view model's list and progress LiveData, and asks it to fetch.
 * onResume fetches again whenever the shared static refreshData flag is true. The view model comes
 * from ViewModelProvider with the injected factory, so it outlives configuration changes.
 */
package in.cyvino.app.ui.test_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.databinding.FragmentTestListBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.utils.ui.CustomDataLayout;

import java.util.Objects;

import javax.inject.Inject;

public class TestListFragment extends BaseFragment<FragmentTestListBinding, TestListViewModel> {

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DataRepository dataRepository;

    private String title;
    private long id;
    private String type;

    /**
     * This is static, so every instance shares it. This class only reads the flag and never clears
     * it, so while it is true every resume refetches.
     */
    public static boolean refreshData;

    public TestListFragment() {
        // Required empty public constructor
    }

    public static TestListFragment newInstance(long id, String title, String type) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("title", title);
        args.putString("type", type);
        TestListFragment fragment = new TestListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, as newInstance sets them. A missing key gives 0 for id and
        // null for title and type.
        id = getArguments().getLong("id");
        title = getArguments().getString("title");
        type = getArguments().getString("type");

    }

    @Override
    public TestListViewModel getViewModel() {
        // ViewModelProvider hands back the same stored instance for this fragment, so the repeated
        // getViewModel calls below share one view model.
        return new ViewModelProvider(this, factory).get(TestListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TestListAdapter adapter = new TestListAdapter();

        // "global" removes the back arrow and uses a fixed title. Any other type, including null,
        // gets "<title> Test".
        if (Objects.equals(type, "global")) {
            getViewDataBinding().toolbarLy.toolbar.setNavigationIcon(null);
            getViewDataBinding().toolbarLy.toolbar.setTitle("Mock Test");
        } else {
            getViewDataBinding().toolbarLy.toolbar.setTitle(title + " Test");
        }

        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Runs only on a fresh start, so recreation after rotation does not log the screen again.
        // An unrecognised type records a null analytics type.
        if (savedInstanceState == null) {
            String analyticsType = null;
            if (Objects.equals(this.type, "global")) {
                analyticsType = "mock_test";
            } else if (Objects.equals(this.type, "chapter")) {
                analyticsType = "chapter_test";
            } else if (Objects.equals(this.type, "subject")) {
                analyticsType = "subject_test";
            }
            // The long id is narrowed to int for the analytics record.
            dataRepository.insertAnalytics(new AnalyticsEntity(((int) id), analyticsType));
        }

        // This replaces the listener set above, since the toolbar keeps one navigation listener;
        // back goes to the activity.
        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        adapter.setAdapterCallBack(position -> {

            // The adapter shows an attended marker under the same rule: a non-zero MCQ id opens
            // the result screen, and anything else opens the quiz. Both receive the entity as the
            // "data" extra, so ChapterTestEntity must be storable as an Intent extra.
            ChapterTestEntity data = adapter.getChapterEntities().get(position);

            if (data.getTestMCQId() != null && data.getTestMCQId() != 0) {
                Intent intent = new Intent(requireContext(), McqResultActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            } else {
                Intent intent = new Intent(requireContext(), TeacherQuizActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });

        getViewDataBinding().list.setAdapter(adapter);

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so recreation does not stack duplicates.
        getViewModel().chapterLiveData.observe(getViewLifecycleOwner(), chapterEntities -> {
            adapter.setChapterEntities(chapterEntities);
            adapter.notifyDataSetChanged();
        });

        getViewModel().progressLive.observe(getViewLifecycleOwner(), listEvent -> {
        Pair<CustomDataLayout.Status, String> content = listEvent.getContentIfNotHandled();
            // A null content is skipped, so only events that return content change the status
            // view.
            if (content != null) {
                getViewDataBinding().customDataLy.setViewStatus(content.first);
                // The view model sends a null message with the progress status and "" on success
                // or no result, and neither shows a message.
                if (!TextUtils.isEmpty(content.second))
                    showMessage(content.second);
            }
        });


        // Fetches on every view creation, even if the view model already holds a list.
        getViewModel().fetchTest(id, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TestListFragment.refreshData) {
            getViewModel().fetchTest(id, type);
        }
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_list;
    }
}
