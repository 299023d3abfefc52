package in.cyvino.app.data.remote;

import java.util.concurrent.TimeUnit;

/**
 * Keys and Constants used in this app
 */
public class AppConstants {
    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    /**
     * The backend every API call goes to; the system property cyvino.base_url (or a test) points it
     * elsewhere, e.g. at a local server.
     */
    public static String BASE_URL = System.getProperty("cyvino.base_url", "https://app-server.example/backend/api/student/");

    public static final long READ_TIMEOUT = 300000;
    public static final long WRITE_TIMEOUT = 300000;
    public static final long CONNECT_TIMEOUT = 30000;

    /**
     * Read together with the unit below: 2 and HOURS give a 2-hour interval. Change both together.
     */
    public static final long REPEAT_TIME_INTERVAL_IN_HOURS = 2;
    public static final TimeUnit REPEAT_TIME_INTERVAL_UNITS = TimeUnit.HOURS;

    public static final String SYNC_WORK = "sync_workerv2";
}
