/*
 * Home subject screen with a greeting, a banner slider, a subject list and share, notification and
 * overflow buttons. The view model's subject and banner LiveData feed the adapter and the slider.
 * A list click opens a chapter screen, and a banner click acts on the banner's target type: a
 * topic or media screen, a web link, or a test. A test is fetched through the repository and opens
 * either the result screen or the quiz, depending on whether it was already attempted. The banners
 * field is shared between the banner observer and the slider click listener.
 */
package in.cyvino.app.ui.subject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.databinding.SubjectFragmentBinding;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.Banner;
import in.cyvino.app.ui.about.AboutUsFragment;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.chapter.ChapterFragment;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.notification.NotificationFragment;
import in.cyvino.app.ui.slidelayout.SliderLayout;
import in.cyvino.app.ui.topic.TopicFragment;
import in.cyvino.app.utils.AdapterCallBack;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SubjectFragment  extends BaseFragment<SubjectFragmentBinding, SubjectViewModel> {
    @Inject
    DataRepository dataRepository;
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Starts empty, so slider clicks before any banners arrive are ignored.
     */
    private List<Banner> banners = Collections.emptyList();
    @Inject
    SchedulerProvider schedulerProvider;

    @Override
    public SubjectViewModel getViewModel() {
        return new ViewModelProvider(this, factory).get(SubjectViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the subject visit only on first creation, not when the fragment is recreated
        // from saved state.
        if(savedInstanceState == null){
            dataRepository.insertAnalytics(new AnalyticsEntity(0, "subject"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SliderLayout sliderLy = getViewDataBinding().sliderLy;
        List<String> list = new ArrayList<>();
        // A local asset image is given to the slider before any banners load.
        list.add("file:///android_asset/start_learn.png");
        sliderLy.addMediaData(list);
        final SubjectAdapter adapter = new SubjectAdapter();
        adapter.setAdapterCallBack(new AdapterCallBack() {
            @Override
            public void itemClicked(int pos) {
                // pos indexes the list last given to the adapter, so it matches the row that was
                // bound.
                SubjectEntity subjectEntity = adapter.getSubjectEntities().get(pos);
                ChapterFragment fragment = ChapterFragment.newInstance(subjectEntity.getName(), subjectEntity.getId());
                FragmentUtils.replaceFragment(requireActivity(), fragment, R.id.fragment_container
                        , true, false, 4);
            }
        });

        getViewDataBinding().greetingTv.setText("Hi \n " + dataRepository.getAppPreferencesHelper().getCurrentUserName() + " !!!");
        getViewDataBinding().notificationBtn.setOnClickListener((view1) -> {
                // Adds the notification screen over the current one instead of replacing it, and
                // puts the transaction on the back stack so that back removes it.
                getParentFragmentManager().beginTransaction().add(R.id.fragment_container,
                        new NotificationFragment()).addToBackStack(null).commit();
        });
        getViewDataBinding().list.setAdapter(adapter);
        getViewDataBinding().shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the share chooser is caught and
                // ignored, leaving the screen unchanged.
                try{
                    //Share click
                    Analytics.track(Analytics.AnalyticsEvents.SHARE);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Please share this APP to ur friends \n" +
                            "https://play.google.com/store/apps/details?id=" + "com.cyvino.app" +"\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                }catch (Exception e){

                }
            }
        });
        getViewDataBinding().moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(requireContext(), view);
                Menu menu = popup.getMenu();
                // Menu ids 1 and 3 identify the About and Logout items in the click listener
                // below.
                int overviewId = 1;
                menu.add(1, overviewId, 1, "About");
                int logOutId = 3;
                menu.add(1, logOutId, 1, "Logout");
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if(item.getItemId() == logOutId){
                            dataRepository.logout();
                        }else if (item.getItemId() == overviewId){
                            FragmentUtils.replaceFragment(requireActivity(), new AboutUsFragment(),
                                    R.id.fragment_container, true, false, 2);
                        }
                        // Every item click is reported as handled.
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        getViewModel().subjectLiveData.observe(getViewLifecycleOwner(), subjects -> {
            adapter.setSubjectEntities(subjects);
            adapter.notifyDataSetChanged();
        });
        getViewModel().bannerLiveData.observe(getViewLifecycleOwner(), banners -> {
            List<String> banner_list = new ArrayList<>();
            // The field is replaced before the slider is updated, so slider positions look up the
            // newest list.
            SubjectFragment.this.banners = banners;
            for(Banner banner: banners){
                banner_list.add(banner.getImage());
            }
            sliderLy.addMediaData(banner_list);
        });

        sliderLy.setSliderClickListener(new SliderLayout.SliderClickListener() {
            @Override
            public void sliderClick(int pos, String url) {
                // pos indexes the banners list. For chapter and topic targets, Integer.parseInt
                // throws if getTargetId is not numeric.
                if(!banners.isEmpty()){
                    Banner urlBanner = banners.get(pos);
                    Log.i("dd", "sliderClick: " + urlBanner);
                    if(urlBanner.getTargetType().equals("chapter")){
                        FragmentUtils.replaceFragment(requireActivity(), TopicFragment.newInstance("  ", Integer.parseInt(urlBanner.getTargetId())), R.id.fragment_container
                                , true, false, 4);
                    }else if(urlBanner.getTargetType().equals("topic")){
                        FragmentUtils.replaceFragment(requireActivity(), MediaContentTabFragment.newInstance("  ", Integer.parseInt(urlBanner.getTargetId())), R.id.fragment_container, true, false, 4);
                    }else if(urlBanner.getTargetType().equals("web")){
                        // A web banner opens its action data only when that data is non-empty and
                        // some installed activity can handle the view intent.
                        if(!TextUtils.isEmpty(urlBanner.getTargetActionData())){
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(urlBanner.getTargetActionData()));
                            if (i.resolveActivity(getContext().getPackageManager()) != null) {
                                startActivity(i);
                            }
                        }
                    }else if(urlBanner.getTargetType().equals("test")){
                        launchTestScreen(urlBanner.getTargetId());
                    }
                }
            }
        });
    }

    /**
     * Shows a progress dialog, loads the test detail on the io scheduler and handles it on the ui
     * scheduler. mcq_id must be a numeric string for Long.parseLong.
     */
    private void launchTestScreen(String mcq_id){
        showProgressDialog();
        dataRepository.mcqTestDetail(Long.parseLong(mcq_id))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BiConsumer<ApiResponse<ChapterTestEntity>, Throwable>() {
                    @Override
                    public void accept(ApiResponse<ChapterTestEntity> chapterTestEntityApiResponse, Throwable throwable) throws Exception {
                        // Returns when the fragment is no longer attached, since the dialog and
                        // intents below need a context.
                        if(getContext() == null)
                            return;
                        dismissProgressDialog();
                        // On an error or an empty response the dialog is dismissed and nothing
                        // opens.
                        if(chapterTestEntityApiResponse != null && chapterTestEntityApiResponse.getData() != null){
                            ChapterTestEntity chapterTestEntity = chapterTestEntityApiResponse.getData();
                            // an already attempted test opens its result, otherwise the quiz starts
                            if(chapterTestEntity.getTestMCQId() != null && chapterTestEntity.getTestMCQId() != 0){
                                Intent intent = new Intent(requireContext(), McqResultActivity.class);
                                intent.putExtra("data", chapterTestEntity);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(requireContext(), TeacherQuizActivity.class);
                                intent.putExtra("data", chapterTestEntity);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_fragment;
    }
}
