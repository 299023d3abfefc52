/*
 * Shows the topics of one chapter as a list and sends taps on to the media content screen or the
 * chapter test screen. The chapter title and id travel in the argument bundle built by newInstance
 * and are read in onCreate, before onViewCreated needs them. onViewCreated records an analytics
 * row, asks the view model to fetch the chapter's topics, and observes two live values: the topic
 * list, which replaces the adapter's data, and progress events, which set the state of the data
 * layout and show any message.
 */
package in.cyvino.app.ui.topic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.databinding.FragmentTopicBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Function;

import java.util.Collections;

import javax.inject.Inject;

public class TopicFragment extends BaseFragment<FragmentTopicBinding, TopicViewModel> {

    private String title;
    private TopicListAdapter adapter;
    private int chapterId;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DataRepository dataRepository;

    /**
     * Build the fragment through this method rather than the constructor, because onCreate reads
     * "title" and "id" from the arguments and would fail without a bundle.
     */
    public static TopicFragment newInstance(String title, int id) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id", id);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public TopicViewModel getViewModel() {
        // The provider is keyed on this fragment, so each call returns the same view model while
        // the fragment lives, and state such as the loaded list is shared between calls.
        return new ViewModelProvider(this, factory).get(TopicViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        // The keys must match those written in newInstance; a missing id reads as 0.
        chapterId = getArguments().getInt("id");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Analytics is written only on first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(chapterId, "topic"));
        }
        getViewDataBinding().toolbarLy.toolbar.setTitle(title);
        getViewDataBinding().testTitleTv.setText(title + " Crash\nCourse Test");

        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(view1 -> requireActivity().onBackPressed());

        Context context = view.getContext();

        // Runs every time the view is created, so returning to this screen fetches again.
        getViewModel().fetchTopic(chapterId);
        RecyclerView recyclerView = getViewDataBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list so the RecyclerView can be attached before data
        // arrives. The click callback looks up the tapped position in the adapter's current list,
        // so it always matches the rows on screen.
        recyclerView.setAdapter(adapter = new TopicListAdapter(Collections.<TopicEntity>emptyList(), new Function<Integer, Void>() {
            @Override
            public Void apply(Integer integer) throws Exception {
                TopicEntity topicEntity = adapter.getTopicEntities().get(integer);
                FragmentUtils.replaceFragment(requireActivity(), MediaContentTabFragment.newInstance(topicEntity.getName(), topicEntity.getId()), R.id.fragment_container, true, false, 4);
                return null;
            }
        }));

        // Bound to the view lifecycle. The whole list is swapped and every row redrawn, because
        // the adapter does not notify itself.
        getViewModel().topicLiveData.observe(getViewLifecycleOwner(), topicEntities -> {
            adapter.setTopicEntities(topicEntities);
            adapter.notifyDataSetChanged();
        });

        getViewModel().progressLive.observe(getViewLifecycleOwner(), pairEvent -> {
            Pair<CustomDataLayout.Status, String> pair = pairEvent.getContentIfNotHandled();
            // A null pair is skipped. Otherwise the status is always applied, but a message is
            // shown only when it is non-empty.
            if (pair != null) {
                getViewDataBinding().customDataLy.setViewStatus(pair.first);
                if (!TextUtils.isEmpty(pair.second)) {
                    showMessage(pair.second);
                }
            }
        });

        // Opens the test list for the whole chapter, passing the "chapter" kind along with the id
        // and title.
        getViewDataBinding().testBtn.setOnClickListener(v -> {
            FragmentUtils.replaceFragment(requireActivity(), TestListFragment.newInstance(chapterId, title, "chapter"), R.id.fragment_container, true, false, 4);
        });

    }
}
