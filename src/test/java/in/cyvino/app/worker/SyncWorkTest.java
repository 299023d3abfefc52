package in.cyvino.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.ui.home.HomeActivity;

public class SyncWorkTest extends AppTestBase {

    /** Home queues the unique sync; when it runs, WorkManager builds SyncDataWorker through MyApp's factory and the rows go up. */
    @Test
    public void homeQueuesTheSyncAndWorkManagerRunsItThroughTheAppsFactory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a phone, the app runs in the process named after its package (Robolectric leaves it null);
        // WorkManager runs work only in that main process.
        app.getApplicationInfo().processName = app.getPackageName();
        // A working connection is "validated"; WorkManager's CONNECTED constraint asks for that from API 26.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        DataRepository repo = signIn();
        repo.insertAnalytics(new AnalyticsEntity(11, "chapter"));
        repo.insertAnalytics(new AnalyticsEntity(111, "topic"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WorkManager workManager = WorkManager.getInstance(app);
        List<WorkInfo> queued = workManager.getWorkInfosForUniqueWork("sync_workerv2").get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
        assertTrue(queued.get(0).getTags().contains("sync_workerv2"));

        // Back on the last screen swaps the delayed sync for an immediate one.
        home.onBackPressed();
        WorkInfo sync = null;
        for (int i = 0; i < 300 && (sync == null || !sync.getState().isFinished()); i++) {
            settle(100);
            sync = workManager.getWorkInfosForUniqueWork("sync_workerv2").get().get(0);
        }
        assertNotEquals(queued.get(0).getId(), sync.getId());
        assertEquals(WorkInfo.State.SUCCEEDED, sync.getState());
        List<String> uploaded = new ArrayList<>();
        for (JsonObject row : server.analyticsRows()) uploaded.add(row.get("res_type").getAsString());
        assertTrue(uploaded.toString(), uploaded.containsAll(Arrays.asList("chapter", "topic")));
        assertTrue(repo.getAppDbHelper().getAllAnalytics().blockingGet().isEmpty());
    }
}
