/*
 * Timber tree that formats each log call into one line on the calling thread and hands only the
 * finished string to the io scheduler. The static write method then looks up the app context
 * through AppPreferencesHelper and creates the logs directory when needed. It appends the line
 * with a new FileWriter for each call.
 */
package in.cyvino.app.utils.timber;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.utils.rx.SchedulerProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Appends each log line, with its time, priority and tag, to files/logs/app.log. Writing happens
 * on the io scheduler. The tree gets no Context, so it takes the app's from AppPreferencesHelper;
 * lines logged before that helper exists are not written.
 */
public class FileLoggingTree extends Timber.DebugTree {

    private static final String LOG_DIR = "logs";
    private static final String LOG_FILE = "app.log";
    /**
     * Indexed by the android.util.Log priority, VERBOSE 2 to ASSERT 7; for example, Log.WARN (5)
     * gives "W".
     */
    private static final String[] PRIORITY = {"", "", "V", "D", "I", "W", "E", "A"};

    private final SchedulerProvider schedulerProvider;

    @Inject
    public FileLoggingTree(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        // The timestamp is taken when log is called, not when the line is written. A new formatter
        // per call keeps SimpleDateFormat free of state shared across threads.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String line = time + " " + PRIORITY[priority] + "/" + tag + ": " + message + "\n";
        schedulerProvider.io().scheduleDirect(() -> write(line));
    }

    /**
     * Static and synchronized, so appends from several io threads run one at a time and their
     * lines do not interleave.
     */
    private static synchronized void write(String line) {
        AppPreferencesHelper helper = AppPreferencesHelper.getAppPreferencesHelper();
        if (helper == null) {
            return;
        }
        Context context = helper.getContext();
        File dir = new File(context.getFilesDir(), LOG_DIR);
        // If the directory cannot be created, the line is dropped.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (Writer writer = new FileWriter(new File(dir, LOG_FILE), true)) {
            writer.write(line);
        } catch (IOException e) {
            // Reported to logcat directly, since logging through Timber here would feed this tree
            // again.
            Log.e("FileLoggingTree", "Log line not written", e);
        }
    }
}
