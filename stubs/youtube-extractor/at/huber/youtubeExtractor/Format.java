// Stand-in for youtubeExtractor's Format (stream format of a YtFile), used because that library is not served here.
package at.huber.youtubeExtractor;

public class Format {

    private int itag;
    private String ext;
    private int height;
    private int fps;
    private int audioBitrate;
    private boolean isDashContainer;

    public int getItag() {
        return itag;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public boolean isDashContainer() {
        return isDashContainer;
    }
}
