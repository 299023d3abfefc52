/*
 * Static wrapper around FirebaseAnalytics that logs named events, optionally with a bundle of
 * parameters, and reports the current screen. init stores the FirebaseAnalytics instance in a
 * static field that every other method reads, so init must run before any track or screen call.
 * Event names and parameter keys are kept as string constants in the nested interfaces.
 */
package in.cyvino.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    private static final String TAG = Analytics.class.getSimpleName();

    /**
     * Null until init runs; because it is public and static, one instance is shared by the whole
     * process.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public static void init(Application context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void track(String name){
        // Delegates with a null bundle, so the event is logged with no parameters.
        track(name,null);
    }

    public static void track(String name, Bundle bundle){
        firebaseAnalytics.logEvent(name,bundle);
    }

    /**
     * Builds the same bundle as sentVideoEventById, except that the ID is stored as a long rather
     * than an int under the key Param.ID.
     */
    public static void track(String name, long id){
        Bundle bundle = new Bundle();
        bundle.putLong(Param.ID,id);
        firebaseAnalytics.logEvent(name,bundle);
    }

    public static void sentVideoEventById(String event, int id){
        Bundle bundle = new Bundle();
        bundle.putInt(Param.ID, id);
        firebaseAnalytics.logEvent(event,bundle);
    }

    public static void setCurrentScreen(Activity activity, String screenName, String className){
        Log.i(TAG, "setCurrentScreen: "+screenName);
        firebaseAnalytics.setCurrentScreen(activity, screenName, className);
    }

    public interface Param{
        String ID = "id";
        String CLASS = "class";
        String STATE = "state";
    }

    public interface AnalyticsEvents{
        String VIDEO_PLAYED_PLAY = "video_play";
        String VIDEO_PLAYED_COMPLETED = "video_completed";
        String START_QUIZ = "start_quiz";
        String COMPLETE_QUIZ = "complete_quiz";
        String REGISTRATION = "registration";
        String INAPP_UPDATE = "in_app_update";
        String LOW_MEMORY = "low_memory";
        String LOGIN ="login";
        String SIGN_UP ="sign_up";
        String SYNC_SUCCESS ="sync_success";
        String SYNC_FAILED ="sync_failed";
        String AUTO_SYNC_SUCCESS ="auto_sync_success";
        String AUTO_SYNC_FAILED ="auto_sync_failed";
        String SHARE ="app_share";
        String INTRO_DONE ="intro_done";
        String INTRO_SKIP ="intro_skip";
        String MOCK_LOCATION_APP_FOUND ="mock_location_app_found";
    }

    public interface Screen_Event{

    }

    public interface Screens{

    }
}
