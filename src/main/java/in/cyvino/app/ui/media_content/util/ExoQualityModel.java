/*
 * Pairs a track index with that track's video height in pixels. The quality adapter shows and
 * matches on the height.
 */
package in.cyvino.app.ui.media_content.util;

public class ExoQualityModel {

    int trackIndex;
    int height;

    public ExoQualityModel(int trackIndex, int height) {
        this.trackIndex = trackIndex;
        this.height = height;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
