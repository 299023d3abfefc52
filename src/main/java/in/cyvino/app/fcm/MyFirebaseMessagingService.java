/*
 * Receives Firebase Cloud Messaging callbacks and turns them into app behaviour. A push carrying a
 * notification payload is logged and shown as a system notification; tapping it opens
 * SplashScreenActivity with the action "notification". A data-only push is only logged. A token
 * refreshed through onNewToken, or fetched on demand through the static checkAndSentFcmToken, is
 * handed to DataRepository.sendRegistrationToServer. Injection in onCreate fills dataRepository,
 * which onNewToken then reads.
 */
package in.cyvino.app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.splash.SplashScreenActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseService";
    /**
     * Shared by every sendNotification call in the process and bumped after each post, so each
     * notification gets its own id and none replaces an earlier one. It starts again from this
     * value whenever the process is recreated.
     */
    private static int notificationId = 101211;

    @Inject
    DataRepository dataRepository;

    @Override
    public void onCreate() {
        // Dagger fills dataRepository here, before the base class starts and before any token
        // callback can need it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            new JSONObject(remoteMessage.getData());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification getTitle: " + remoteMessage.getNotification().getTitle());

            // Only pushes with a notification payload reach the tray. The title or body may be
            // null and is passed on as it is.
            sendNotification(this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Public and static, taking any Context, so a notification of this style can be posted without
     * a service instance.
     */
    public static void sendNotification(Context context, String title, String messageBody) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setAction("notification");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, which is updated in place rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = context.getString(R.string.default_notification_channel_id);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notifications)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name reuses the id string. On Android 8.0 and later a notification needs
            // a channel to be shown, and creating a channel whose id already exists on each call
            // does not add a second one.
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Post-increment: the first notification uses 101211, the next 101212, and so on.
        notificationManager.notify(notificationId++, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        dataRepository.sendRegistrationToServer(token);
    }

    /**
     * Asks Firebase for the current token asynchronously and returns at once. The listener later
     * sends the token to the server, or only logs if the fetch failed or gave a null result.
     */
    public static void checkAndSentFcmToken(DataRepository dataRepository){
        AppPreferencesHelper appPreferencesHelper = dataRepository.getAppPreferencesHelper();
        Log.w(TAG, "getInstanceId im iy:");
        appPreferencesHelper.getInt("IS_FCM_TOKEN_SERVER_UPDATED");
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "getInstanceId failed", task.getException());
                        return;
                    }
                    // Get new FCM registration token
                    if (task.getResult() != null) {
                        String newToken = task.getResult();
                        Log.w(TAG, "getInstanceId :" + newToken);
                        dataRepository.sendRegistrationToServer(newToken);
                    } else {
                        Log.w(TAG, "getInstanceId null");
                    }
                }
            });

    }
}
