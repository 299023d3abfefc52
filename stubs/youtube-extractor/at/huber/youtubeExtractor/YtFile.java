// Stand-in for youtubeExtractor's YtFile (one extracted stream), used because that library is not served here.
package at.huber.youtubeExtractor;

public class YtFile {

    private Format format;
    private String url;

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
