/*
 * Shows one topic's media as a toolbar, a status layout and swipeable tabs. newInstance stores the
 * title and topic id in the arguments, and onCreate reads them back. onViewCreated records
 * analytics on first creation, starts fetchMedia, and connects a ViewPager2 and TabLayout to one
 * shared, initially empty tabs list. Whenever mediaLiveData emits, the items are grouped by
 * content type, the tabs list is rebuilt with new fragments, and the adapter is notified. The
 * adapter and the TabLayoutMediator then both redraw from that list, while progressLive events
 * drive the status layout and show any message.
 */
package in.cyvino.app.ui.media_content;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.databinding.FragmentMediaContentTabBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.media_content.pdf.PdfFragment;
import in.cyvino.app.ui.media_content.video.VideoListFragment;
import in.cyvino.app.utils.ui.CustomDataLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MediaContentTabFragment extends BaseFragment<FragmentMediaContentTabBinding, MediaContentDetailViewModel> {
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DataRepository dataRepository;
    /**
     * Both values come from the arguments written by newInstance and are read in onCreate.
     */
    private String title;
    private int topicId;

    public static MediaContentTabFragment newInstance(String title, int topicId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("id", topicId);
        MediaContentTabFragment fragment = new MediaContentTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MediaContentDetailViewModel getViewModel() {
        // Scoped to this fragment, so repeated getViewModel calls return the same instance and its
        // LiveData outlives view recreation.
        return new ViewModelProvider(this, factory).get(MediaContentDetailViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_content_tab;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        title = getArguments().getString("title");
        topicId = getArguments().getInt("id");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipped when restoring from saved state, so recreation does not log the topic view
        // again.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(topicId, "topic_detail_tab"));
        }

        getViewDataBinding().toolbarLy.toolbar.setTitle(title);
        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        // Runs on each view creation, so a recreated view fetches again while observing the same
        // ViewModel.
        getViewModel().fetchMedia(topicId);

        TabLayout tabLayout = getViewDataBinding().tabLayout;
        ViewPager2 viewPager2 = getViewDataBinding().pager;
        // One list instance is shared by the adapter and the mediator callback. It starts empty,
        // so the pager has no pages until media arrives.
        List<Pair<String, Fragment>> tabs = new ArrayList<>();

        ViewPager2Adapter pager2Adapter = new ViewPager2Adapter(getChildFragmentManager(), tabs, getLifecycle());
        viewPager2.setAdapter(pager2Adapter);
        // attach() syncs the tabs with the adapter and rebuilds them when the adapter reports
        // changes, which calls this lambda again with the new labels.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            String tabTitle = tabs.get(position).first;
            tab.setText(tabTitle);
            // The custom view's text is set separately, because the layout tablayout_item shows
            // its own TextView rather than the tab's default text.
            tab.setCustomView(R.layout.tablayout_item);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                textView.setText(tabTitle);
            }
        }).attach();




        getViewModel().progressLive.observe(getViewLifecycleOwner(),event -> {
            Pair<CustomDataLayout.Status,String> dataEvent = event.getContentIfNotHandled();
            // Only non-null content is applied; the status is passed to the custom data layout to
            // switch what it shows.
            if(dataEvent != null) {
                getViewDataBinding().customDataLy.setViewStatus(dataEvent.first);
                // Events created with an empty message, such as SHOW_PROGRESS and HIDE_PROGRESS,
                // change the status without showing a message.
                if(!TextUtils.isEmpty(dataEvent.second)){
                    showMessage(dataEvent.second);
                }
            }
        });

        // Group media by content type and rebuild the tabs
        getViewModel().mediaLiveData.observe(getViewLifecycleOwner(), new Observer<List<MediaContentEntity>>() {
            @Override
            public void onChanged(List<MediaContentEntity> mediaContentEntities) {
                HashMap<String, ArrayList<MediaContentEntity>> mediaMap = new HashMap<>();
                // Seeding the four keys with empty lists makes every one of the four tabs appear,
                // even when a type has no items.
                mediaMap.put("video",new ArrayList<>());
                mediaMap.put("pdf",new ArrayList<>());
                mediaMap.put("exercise",new ArrayList<>());
                mediaMap.put("animation",new ArrayList<>());

                for(MediaContentEntity contentEntity : mediaContentEntities){
                    // A content type outside the four seeded keys gets its own map entry but no
                    // tab. For example, an item of type "quiz" is grouped and never shown.
                    ArrayList<MediaContentEntity> tmpData = mediaMap.get(contentEntity.getContentType());
                    if(tmpData == null) tmpData = new ArrayList<>();
                    tmpData.add(contentEntity);
                    mediaMap.put(contentEntity.getContentType(),tmpData);
                }

                // Clearing first keeps repeated emissions, such as a local result followed by a
                // remote one, from duplicating tabs.
                tabs.clear();

                if (mediaMap.get("video") != null) {
                    // Tabs always appear in this order: videos, notes, exercise, animation.
                    // Exercises reuse PdfFragment and animations reuse VideoListFragment.
                    tabs.add(new Pair<>("Lecture Videos", VideoListFragment.getInstance(mediaMap.get("video"))));
                }
                if (mediaMap.get("pdf") != null) {
                    tabs.add(new Pair<>("Lecture Notes ", PdfFragment.getInstance(mediaMap.get("pdf"))));
                }
                if (mediaMap.get("exercise") != null) {
                    tabs.add(new Pair<>("Exercise", PdfFragment.getInstance(mediaMap.get("exercise"))));
                }
                if (mediaMap.get("animation") != null) {
                    tabs.add(new Pair<>("Animation", VideoListFragment.getInstance(mediaMap.get("animation"))));
                }

                // Each rebuild creates new fragment objects with new identity hashes, so the
                // adapter's getItemId treats them as new items and replaces the old pages.
                pager2Adapter.notifyDataSetChanged();
            }
        });
    }
}
