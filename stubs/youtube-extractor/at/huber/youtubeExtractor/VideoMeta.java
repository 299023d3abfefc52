// Stand-in for youtubeExtractor's VideoMeta, used because that library is not served here.
// Extraction always fails here, so no VideoMeta is ever made; only the type is needed.
package at.huber.youtubeExtractor;

public class VideoMeta {

    private VideoMeta() {
    }
}
