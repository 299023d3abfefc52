/*
 * Robolectric tests play topic 111's video rows through MediaPlayerFragment, whose child fragment
 * in video_player_container is the actual player. That child is an ExtractedPlayer backed by
 * ExoPlayer, a MyYouTubePlayer showing a WebView, or a PlayerProgressFragment while extraction
 * runs. RecordingAnalytics collects every Firebase event the app logs into a static list, which
 * clearEvents empties before each test. The tests drive the main looper by hand (settle, idle,
 * runOneTask), so they can look at intermediate states such as the spinner before the final
 * player. The disable_youtube_play preference decides whether extraction is tried at all.
 */
package in.cyvino.app.ui.media_content.video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import in.cyvino.app.R;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.media_content.MediaTestBase;
import in.cyvino.app.ui.media_content.util.ExtractedPlayer;
import in.cyvino.app.ui.media_content.util.MyYouTubePlayer;
import in.cyvino.app.ui.media_content.video_player.progress_bar.PlayerProgressFragment;

/**
 * instrumentedPackages makes Robolectric rewrite the Firebase Analytics classes. Without it the
 * RecordingAnalytics shadow would not replace logEvent.
 */
@Config(shadows = VideoPlayerTest.RecordingAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class VideoPlayerTest extends MediaTestBase {

    /** Firebase Analytics as the test sees it: the events the app logs, with their "id". */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        /**
         * This list is static, so it is shared by every instance and outlives a test. That is why
         * clearEvents empties it before each test.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Bundle.getInt returns 0 when "id" is missing, so an event logged without an id is
            // recorded as, for example, "video_play 0".
            events.add(name + " " + params.getInt("id"));
        }
    }

    @Before
    public void clearEvents() {
        RecordingAnalytics.events.clear();
    }

    /** An MP4 row plays the server's file in ExoPlayer; play/pause, speed, full screen and Back work as the code says. */
    @Test
    public void anMp4PlaysFromTheServerWithItsControls() throws Exception {
        // Registers an H.264 decoder before playback starts, so ExoPlayer finds one for the MP4's
        // video track.
        addAvcDecoder();
        signIn();
        // Row 1 is the MP4 row; play taps it and returns the fragment that then fills
        // fragment_container.
        MediaPlayerFragment media = play(1);
        ExtractedPlayer player = (ExtractedPlayer) child(media);
        View root = player.requireView();
        PlayerView view = root.findViewById(R.id.exoPlayerView);
        SimpleExoPlayer exo = (SimpleExoPlayer) view.getPlayer();
        assertEquals(server.baseUrl() + "files/sample.mp4", exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(exo.getPlayWhenReady());

        // The player view's own controller buttons change playWhenReady. Pause sets it to false
        // and play sets it back to true.
        view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause).performClick();
        assertFalse(exo.getPlayWhenReady());
        view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play).performClick();
        assertTrue(exo.getPlayWhenReady());

        // One second of playback lets the media load far enough for the video format to be known.
        // The message names the cause if it stays null.
        settle(1000);
        assertNotNull("no video format", exo.getVideoFormat());
        root.findViewById(R.id.settingBtn_iv).performClick();
        // "Normal" is what the speed label shows before any speed has been picked.
        assertEquals("Normal", text(root, R.id.current_speed));
        root.findViewById(R.id.current_speed_layout).performClick();
        RecyclerView speeds = root.findViewById(R.id.speedRcv);
        // The speed list is only read after settle(200) lays out its rows, because getChildAt
        // returns only laid-out children.
        settle(200);
        assertEquals(6, speeds.getAdapter().getItemCount());
        assertEquals("0.5x", text(speeds.getChildAt(0), R.id.speed));
        // The row at index 2 sets the speed to 1.25f. Picking a speed also hides the whole speeds
        // panel.
        speeds.getChildAt(2).findViewById(R.id.speed_layout).performClick();
        assertEquals(1.25f, exo.getPlaybackParameters().speed, 0f);
        assertEquals(View.GONE, root.findViewById(R.id.speeds_layout).getVisibility());
        // Three more seconds run the clip to its end. The exact list proves play and completion
        // were each logged once, in that order, for id 1002.
        settle(3000);
        assertEquals(List.of("video_play 1002", "video_completed 1002"), RecordingAnalytics.events);

        // Full screen asks for sensor landscape and stretches the player view to MATCH_PARENT
        // height.
        root.findViewById(R.id.full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, home.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);

        // The first Back only leaves full screen: portrait returns and the same
        // MediaPlayerFragment stays on top. The second Back pops to MediaContentTabFragment, and
        // the player is left in STATE_IDLE.
        home.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        assertSame(media, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        home.onBackPressed();
        settle(200);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MediaContentTabFragment);
        assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
    }

    /** Network lost, playback fails, network back: ConnectionBuddy's CONNECTED makes ExtractedPlayer prepare again and play. */
    @Test
    public void aReconnectAfterAPlaybackErrorPreparesThePlayerAgain() throws Exception {
        signIn();
        openTopic(111);
        RecyclerView videos = page(0).requireView().findViewById(R.id.list);
        // Stopping the server before the tap makes the video request fail, so a playback error is
        // certain.
        server.stop();
        try {
            videos.getChildAt(1).performClick();
            settle(500);
            MediaPlayerFragment media = (MediaPlayerFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            SimpleExoPlayer exo = (SimpleExoPlayer) ((PlayerView) child(media).requireView().findViewById(R.id.exoPlayerView)).getPlayer();
            ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network followed by the CONNECTIVITY_ACTION broadcast is how the test
            // reports the connection as lost.
            shadowOf(cm).setActiveNetworkInfo(null);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Polls at most 100 times at 100 ms each, leaving early as soon as ExoPlayer reports
            // an error.
            for (int i = 0; i < 100 && exo.getPlayerError() == null; i++) {
                settle(100);
            }
            assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
            assertNotNull(exo.getPlayerError());

            // A connected Wi-Fi network plus the broadcast reports that the connection is back.
            // One idle of the main looper is enough for the player to clear its error and start
            // buffering with playWhenReady set, even though the server is still down.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(exo.getPlayerError());
            assertEquals(Player.STATE_BUFFERING, exo.getPlaybackState());
            assertTrue(exo.getPlayWhenReady());
        } finally {
            // BackendServer.start(0) lets the system pick a free port, so BASE_URL has to take the
            // new base URL for later tests. This runs in finally so it happens even when an
            // assertion above fails.
            server = BackendServer.start(0);
            AppConstants.BASE_URL = server.baseUrl();
        }
    }

    /** The next-video list under the player switches to the tapped video and highlights its row. */
    @Test
    public void theNextVideoListSwitchesVideos() throws Exception {
        signIn();
        MediaPlayerFragment media = play(1);
        RecyclerView next = media.requireView().findViewById(R.id.list);
        // play_cir_iv marks the row that is playing. Row 1 is marked because play(1) started it.
        assertEquals(View.VISIBLE, next.getChildAt(1).findViewById(R.id.play_cir_iv).getVisibility());
        SimpleExoPlayer first = (SimpleExoPlayer) ((PlayerView) child(media).requireView().findViewById(R.id.exoPlayerView)).getPlayer();

        // A YouTube pick still extracting is overtaken by the next pick (a frame apart), whose player stays.
        next.getChildAt(0).performClick();
        // Measuring and laying out at the list's current size gives a layout pass between the two
        // taps without draining the main looper, so the extraction started by the first tap is
        // still pending when the second tap lands.
        next.measure(View.MeasureSpec.makeMeasureSpec(next.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(next.getHeight(), View.MeasureSpec.EXACTLY));
        next.layout(next.getLeft(), next.getTop(), next.getRight(), next.getBottom());
        next.getChildAt(1).performClick();
        settle(300);
        // The later pick wins: the child is an ExtractedPlayer and the title is that of the second
        // video.
        assertTrue(child(media) instanceof ExtractedPlayer);
        assertEquals("2.Velocity on a track", text(media.requireView(), R.id.title_tv));
        // The player that was replaced is released, its playback thread ended.
        first.getPlaybackLooper().getThread().join(1000);
        assertFalse(first.getPlaybackLooper().getThread().isAlive());

        // Written to the same "app-pref.db" preferences the app reads. From now on, tapping the
        // YouTube row skips extraction.
        new AppPreferencesHelper(home, "app-pref.db").putInt("disable_youtube_play", 1);
        next.getChildAt(0).performClick();
        settle(300);
        assertTrue(child(media) instanceof MyYouTubePlayer);
        assertEquals("1.Speed explained", text(media.requireView(), R.id.title_tv));
        // The highlight moves with the pick. The old row's marker becomes INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, next.getChildAt(0).findViewById(R.id.play_cir_iv).getVisibility());
        assertEquals(View.INVISIBLE, next.getChildAt(1).findViewById(R.id.play_cir_iv).getVisibility());
    }

    /** A YouTube row shows the spinner while extracting; the failed extraction hands the id over to MyYouTubePlayer. */
    @Test
    public void aYouTubeRowShowsTheSpinnerThenHandsOverToTheIframePlayer() throws Exception {
        signIn();
        // firstPlayer returns the first child seen in the container, so this proves the spinner
        // appears before any player.
        assertTrue(firstPlayer() instanceof PlayerProgressFragment);
        // By now firstPlayer's final settle has let extraction fail, and the container holds
        // MyYouTubePlayer.
        MyYouTubePlayer youTube = (MyYouTubePlayer) child((MediaPlayerFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals("aqz-KE-bpKQ", loadedVideoId(youTube));
    }

    /** With disable_youtube_play=1 no extraction runs: MyYouTubePlayer is the first player shown. */
    @Test
    public void disabledExtractionGoesStraightToTheIframePlayer() throws Exception {
        signIn();
        new AppPreferencesHelper(org.robolectric.RuntimeEnvironment.getApplication(), "app-pref.db").putInt("disable_youtube_play", 1);
        assertTrue(firstPlayer() instanceof MyYouTubePlayer);
    }

    /**
     * Opens topic 111, taps video row row and gives it 500 ms before reading the fragment on top.
     */
    private MediaPlayerFragment play(int row) throws Exception {
        openTopic(111);
        RecyclerView videos = page(0).requireView().findViewById(R.id.list);
        videos.getChildAt(row).performClick();
        settle(500);
        return (MediaPlayerFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the YouTube row and runs the main looper task by task until a player fills the container. */
    private Fragment firstPlayer() throws Exception {
        // Opens topic 111 and taps row 0, the YouTube row.
        openTopic(111);
        ((RecyclerView) page(0).requireView().findViewById(R.id.list)).getChildAt(0).performClick();
        Fragment first = null;
        // Checks the container after each single task, so a short-lived child such as the spinner
        // is not missed. After 200 tasks without a player it gives up and returns null.
        for (int i = 0; i < 200 && first == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            first = top instanceof MediaPlayerFragment ? child((MediaPlayerFragment) top) : null;
        }
        // The final settle lets any pending work finish while the first child seen is still
        // returned.
        settle(300);
        return first;
    }

    /**
     * Returns the player fragment inside MediaPlayerFragment's own child fragment manager, or null
     * when none is attached.
     */
    private static Fragment child(MediaPlayerFragment media) {
        return media.getChildFragmentManager().findFragmentById(R.id.video_player_container);
    }

    /** Plays the iframe page's part through the library's bridge and returns the id the player was asked to load. */
    private static String loadedVideoId(MyYouTubePlayer player) throws Exception {
        // A phone delivers the sticky connectivity broadcast the view waits for before it loads its page.
        player.requireContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the looper lets the view react to the broadcast and load its page, so the WebView
        // and its JavaScript interface exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find((ViewGroup) player.requireView());
        // The bridge is the object registered under the name YouTubePlayerBridge. Its methods are
        // called by reflection on its runtime class, acting as the page reporting that the API and
        // the player are ready.
        Object bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        // Runs at most 50 tasks while watching for a loadVideo call. 22 is the length of the
        // prefix "javascript:loadVideo('", so for "javascript:loadVideo('abc', 0)" the substring
        // up to the next quote is "abc".
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:loadVideo('")) {
                return url.substring(22, url.indexOf('\'', 22));
            }
        }
        // null means no loadVideo call was seen within 50 tasks, which makes the caller's equality
        // check fail.
        return null;
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            WebView found = v instanceof WebView ? (WebView) v : v instanceof ViewGroup ? find((ViewGroup) v) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The phone's H.264 decoder (Robolectric's codec list is empty): it passes samples through. */
    private static void addAvcDecoder() {
        // Describes an AVC decoder with High profile at level 5.2 that outputs YUV420 Flexible
        // frames.
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(false).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        // Both buffers hold 100,000 bytes, and the lambda copies each input buffer straight into
        // the output. The decoder therefore accepts the samples without decoding them.
        ShadowMediaCodec.addDecoder("test.avc.decoder", new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
    }
}
