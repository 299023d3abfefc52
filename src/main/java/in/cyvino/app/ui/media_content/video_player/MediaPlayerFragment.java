/*
 * Plays one entry from a list and shows the whole list underneath, where a tap switches playback
 * in place. Both the first entry and each later pick go through setPlayerMediaData. It records an
 * analytics row, updates the title and description, and puts a child player into
 * video_player_container. Non-YouTube entries go straight to ExtractedPlayer. YouTube entries
 * first show a progress placeholder. Then either MyYouTubePlayer is used directly, or an
 * extraction runs whose result picks ExtractedPlayer on success and MyYouTubePlayer on failure.
 * The fields pos and extraction carry state between picks, and back presses are handed to the
 * current child player.
 */
package in.cyvino.app.ui.media_content.video_player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.databinding.FragmentMediaPlayerBinding;
import in.cyvino.app.model.PlayerModel;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.media_content.util.ExtractedPlayer;
import in.cyvino.app.ui.media_content.util.ExtractionResponse;
import in.cyvino.app.ui.media_content.util.MyYouTubePlayer;
import in.cyvino.app.ui.media_content.util.YouTubeUtil;
import in.cyvino.app.ui.media_content.video_player.progress_bar.PlayerProgressFragment;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

public class MediaPlayerFragment extends BaseFragment<FragmentMediaPlayerBinding, MediaPlayerViewModel> {

    /**
     * Set by MediaPlayerFragment_MembersInjector and used only to build the view model.
     */
    @Inject
    ViewModelProviderFactory factory;

    /**
     * Used to record analytics on each pick and to read the disable_youtube_play preference.
     */
    @Inject
    DataRepository dataRepository;


    /**
     * Index of the entry now playing. It starts from the arguments and is moved by playNextVideo.
     */
    private int pos;
    private ArrayList<MediaContentEntity> mediaContentEntities;
    /**
     * Created in onViewCreated; playNextVideo needs it in order to move the highlight.
     */
    private MediaVideoListAdapter adapter;
    // The extraction still under way for the entry last picked, if any.
    private LiveData<ExtractionResponse> extraction;


    /**
     * The keys "mediaContentEntities" and "pos" must match the ones onCreate reads.
     */
    public static MediaPlayerFragment getInstance(int pos, ArrayList<MediaContentEntity> mediaContentEntities) {
        MediaPlayerFragment fragment = new MediaPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mediaContentEntities", mediaContentEntities);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to position 0 when no "pos" argument is present.
        pos = getArguments().getInt("pos", 0);
        mediaContentEntities = (ArrayList<MediaContentEntity>) getArguments().getSerializable("mediaContentEntities");
        // Resets the inherited back-press flag on every creation, so onBackPressed starts from
        // false.
        forceExit = false;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_player;
    }

    @Override
    public MediaPlayerViewModel getViewModel() {
        // The provider returns the same view model instance for this fragment, creating it through
        // factory the first time.
        return new ViewModelProvider(this, factory).get(MediaPlayerViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated, because setPlayerMediaData needs the view binding
        // and the view lifecycle owner.
        setPlayerMediaData(mediaContentEntities.get(pos));

        Context context = view.getContext();
        RecyclerView list = getViewDataBinding().list;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // The adapter gets its own copy in the same order, so click positions still line up with
        // indexes into the field list and with pos.
        ArrayList<MediaContentEntity> mediaContentEntities = new ArrayList<>(this.mediaContentEntities);
        adapter = new MediaVideoListAdapter(mediaContentEntities, new Function<Integer, Void>() {
            @Override
            public Void apply(Integer integer) throws Exception {
                playNextVideo(integer, mediaContentEntities);
                return null;
            }
        });
        // The playing position is set before the adapter is attached, so the first bind already
        // highlights the current entry.
        adapter.setPlayingVideoPos(pos);
        list.setAdapter(adapter);

        // Toggles the description: a hidden description is shown with the arrow turned 180
        // degrees, and a shown one is hidden with the arrow reset to 0.
        View.OnClickListener onClickListener = (clickView) -> {
            if (getViewDataBinding().descTv.getVisibility() == View.GONE) {
                getViewDataBinding().descTv.setVisibility(View.VISIBLE);
                getViewDataBinding().downArrow.setRotation(180f);
            } else {
                getViewDataBinding().descTv.setVisibility(View.GONE);
                getViewDataBinding().downArrow.setRotation(0f);
            }
        };

        getViewDataBinding().titleTv.setOnClickListener(onClickListener);
        getViewDataBinding().descTv.setOnClickListener(onClickListener);
    }


    /**
     * Switches playback to the tapped entry. For example, while entry 0 plays, a tap on row 3 sets
     * pos to 3 and starts entry 3. A full rebind then removes the highlight from row 0 and adds it
     * to row 3.
     */
    private void playNextVideo(Integer position, ArrayList<MediaContentEntity> mediaContentEntities) {
        MediaContentEntity selectedVideo = mediaContentEntities.get(position);
        pos = position;
        setPlayerMediaData(selectedVideo);
        adapter.setPlayingVideoPos(pos);
        adapter.notifyDataSetChanged();
    }

    private void setPlayerMediaData(MediaContentEntity mediaContentEntity) {
        // One analytics row is inserted per pick, including the first entry and taps on the entry
        // that is already playing.
        dataRepository.insertAnalytics(new AnalyticsEntity(mediaContentEntity.getId(), "content"));
        // An extraction for an earlier pick no longer swaps in its player.
        if (extraction != null) {
            extraction.removeObservers(getViewLifecycleOwner());
        }
        // Shows the same "sno.title" form used by the list rows.
        getViewDataBinding().titleTv.setText(mediaContentEntity.getSno() + "." + mediaContentEntity.getTitle());
        if (!TextUtils.isEmpty(mediaContentEntity.getDesc())) {
            getViewDataBinding().downArrow.setVisibility(View.VISIBLE);
            getViewDataBinding().descTv.setText(mediaContentEntity.getDesc());
            // Each new entry starts collapsed, its arrow in the collapsed orientation.
            getViewDataBinding().descTv.setVisibility(View.GONE);
            getViewDataBinding().downArrow.setRotation(0f);
        } else {
            getViewDataBinding().downArrow.setVisibility(View.GONE);
            getViewDataBinding().descTv.setVisibility(View.GONE);
        }


        // Putting the literal first keeps a null source type on the non-YouTube path instead of
        // throwing.
        if ("youtube".equals(mediaContentEntity.getSourceType())) {
            PlayerModel playerModel = new PlayerModel();
            String videoUrl = mediaContentEntity.getDownloadPath();

            playerModel.setVideoUrl(videoUrl);
            playerModel.setContentId(mediaContentEntity.getId());

            // Show a progress placeholder until the actual player is chosen
            getChildFragmentManager().beginTransaction().replace(R.id.video_player_container, new PlayerProgressFragment()).commit();
            // Only the value 1 skips extraction and plays through MyYouTubePlayer at once; any
            // other value tries extraction first.
            if (dataRepository.getPrefInt("disable_youtube_play") == 1) {
                MyYouTubePlayer myYouTubePlayer = MyYouTubePlayer.newInstance(new Gson().toJson(playerModel));
                getChildFragmentManager().beginTransaction().replace(R.id.video_player_container, myYouTubePlayer).commit();
            } else {
                // The trace spans from the start of extraction to its result, and is_success
                // records which branch ran.
                Trace myTrace = FirebasePerformance.getInstance().newTrace("extractor_trace");
                myTrace.start();
                // Kept in a field so that the next pick can detach this observer before it fires.
                extraction = YouTubeUtil.getYoutubeDownloadUrl(videoUrl, requireContext());
                // Observing with the view lifecycle owner stops callbacks once the fragment's view
                // is destroyed.
                extraction.observe(getViewLifecycleOwner(), new Observer<ExtractionResponse>() {
                    @Override
                    public void onChanged(ExtractionResponse extractionResponse) {
                        // A null response means extraction failed, so playback falls back to
                        // MyYouTubePlayer with the original URL.
                        if (extractionResponse != null) {
                            myTrace.putAttribute("is_success", "true");
                            // The content id travels inside the JSON, so ExtractedPlayer knows
                            // which entry it is playing.
                            extractionResponse.setContentId(mediaContentEntity.getId());
                            ExtractedPlayer extractedPlayer = ExtractedPlayer.newInstance(new Gson().toJson(extractionResponse));
                            getChildFragmentManager().beginTransaction().replace(R.id.video_player_container, extractedPlayer).commit();
                        } else {
                            myTrace.putAttribute("is_success", "false");
                            MyYouTubePlayer myYouTubePlayer = MyYouTubePlayer.newInstance(new Gson().toJson(playerModel));
                            getChildFragmentManager().beginTransaction().replace(R.id.video_player_container, myYouTubePlayer).commit();
                        }
                        myTrace.stop();
                    }
                });
            }

        } else {
            // A direct source is wrapped in an ExtractionResponse with its download path as the
            // play URL, so the same ExtractedPlayer handles both cases.
            ExtractionResponse extractionResponse = new ExtractionResponse();
            extractionResponse.setContentId(mediaContentEntity.getId());
            extractionResponse.setPlayUrl(mediaContentEntity.getDownloadPath());
            ExtractedPlayer extractedPlayer = ExtractedPlayer.newInstance(new Gson().toJson(extractionResponse));
            getChildFragmentManager().beginTransaction().replace(R.id.video_player_container, extractedPlayer).commit();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Asks whichever player is in the container and returns the inverse of its answer. If
        // neither player type is there, forceExit keeps its earlier value, which is false after
        // onCreate.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.video_player_container);
        if (fragment instanceof ExtractedPlayer) {
            forceExit = ((ExtractedPlayer) fragment).onBackPressed();
        }
        if (fragment instanceof MyYouTubePlayer) {
            forceExit = ((MyYouTubePlayer) fragment).onBackPressed();
        }
        return !forceExit;
    }
}
