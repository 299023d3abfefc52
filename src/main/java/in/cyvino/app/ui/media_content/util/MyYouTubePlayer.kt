/*
 * Shows one YouTube video inside a 16:9 fragment, built from a JSON PlayerModel passed as an
 * argument. onCreate parses the model and logs a play event, onCreateView inflates the layout, and
 * onViewCreated takes audio focus and registers this fragment as the player view's listener. Once
 * the player reports ready, onReady extracts the video id, installs default controls with
 * 10-second rewind and forward buttons, and starts playback. Player callbacks keep the current
 * position and total length that those buttons read, and report completion once. Full-screen
 * callbacks switch the host activity between immersive landscape and portrait, and onBackPressed
 * lets the host route the back key here first.
 */
package `in`.cyvino.app.ui.media_content.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController

import `in`.cyvino.app.R
import `in`.cyvino.app.model.PlayerModel
import `in`.cyvino.app.utils.Analytics

import java.util.regex.Pattern

/**
 * Acts as its own full-screen and player listener, so every callback below runs on this instance;
 * the lateinit fields are filled in onCreate, onCreateView and onViewCreated, in that order, and
 * only read after that.
 */
class MyYouTubePlayer : Fragment(), YouTubePlayerFullScreenListener, YouTubePlayerListener {
    private lateinit var childManager: FragmentManager
    private lateinit var url:String
    private lateinit var youTubePlayerView: YouTubePlayerView
    private lateinit var playerUiController:PlayerUiController
    /**
     * Set in onCreate only when arguments exist; initPlayer and the ENDED branch read it, so the
     * fragment needs a PLAYER_MODEL argument, as newInstance provides.
     */
    private lateinit var playerModel:PlayerModel
    private lateinit var hostActivity:FragmentActivity

    internal lateinit var backBtn:ImageView
    /**
     * Null until onReady and again after releaseYouTube; the seek listeners and onBackPressed
     * check it, so taps before the player is ready do nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Seconds, refreshed by onCurrentSecond and onVideoDuration; the rewind and forward buttons
     * compute their targets from these two values.
     */
    private var currentDuration = 0.0F
    private var totalDuration = 0.0F
    private val fastForward = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Seeks only while short of the end, e.g. at 30 of 100 seconds it jumps to 40.
            if (youTubePlayer != null && currentDuration < totalDuration) {
                youTubePlayer?.seekTo(currentDuration + 10.0F)
            }
        }
    }
    private val rewind = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (youTubePlayer != null) {
                // Clamps at the start: at 25 seconds it goes to 15, at 7 seconds to 0 rather than
                // a negative time.
                if (currentDuration > 10.0F) {
                    youTubePlayer?.seekTo(currentDuration - 10.0F)
                } else {
                    youTubePlayer?.seekTo(0.0F)
                }
            }
        }
    }
    /**
     * Guards the completion analytics event so that a video ending a second time does not send it
     * again.
     */
    internal var isCompletedAlready:Boolean = false

    /**
     * Kept as a field because abandonAudioFocus in onDestroy must receive the same listener object
     * that was passed to requestAudioFocus.
     */
    private val focusChangeListener = object : AudioManager.OnAudioFocusChangeListener{
        override fun onAudioFocusChange(focusChange: Int) {
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val aspectRatioFrameLayout = inflater.inflate(R.layout.fragment_you_tube_player, container, false) as AspectRatioFrameLayout
        aspectRatioFrameLayout.setAspectRatio(16F / 9F)
        // Captured here because onViewCreated, the full-screen callbacks, onError and onDestroy
        // all use it.
        hostActivity = requireActivity()
        backBtn = aspectRatioFrameLayout.findViewById(R.id.back_btn_iv)
        youTubePlayerView = findRequiredViewAsType(aspectRatioFrameLayout, R.id.youtubePlayer, "field 'youTubePlayerView'", YouTubePlayerView::class.java)
        return aspectRatioFrameLayout
    }

    private fun <T : View> findRequiredViewAsType(source: View, id: Int, who: String, cls: Class<T>): T {
        return source.findViewById(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childManager = childFragmentManager
       val audioManager = hostActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Requests lasting focus on the music stream for as long as the fragment lives; onDestroy
        // gives it back.
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        initPlayer()
        setOnClickListener()
    }

    /**
     * After this, the player reference is gone, so the seek buttons and onBackPressed skip the
     * player.
     */
    private fun releaseYouTube() {
        if (youTubePlayer != null) {
            youTubePlayer?.pause()
            youTubePlayer?.removeListener(this)
            youTubePlayer = null
        }
    }

    private fun initPlayer() {
        youTubePlayerView.enableAutomaticInitialization = false
        youTubePlayerView.addFullScreenListener(this)
        youTubePlayerView.addYouTubePlayerListener(this)
        // Registers the player view as an observer, so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(youTubePlayerView)
        // onReady reads url, so it must be set before the player reports ready.
        url = playerModel.videoUrl

        youTubePlayerView.addYouTubePlayerListener(this)
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Steps in order: id from url, store the player for the seek buttons, build the controls,
        // then load from 0 seconds and play.
        val videoId = getYouTubeId(url)
        this.youTubePlayer = youTubePlayer
        // The view has no built-in controls in this library version; the default controls need
        // the ready player.
        val defaultPlayerUiController = DefaultPlayerUiController(youTubePlayerView, youTubePlayer)
        youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.rootView)
        playerUiController = defaultPlayerUiController
        // Slot 1 holds rewind and slot 2 fast forward; both are made visible only after the video
        // is loaded.
        playerUiController.setCustomAction1(
            resources.getDrawable(R.drawable.ic_baseline_fast_rewind_24),
            rewind
        )
        playerUiController.setCustomAction2(
            resources.getDrawable(R.drawable.ic_baseline_fast_forward_24),
            fastForward
        )
        youTubePlayer.loadVideo(videoId, 0F)
        this.youTubePlayer?.play()
        playerUiController.showCustomAction1(true)
        playerUiController.showCustomAction2(true)

    }

    private fun setOnClickListener() {
        backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val view = activity.currentFocus
            if (view != null) {
                // Acts only when an activity is attached and some view has focus; that view's
                // window token tells the input method which window's keyboard to hide.
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onYouTubePlayerEnterFullScreen() {
        hideKeyboard()
        // Hides the status and navigation bars in sticky immersive mode and lays content out as if
        // they were gone, then turns to landscape following the sensor.
        hostActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onYouTubePlayerExitFullScreen() {
        // Exit always forces portrait and clears all system UI flags, whatever the orientation was
        // before full screen.
        hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        hostActivity.window.decorView.systemUiVisibility = 0
    }

    /**
     * Returns true when it consumed the back press: first by leaving full screen, then by popping
     * the child stack when it holds exactly one entry; otherwise it detaches this listener and
     * returns false so the host handles back.
     */
    fun onBackPressed(): Boolean {
        return if (youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen()
            true
        } else if (childManager.backStackEntryCount == 1) {
            childManager.popBackStack()
            true
        } else {
            if (youTubePlayer != null) {
                youTubePlayer!!.removeListener(this)
            }
            false
        }
    }

    private fun joinClass() {
    }


    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when(state){
            PlayerConstants.PlayerState.PLAYING -> {
                joinClass()
            }
            PlayerConstants.PlayerState.PAUSED -> {

            }
            PlayerConstants.PlayerState.BUFFERING -> {

            }
            PlayerConstants.PlayerState.ENDED ->{
                // The flag is set on every ENDED state, but the event is sent only the first time.
                if(!isCompletedAlready){
                    Analytics.sentVideoEventById(Analytics.AnalyticsEvents.VIDEO_PLAYED_COMPLETED, playerModel.contentId)
                }
                isCompletedAlready = true
            }
            else -> {

            }
        }
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    ) {

    }

    /**
     * Shows a generic message to the user and logs the library's error value for debugging.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        Toast.makeText(hostActivity, "Some error occurred while playing video", Toast.LENGTH_LONG).show()
        Log.e("PlayerError", error.toString())
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentDuration = second
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        totalDuration = duration
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    companion object {
        @JvmStatic
        fun newInstance(data: String?): MyYouTubePlayer {
            val myWebYoutubeFragment = MyYouTubePlayer()
            val bundle = Bundle()
            // The caller passes PlayerModel as a JSON string; onCreate parses it back with Gson
            // under the same key.
            bundle.putString("PLAYER_MODEL", data)
            myWebYoutubeFragment.arguments = bundle
            return myWebYoutubeFragment
        }

        // Extracts the video id from the common YouTube URL forms, or "" if none matches
        @JvmStatic
        fun getYouTubeId(youTubeUrl: String): String {
            val pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
            val compiledPattern = Pattern.compile(pattern)
            val matcher = compiledPattern.matcher(youTubeUrl)
            // find takes the first match, so the earliest id-like segment in the URL wins.
            return if (matcher.find()) {
                matcher.group()
            } else ""
        }
    }

    /**
     * Gives up the audio focus requested in onViewCreated, using the same listener object.
     */
    override fun onDestroy() {
        super.onDestroy()
        (hostActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            playerModel = Gson().fromJson(arguments?.getString("PLAYER_MODEL"), PlayerModel::class.java)
            // The play event is sent only on first creation; a recreation with saved state, such
            // as after a configuration change, skips it.
            if(savedInstanceState == null){
                Analytics.sentVideoEventById(Analytics.AnalyticsEvents.VIDEO_PLAYED_PLAY, playerModel.contentId)

            }

        }
    }




}
