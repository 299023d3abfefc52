/*
 * Creates ExoPlayer players and progressive media sources from one application context, and
 * switches video quality on the newest player through its track selector. getExoPlayer must run
 * before changeVideoQuality, because the selector is only set there. Each new player replaces the
 * selector, so quality changes reach only the latest player.
 */
package in.cyvino.app.ui.media_content.util;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Builds the ExoPlayer instances and media sources for ExtractedPlayer.
 */
public class PlayerManager {

    private final Context appContext;
    private final MyExoPlayer myExoPlayer = new MyExoPlayer();

    public PlayerManager(Context appContext) {
        this.appContext = appContext;
    }

    public MyExoPlayer getMyExoPlayer() {
        return myExoPlayer;
    }

    public class MyExoPlayer {

        // The selector of the player made last; changeVideoQuality acts on that player.
        private DefaultTrackSelector trackSelector;

        /**
         * Each call makes a new player, since the caller releases the previous one.
         */
        public SimpleExoPlayer getExoPlayer() {
            trackSelector = new DefaultTrackSelector(appContext);
            return new SimpleExoPlayer.Builder(appContext).setTrackSelector(trackSelector).build();
        }

        public MediaSource getProgressiveMediaSource(String url) {
            // Progressive means one plain media file rather than an adaptive manifest.
            // DefaultDataSourceFactory reads the URI through the standard sources, such as http,
            // file or content.
            return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(appContext))
                    .createMediaSource(MediaItem.fromUri(url));
        }

        /**
         * Selects track trackIndex of the first video track group of the current player.
         */
        public void changeVideoQuality(int trackIndex) {
            MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
            // No mapped track info exists until the player has resolved its tracks, so an early
            // call does nothing.
            if (trackInfo == null) {
                return;
            }
            for (int renderer = 0; renderer < trackInfo.getRendererCount(); renderer++) {
                TrackGroupArray groups = trackInfo.getTrackGroups(renderer);
                // Only the first video renderer that has track groups is changed; audio renderers
                // are left alone.
                if (trackInfo.getRendererType(renderer) == C.TRACK_TYPE_VIDEO && groups.length > 0) {
                    // SelectionOverride(0, trackIndex) pins group 0 to the single track at
                    // trackIndex, so for example trackIndex 2 picks that group's third track.
                    trackSelector.setParameters(trackSelector.buildUponParameters()
                            .setSelectionOverride(renderer, groups, new DefaultTrackSelector.SelectionOverride(0, trackIndex)));
                    return;
                }
            }
        }
    }
}
