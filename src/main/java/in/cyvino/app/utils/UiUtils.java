package in.cyvino.app.utils;

public class UiUtils {

    /**
     * The last path segment of the URL, without query or fragment:
     * "https://host/files/notes.pdf?x=1" gives "notes.pdf"; a URL ending in "/" gives "".
     */
    public static String getFileNameFromURL(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
