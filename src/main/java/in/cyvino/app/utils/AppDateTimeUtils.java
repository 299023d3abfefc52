package in.cyvino.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppDateTimeUtils {

    /** The server's timestamp format, in the device's time zone. */
    private static final String SERVER_TIME_STAMP = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses a server timestamp such as "2024-05-01 09:30:00". A value in another format throws
     * IllegalArgumentException.
     */
    public static Date convertServerTimeStampDate(String timeStamp) {
        try {
            return new SimpleDateFormat(SERVER_TIME_STAMP, Locale.US).parse(timeStamp);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a server timestamp: " + timeStamp, e);
        }
    }
}
