// Stand-in for youtubeExtractor's YouTubeExtractor, used because that library is not served here and
// YouTube cannot be reached from here. Every extraction reports failure: onExtractionComplete(null, null)
// on the main thread, as the real one reports its result.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {

    public YouTubeExtractor(Context context) {
    }

    public void extract(String youtubeLink) {
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, null));
    }

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        extract(youtubeLink);
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
