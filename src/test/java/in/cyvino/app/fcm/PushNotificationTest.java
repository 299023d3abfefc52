/*
 * Drives MyFirebaseMessagingService with hand-built RemoteMessage bundles and follows a posted
 * notification to the screen its tap opens. The test signs in first, then sends a data-only
 * message and a notification message, and checks the posted channel, title and text. It fires the
 * notification's content intent, builds SplashScreenActivity from the recorded intent, builds
 * HomeActivity from the intent Splash started, and checks the fragment nested on top.
 */
package in.cyvino.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.notification.NotificationFragment;
import in.cyvino.app.ui.splash.SplashScreenActivity;

public class PushNotificationTest extends AppTestBase {

    /** A message as firebase-messaging hands it over: the push bundle ("gcm.n.e" marks a notification message). */
    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        // Every bundle carries a sender id under from; the remaining arguments must come as key,
        // value pairs, since an odd count reads past the end of the array.
        bundle.putString("from", "123456789012");
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    /** A notification message is shown on the app's channel; its tap leads a logged-in user via Splash to the notification list. */
    @Test
    public void aPushIsShownAndItsTapOpensTheNotificationList() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Without the notification marker the message is data only and nothing is posted.
        service.onMessageReceived(message("targetType", "test"));
        assertTrue("a data-only message shows nothing", shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message("gcm.n.e", "1", "gcm.notification.title", "New test", "gcm.notification.body", "Chapter 1 test is open"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        // The channel must exist in the manager, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("New test", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Chapter 1 test is open", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Firing the content PendingIntent makes Robolectric record an activity start, which the
        // application shadow then yields.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notification", tap.getAction());
        // Splash, reached with the notification action, starts HomeActivity; Home is built from
        // that very intent.
        Intent next = nextStarted(Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle(300);
        // The list sits two levels down: Home's container holds a fragment whose own child
        // container holds the top screen; the settle above lets those transactions finish.
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment top = homeFragment.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("on top: " + top, top instanceof NotificationFragment);
    }
}
