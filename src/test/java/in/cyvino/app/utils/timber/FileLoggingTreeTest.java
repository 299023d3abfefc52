/*
 * Plants a FileLoggingTree whose schedulers both run work on the calling thread, so the log write
 * is finished before the file is read back. It then checks that one warning becomes exactly one
 * line in files/logs/app.log. The @After method removes all trees so later tests do not write to
 * the file.
 */
package in.cyvino.app.utils.timber;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class FileLoggingTreeTest {

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void logLinesLandInTheAppsLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The helper is built and then dropped before the tree is planted, so only the effects of
        // its constructor matter here.
        new AppPreferencesHelper(app, "test-pref");
        // Clearing trees first makes this tree the only one that receives the line.
        Timber.uprootAll();
        Timber.plant(new FileLoggingTree(new SchedulerProvider() {
            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler ui() {
                return Schedulers.trampoline();
            }
        }));

        Timber.tag("Sync").w("upload failed");

        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "logs/app.log").toPath()),
                StandardCharsets.UTF_8);
        // The whole file must match a single line: a timestamp to milliseconds, the priority
        // letter W, the tag, the message and a trailing newline. The file content is the failure
        // message.
        assertTrue(log, log.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} W/Sync: upload failed\n"));
    }
}
