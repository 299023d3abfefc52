/*
 * Shows the chapters of one subject. newInstance puts the title and subject id into the arguments;
 * onCreate reads them and, on first creation only, records a "chapter" analytics entry.
 * onViewCreated sets the toolbar and test titles, starts the view model's fetch, and binds a
 * ChapterAdapter that is refilled each time chapterLiveData emits. Tapping a chapter opens
 * TopicFragment and the test button opens TestListFragment, both replacing fragment_container
 * through FragmentUtils. onCreate uses dataRepository, so injection must already have run.
 */
package in.cyvino.app.ui.chapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.databinding.ChapterFragmentBinding;
import in.cyvino.app.model.Banner;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.ui.topic.TopicFragment;
import in.cyvino.app.utils.AdapterCallBack;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.rx.SchedulerProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChapterFragment extends BaseFragment<ChapterFragmentBinding, ChapterViewModel> {

    private int subjectId;
    private String title;
    private List<Banner> banners = Collections.emptyList();

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    DataRepository dataRepository;

    /**
     * The keys "title" and "id" must match the reads in onCreate.
     */
    public static ChapterFragment newInstance(String title,int subject_id) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id",subject_id);
        ChapterFragment fragment = new ChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        subjectId = getArguments().getInt("id");
        // savedInstanceState is null only on first creation, so a restore after rotation or
        // process death does not log a second analytics entry.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(subjectId,"chapter"));
        }
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_fragment;
    }

    @Override
    public ChapterViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the cached ChapterViewModel on later
        // calls. The repeated getViewModel calls therefore share one instance and its LiveData.
        return new ViewModelProvider(this, factory).get(ChapterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().toolbarLy.toolbar.setTitle(title);
        // For example, the title Physics gives "Physics Crash\nCourse Test", shown on two lines.
        getViewDataBinding().testTitleTv.setText(title+" Crash\nCourse Test");
        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(view1 ->
                requireActivity().onBackPressed());
        // This runs on every view creation, so coming back from the back stack fetches the
        // chapters again.
        getViewModel().fetchChapter(subjectId);
        ChapterAdapter adapter = new ChapterAdapter();
        adapter.setAdapterCallBack(new AdapterCallBack() {
            @Override
            public void itemClicked(int position) {
                // The lookup uses the adapter's current list, which is the one the observer last
                // set, so the position matches what is on screen.
                ChapterEntity chapterEntity = adapter.getChapterEntities().get(position);
                TopicFragment topicFragment = TopicFragment.newInstance(chapterEntity.getName(),chapterEntity.getId());
                FragmentUtils.replaceFragment(requireActivity(), topicFragment,
                        R.id.fragment_container, true,
                        false, 4);
            }
        });
        getViewDataBinding().list.setAdapter(adapter);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not pile up observers. A new observer also receives the last
        // list straight away.
        getViewModel().chapterLiveData.observe(getViewLifecycleOwner(), chapterEntities -> {
            adapter.setChapterEntities(chapterEntities);
            adapter.notifyDataSetChanged();
        });
        getViewDataBinding().testBtn.setOnClickListener(view1 -> {
            // The test list opens for the whole subject with type "subject", using the same
            // container and flags as a chapter tap.
            FragmentUtils.replaceFragment(requireActivity(), TestListFragment.newInstance(subjectId,title,"subject"),
                    R.id.fragment_container, true, false, 4);
        });
    }
}
