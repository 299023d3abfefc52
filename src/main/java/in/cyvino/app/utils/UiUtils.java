package in.cyvino.app.utils;

import android.net.Uri;

public class UiUtils {

    /**
     * The last path segment of the URL, without query or fragment; null when there is none.
     */
    public static String getFileNameFromURL(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
