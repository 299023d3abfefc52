/*
 * Plays one video described by a JSON extraction response and adds custom controls for speed,
 * quality, 10-second seeking, fullscreen and recovery after a lost connection. The JSON travels
 * through the fragment arguments, is parsed in onCreate and is used in onViewCreated, which
 * requests audio focus, starts the player through initPlayer and wires the controls. The fields
 * currentPosition, isPlaying and playBackSpeed carry playback state across pause and resume,
 * quality switches and reconnection, so each rebuild resumes where the viewer left off. initPlayer
 * depends on the views bound in onCreateView. onDestroy releases the player and gives up audio
 * focus.
 */
package in.cyvino.app.ui.media_content.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.huber.youtubeExtractor.YtFile;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import in.cyvino.app.R;
import in.cyvino.app.utils.Analytics;

import java.util.ArrayList;

/**
 * The fragment is itself the callback target for player events, speed and quality picks from the
 * adapters, controller show and hide, and connectivity changes, so each of those arrives at a
 * method below.
 */
public class ExtractedPlayer extends Fragment implements Player.EventListener, SpeedAdapter.SpeedClickListener, PlayerControlView.VisibilityListener, ConnectivityChangeListener, YouTubeQualityAdapter.YTQualityClickListener, ExoQualityAdapter.ExoQualityClickListener {
    PlayerView exoPlayerView;
    ProgressBar progressBar;
    ImageView fullScreen;
    ImageView settingBtn;
    LinearLayout settingLayout;
    ImageView forwardBtn;
    ImageView rewindBtn;
    RecyclerView speedRcv;
    RelativeLayout currentSpeedLayout;
    LinearLayout speedLayout;
    RelativeLayout qualityLayout;
    TextView currentSpeed;
    TextView currentQuality;
    ImageView backBtn;
    /**
     * Set once the completion event has been sent and never reset, so completion is reported at
     * most once per fragment instance.
     */
    boolean isCompletedAlready;

    /**
     * Does nothing when focus changes, but the same instance must be passed to both
     * requestAudioFocus and abandonAudioFocus so the release matches the request.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int i) {

                }
            };
    /**
     * Separate audio stream, merged with the video only when initPlayer is called with
     * isMergeRequired true.
     */
    private String audioUrl = null;
    /**
     * Playback position in milliseconds, shared by pause and resume, the seek buttons, quality
     * switches and reconnection.
     */
    private Long currentPosition = 0L;
    private SimpleExoPlayer exoPlayer = null;
    /**
     * Set by onPlayerError and cleared when a retry prepares the player or when the connection
     * drops.
     */
    private Boolean isErrorOccurred = false;
    private Boolean isInFullScreen = false;
    private ExtractionResponse extractionResponse;
    private FragmentActivity activity;
    private Boolean isInternetConnected = true;
    /**
     * Starts true so the first prepare plays automatically; later it records whether playback was
     * running before a pause or rebuild.
     */
    private boolean isPlaying = true;
    private MediaSource videoSource;
    /**
     * 1 means normal speed; initPlayer skips setting parameters at that value.
     */
    private float playBackSpeed = 1;
    /**
     * Default 1 matches the index of "Normal" in the speed list built in handleSettingBtn.
     */
    private int speedSelectedPosition = 1;
    private int requestId;
    private PlayerManager playerManager;
    private SpeedAdapter speedAdapter;

    public ExtractedPlayer() {
    }

    /**
     * Stores the raw JSON under "data" in the arguments bundle, which the system keeps when it
     * recreates the fragment, so onCreate can parse it again.
     */
    public static ExtractedPlayer newInstance(String extractionResponseString) {
        System.out.println(extractionResponseString);
        System.out.println("------------");
        ExtractedPlayer fragment = new ExtractedPlayer();
        Bundle bundle = new Bundle();
        bundle.putString("data", extractionResponseString);
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            extractionResponse = new Gson().fromJson(getArguments().getString("data"), ExtractionResponse.class);
            // The play event is sent only on first creation, so a recreation such as a rotation
            // does not count the video twice.
            if (savedInstanceState == null) {
                Analytics.sentVideoEventById(Analytics.AnalyticsEvents.VIDEO_PLAYED_PLAY, extractionResponse.getContentId());
            }
        }
        // Built on every creation and used by initPlayer to obtain the player and its media
        // sources.
        playerManager = new PlayerManager(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) inflater.inflate(R.layout.fragment_extracted_player, container, false);
        // Float division gives about 1.778; writing 16 / 9 would be integer division and give 1.
        aspectRatioFrameLayout.setAspectRatio(16 / 9f);
        // Cached here because later callbacks, onDestroy among them, use it.
        activity = requireActivity();
        exoPlayerView = findRequiredViewAsType(aspectRatioFrameLayout, R.id.exoPlayerView, "field 'exoPlayerView'", PlayerView.class);
        progressBar = findRequiredViewAsType(aspectRatioFrameLayout, R.id.exoPlayerProgress, "field 'progressBar'", ProgressBar.class);
        fullScreen = findRequiredViewAsType(aspectRatioFrameLayout, R.id.full_screen, "field 'fullScreen'", ImageView.class);
        settingBtn = findRequiredViewAsType(aspectRatioFrameLayout, R.id.settingBtn_iv, "field 'settingBtn'", ImageView.class);
        backBtn = findRequiredViewAsType(aspectRatioFrameLayout, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
        currentSpeed = findRequiredViewAsType(aspectRatioFrameLayout, R.id.current_speed, "field 'currentSpeed'", TextView.class);
        speedRcv = findRequiredViewAsType(aspectRatioFrameLayout, R.id.speedRcv, "field 'speedRcv'", RecyclerView.class);
        qualityLayout = findRequiredViewAsType(aspectRatioFrameLayout, R.id.qualityLayout_rl, "field 'qualityLayout'", RelativeLayout.class);
        currentSpeedLayout = findRequiredViewAsType(aspectRatioFrameLayout, R.id.current_speed_layout, "field 'currentSpeedLayout'", RelativeLayout.class);
        currentQuality = findRequiredViewAsType(aspectRatioFrameLayout, R.id.current_quality, "field 'currentQuality'", TextView.class);
        settingLayout = findRequiredViewAsType(aspectRatioFrameLayout, R.id.setting_layout_ll, "field 'settingLayout'", LinearLayout.class);
        speedLayout = findRequiredViewAsType(aspectRatioFrameLayout, R.id.speeds_layout, "field 'speedLayout'", LinearLayout.class);
        forwardBtn = findRequiredViewAsType(aspectRatioFrameLayout, R.id.forward, "field 'forwardBtn'", ImageView.class);
        rewindBtn = findRequiredViewAsType(aspectRatioFrameLayout, R.id.rewind, "field 'rewindBtn'", ImageView.class);
        return aspectRatioFrameLayout;
    }

    /**
     * Returns whatever findViewById finds with the type inferred from the assignment, so a missing
     * id yields null rather than an exception.
     */
    private <T extends View> T findRequiredViewAsType(View rootView, int id, String who, Class<T> cls) {
        return rootView.findViewById(id);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AudioManager mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested before playback starts and is abandoned in onDestroy.
        mAudioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The first start is always at position 0 with no audio merge; audioUrl is kept for later
        // quality switches that need merging.
        if (extractionResponse.getPlayUrl() != null) {
            audioUrl = extractionResponse.getAudioUrl();
            if (extractionResponse.getPlayUrl() != null) {
                initPlayer(extractionResponse.getPlayUrl(), 0L, false);
            } else {
                Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, R.string.video_play_error, Toast.LENGTH_LONG).show();
        }
        // The controls are wired even when no player was started; each handler checks for a player
        // where it needs one.
        initCustomPlayerUi();
        exoPlayerView.setControllerVisibilityListener(this);
    }


    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        isErrorOccurred = true;
        if (exoPlayer != null) {
            currentPosition = (exoPlayer.getCurrentPosition());
            isPlaying = true;
        }
    }

    /**
     * Does nothing until the player knows its video format; after that it fills the speed and
     * quality labels, shows the settings panel and attaches the handlers that open each list.
     */
    private void handleSettingBtn() {
        if (exoPlayer.getVideoFormat() != null) {
            // String.valueOf(1.0f) is "1.0", so normal speed shows "Normal" while 1.5f shows
            // "1.5x".
            if ("1.0".equals(String.valueOf(playBackSpeed))) {
                currentSpeed.setText("Normal");
            } else {
                currentSpeed.setText(playBackSpeed + "x");
            }
            int height = exoPlayer.getVideoFormat().height;
            String currentQualities = String.valueOf(height);
            if (currentQualities.startsWith("14")) {
            } else if (currentQualities.startsWith("2")) {
            } else if (currentQualities.startsWith("3")) {
            } else if (currentQualities.startsWith("4")) {
            } else if (currentQualities.startsWith("4")) {
            } else if (currentQualities.startsWith("7")) {
            } else {
            }
            // Rounds the real height up to the nearest listed label, e.g. 700 shows "720p" and
            // 1080 shows "1080p"; heights above 1080 keep their own value.
            if (height <= 144) {
                height = 144;
            } else if (height <= 240) {
                height = 240;
            } else if (height <= 360) {
                height = 360;
            } else if (height <= 480) {
                height = 480;
            } else if (height <= 720) {
                height = 720;
            } else if (height <= 1080) {
                height = 1080;
            }
            // A separate variable is needed because the lambda below may only capture an
            // effectively final value and height is reassigned above; the rounded label becomes
            // the adapter's current selection.
            int finalNewheight = height;
            currentQuality.setText(finalNewheight + "p");

            settingLayout.setVisibility(View.VISIBLE);

            // The list is rebuilt from the extracted files on every click, and the player and
            // format are checked again because the click can come after the player has been
            // replaced.
            qualityLayout.setOnClickListener(v -> {
                if (exoPlayer != null) {
                    if (exoPlayer.getVideoFormat() != null) {
                        settingLayout.setVisibility(View.GONE);
                        speedLayout.setVisibility(View.VISIBLE);
                        YouTubeQualityAdapter youTubeQualities = new YouTubeQualityAdapter
                                (extractionResponse.getExtractedFiles(), finalNewheight, this);
                        speedRcv.setLayoutManager(new LinearLayoutManager(activity));
                        speedRcv.setHasFixedSize(true);
                        speedRcv.setAdapter(youTubeQualities);
                        youTubeQualities.notifyDataSetChanged();
                    }
                }
            });

            currentSpeedLayout.setOnClickListener(v -> {
                settingLayout.setVisibility(View.GONE);
                speedLayout.setVisibility(View.VISIBLE);
                // "Normal" sits at index 1, matching the default speedSelectedPosition; the
                // adapter also gets the current speed to mark the active row.
                ArrayList<String> speedList = new ArrayList<>();
                speedList.add("0.5x");
                speedList.add("Normal");
                speedList.add("1.25x");
                speedList.add("1.5x");
                speedList.add("1.75x");
                speedList.add("2x");
                speedRcv.setLayoutManager(new LinearLayoutManager(activity));
                speedRcv.setHasFixedSize(true);
                speedAdapter = new SpeedAdapter(speedList, playBackSpeed, this);
                speedRcv.setAdapter(speedAdapter);
                speedAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Builds playback for a URL at a given position and is used for the first start and for each
     * YouTube quality pick. Any existing player is stopped and released first, then the player and
     * sources come from playerManager, and this fragment is registered as a listener.
     */
    private void initPlayer(String playUrl, Long currentPosition, boolean isMergeRequired) {
        if (this.exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        progressBar.setVisibility(View.VISIBLE);
        exoPlayer = playerManager.getMyExoPlayer().getExoPlayer();
        if (isMergeRequired) {
            // Two progressive sources play together as one, the chosen video stream from playUrl
            // and the stream at audioUrl.
            videoSource = new MergingMediaSource(playerManager.getMyExoPlayer().getProgressiveMediaSource(playUrl), playerManager.getMyExoPlayer().getProgressiveMediaSource(audioUrl));
        } else {
            videoSource = playerManager.getMyExoPlayer().getProgressiveMediaSource(playUrl);
        }
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setKeepScreenOn(true);
        if (isInFullScreen) {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        // Both flags false keep the position and state, and the explicit seek then moves to the
        // position passed in.
        exoPlayer.prepare(videoSource, false, false);
        exoPlayer.seekTo(currentPosition);
        // Restores the earlier paused or playing state, so a quality switch made while paused
        // stays paused.
        exoPlayer.setPlayWhenReady(isPlaying);
        exoPlayer.addListener(this);

        // Reapplies the speed chosen earlier to the player just obtained; at normal speed nothing
        // is set.
        if (playBackSpeed != 1) {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(playBackSpeed));
        }
        Toast.makeText(requireContext(), "The video may take 20-30 seconds to load. Please wait", Toast.LENGTH_LONG).show();

        exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                // A positive duration rules out an unknown length, and a position at or past the
                // end counts as finished; the flag keeps the event to one send.
                if (!isCompletedAlready && exoPlayer.getDuration() > 0 && exoPlayer.getDuration() <= exoPlayer.getCurrentPosition()) {
                    Analytics.sentVideoEventById(Analytics.AnalyticsEvents.VIDEO_PLAYED_COMPLETED, extractionResponse.getContentId());
                    isCompletedAlready = true;
                }
            }
        });
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        if (playbackState == Player.STATE_BUFFERING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            progressBar.setVisibility(View.GONE);
        } else if (playbackState != Player.STATE_IDLE) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (isErrorOccurred && isInternetConnected) {
                exoPlayerView.setPlaybackPreparer(() -> {
                    exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
                    // resetPosition false keeps the place reached before the error, and resetState
                    // true clears the old state.
                    exoPlayer.prepare(videoSource, false, true);
                    exoPlayer.setPlayWhenReady(true);
                    isErrorOccurred = false;
                });
            } else {
                progressBar.setVisibility(View.VISIBLE);
                currentPosition = exoPlayer.getCurrentPosition();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            isPlaying = exoPlayer.isPlaying();
            currentPosition = exoPlayer.getCurrentPosition();
            exoPlayer.stop();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if(exoPlayer != null) {
            // This form of prepare starts from the beginning, so the seek right after is what
            // returns to the saved spot; for example, paused while playing at 42 s, resume
            // prepares, seeks to 42000 and plays.
            exoPlayer.prepare(videoSource);
            exoPlayer.seekTo(currentPosition);
            exoPlayer.setPlayWhenReady(isPlaying);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Whatever way the fragment goes, not only Back, its player and audio focus go with it.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusChangeListener);
    }

    @Override
    public void onSpeedClick(int position, float speed) {
        speedAdapter.notifyItemChanged(speedSelectedPosition);
        speedSelectedPosition = position;
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        speedLayout.setVisibility(View.GONE);
        playBackSpeed = speed;
    }

    @Override
    public void speedSelectedPosition(int position) {
        speedSelectedPosition = position;
    }


    /**
     * Returns true when the press was used to leave fullscreen, repeating the exit steps of the
     * fullscreen button. Otherwise it stops and releases the player and returns false so the
     * caller handles back itself.
     */
    public boolean onBackPressed() {
        if (isInFullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullScreen.setImageResource(R.drawable.ic_fullscreen);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) exoPlayerView.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // 250 dp converted to pixels, for example 500 px at a density of 2.0.
            layoutParams.height = (int) (250 * getResources().getDisplayMetrics().density);
            exoPlayerView.setLayoutParams(layoutParams);
            isInFullScreen = false;
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return true;
        } else {
            if (exoPlayer != null) {
                exoPlayer.stop();
                exoPlayer.release();
            }
            return false;
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.GONE) {
            speedLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            if (isInFullScreen) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    private void initCustomPlayerUi() {
        // Goes through the activity's back handling rather than closing anything here.
        backBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        settingBtn.setOnClickListener(v -> {
            boolean visibilitySetting = settingLayout.getVisibility() == View.VISIBLE;
            boolean visibilitySpeed = speedLayout.getVisibility() == View.VISIBLE;

            // With either panel open both close; with neither open the settings panel opens, but
            // only once a player exists.
            if (visibilitySetting || visibilitySpeed) {
                settingLayout.setVisibility(View.GONE);
                speedLayout.setVisibility(View.GONE);
            } else {
                if (exoPlayer != null) {
                    handleSettingBtn();
                }
            }
        });

        // Code for Fullscreen btn
        fullScreen.setImageResource(R.drawable.ic_fullscreen);
        rewindBtn.setOnClickListener(v -> {
            SimpleExoPlayer exoPlayers = exoPlayer;
            if (exoPlayers != null) {
                currentPosition = exoPlayers.getCurrentPosition();
                // Clamps at the start, for example 7000 ms goes to 0 and 25000 ms goes to 15000.
                if (currentPosition - 10000 > 0) {
                    currentPosition = currentPosition - 10000;
                } else {
                    currentPosition = 0L;
                }
                exoPlayers.seekTo(currentPosition);
            }
        });

        forwardBtn.setOnClickListener(v -> {
            SimpleExoPlayer exoPlayers = exoPlayer;
            if (exoPlayers != null) {
                long duration = exoPlayers.getDuration();
                currentPosition = exoPlayers.getCurrentPosition();
                // Clamps at the end, for example with a 60000 ms duration a position of 55000
                // moves to 60000.
                if (currentPosition + 10000 < duration) {
                    currentPosition = currentPosition + 10000;
                } else {
                    currentPosition = duration;
                }
                exoPlayers.seekTo(currentPosition);
            }
        });

        fullScreen.setOnClickListener(v -> {
            if (isInFullScreen) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreen.setImageResource(R.drawable.ic_fullscreen);
                // The cast requires the player view's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) exoPlayerView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (250 * getResources().getDisplayMetrics().density);
                exoPlayerView.setLayoutParams(layoutParams);
                isInFullScreen = false;
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                // The keyboard is hidden before the switch to landscape, so it does not cover the
                // full-screen video.
                hideKeyboard();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                fullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) exoPlayerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                exoPlayerView.setLayoutParams(layoutParams);
                isInFullScreen = true;
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });
    }

    /**
     * Acts only when the fragment has an activity and some view in it holds focus, whose window
     * token identifies the keyboard to hide.
     */
    public void hideKeyboard() {
        InputMethodManager imm;
        Activity activity = getActivity();
        if (activity != null) {
            if ((activity.getCurrentFocus()) != null) {
                imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    // ----------------------Internet Checking Code Here----------------------


    @Override
    public void onStart() {
        super.onStart();
        // Connectivity events arrive only between onStart and onStop, where the matching
        // unregister happens.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // The player is prepared again only if an error has been recorded.
        if (event.getState().getValue() == ConnectivityState.CONNECTED) {
            isInternetConnected = true;
            // Re-prepares the same source, then seeks to the saved position and restores the
            // earlier playing state.
            if (isErrorOccurred) {
                exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
                exoPlayer.prepare(videoSource);
                exoPlayer.seekTo(currentPosition);
                exoPlayer.setPlayWhenReady(isPlaying);
            }
        } else {
            // Clearing the error flag on disconnect means a reconnect re-prepares only if
            // onPlayerError fired after the disconnect.
            isInternetConnected = false;
            isErrorOccurred = false;
        }
    }

    // YouTube quality Implementation
    @Override
    public void onQualityClicked(YtFile quality, int position) {
        // Saves the playing state and position, then rebuilds the player on the chosen file's URL
        // at that position, asking for an audio merge when the format is a DASH container.
        speedLayout.setVisibility(View.GONE);
        if(exoPlayer != null){
            isPlaying = exoPlayer.isPlaying();
            currentPosition = (exoPlayer.getCurrentPosition());
        }
        initPlayer(quality.getUrl(), currentPosition, quality.getFormat().isDashContainer());
    }

    @Override
    public void onQualityClicked(ExoQualityModel exoQuality, int position) {
        // No rebuild happens here; the track index of the choice is passed to the player manager
        // to switch quality.
        speedLayout.setVisibility(View.GONE);
        playerManager.getMyExoPlayer().changeVideoQuality(exoQuality.getTrackIndex());
    }
}
