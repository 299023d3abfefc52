package in.cyvino.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.home.HomeActivity;

@Config(shadows = FcmTokenTest.ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
public class FcmTokenTest extends AppTestBase {

    private static final String SENT = "IS_FCM_TOKEN_SERVER_UPDATED";

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A token that came before login is stored unsent; Home, reached once logged in, sends it. */
    @Test
    public void aTokenFromBeforeLoginReachesTheServerWhenHomeOpens() throws Exception {
        MyFirebaseMessagingService service = service();
        service.onNewToken("fcm-before-login");
        AppPreferencesHelper prefs = service.dataRepository.getAppPreferencesHelper();
        assertEquals("fcm-before-login", prefs.getString("fcm_token"));
        assertEquals(-1, prefs.getInt(SENT));

        signIn();
        ShadowFirebaseMessaging.token = prefs.getString("fcm_token");
        Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < 50 && prefs.getInt(SENT) != 1; i++) settle(100);
        assertTrue(server.fcmTokens().contains("fcm-before-login"));
        assertEquals(1, prefs.getInt(SENT));
    }

    /** The request waits for the io scheduler (not the caller's thread); "sent" stays only when the server took the token. */
    @Test
    public void aTokenIsSentOnIoAndMarkedSentOnlyWhenTheServerTookIt() {
        AppPreferencesHelper prefs = signIn().getAppPreferencesHelper();
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        MyFirebaseMessagingService service = service();

        service.onNewToken("fcm-new");
        assertFalse(server.fcmTokens().contains("fcm-new"));
        io.triggerActions();
        assertTrue(server.fcmTokens().contains("fcm-new"));
        assertEquals(1, prefs.getInt(SENT));

        // A session the server no longer knows: the token is refused and stays unsent.
        prefs.setAccessToken("expired");
        service.onNewToken("fcm-refused");
        io.triggerActions();
        assertFalse(server.fcmTokens().contains("fcm-refused"));
        assertEquals(-1, prefs.getInt(SENT));
    }

    /** Play services are absent here; the token fetch answers with the device's current token. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowFirebaseMessaging {
        static String token;

        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(token);
        }
    }
}
