/*
 * Decides where the app goes at launch. When the cached config time is missing or older than eight
 * hours, it refetches the app config through the view model; otherwise it skips the request.
 * Either path ends in appConfigFetch, which runs the version check and then, after a short delay,
 * routes to home, the tutorial or login. The isAppFetch flag is shared by onCreate, appConfigFetch
 * and launchLogin, so routing waits until the config step is done. The tutorial comes back through
 * onActivityResult, which marks the intro as seen before routing again.
 */
package in.cyvino.app.ui.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.databinding.ActivitySplashScreenBinding;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.login.LoginActivity;
import in.cyvino.app.utils.Analytics;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

import za.co.riggaroo.materialhelptutorial.TutorialItem;
import za.co.riggaroo.materialhelptutorial.tutorial.MaterialTutorialActivity;

public class SplashScreenActivity  extends BaseActivity<ActivitySplashScreenBinding, SplashScreenViewModel>  implements SplashNav {

    public static final String TAG = "SplashScreenActivity";
    @Inject
    DataRepository dataRepository;
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Assigned only in getViewModel, which also registers this activity as the navigator. onCreate
     * calls appConfigVersion on it, so getViewModel must already have run by then.
     */
    private SplashScreenViewModel screenViewModel;
    private static final int REQUEST_PERMISSIONS = 1211;
    private static final int REQUEST_CODE = 1010;
    /**
     * True once the config step is finished; launchLogin does nothing while it is false.
     */
    boolean isAppFetch = false;

    @Override
    public SplashScreenViewModel getViewModel() {
        screenViewModel =
                new ViewModelProvider(this, factory).get(SplashScreenViewModel.class);
        screenViewModel.setNavigator(this);
        return screenViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i("App launch");
        boolean isAppConfigFetch = true;
        // The time is stored as a string of milliseconds since the epoch, and Long.parseLong
        // throws if the stored text is not a number.
        String lastAppConfigTime = dataRepository.getPrefString("last_app_config");
        if(!TextUtils.isEmpty(lastAppConfigTime)){
            long lastTime = Long.parseLong(lastAppConfigTime);
            // refetch the app config when the cached one is older than 8 hours
            if(new Date().getTime() - lastTime > (1000*60*60*8)){
                // Worked example: the limit is 1000*60*60*8 = 28,800,000 ms, so a time saved 9
                // hours ago refetches and one saved 2 hours ago reuses the cache.
                isAppConfigFetch = true;
            }else{
                isAppConfigFetch = false;
            }
        }else{
            isAppConfigFetch = true;
        }
        // While a fetch is pending, isAppFetch stays false, so launchLogin cannot route before the
        // view model answers.
        this.isAppFetch = !isAppConfigFetch;
        // Subscribes to the "all" messaging topic on every launch; the completion listener only
        // logs.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.i("ddddddd", "succcccc");
                    }
                });
        if(isAppConfigFetch){
            screenViewModel.appConfigVersion();
        }else{
            // With a fresh cache the callback is called directly, which sets isAppFetch and routes
            // at once.
            appConfigFetch(true);
        }
    }

    /**
     * Routes only when the version check passes and the config step is done. A failed version
     * check leaves the user on the update dialog instead.
     */
    public void launchLogin() {
        if(!checkAppVersion())
            return;
        if(!isAppFetch)
            return;
        // Routing is posted 100 ms later on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(()-> checkAndLaunchSc(), 100);
    }

    /**
     * Logged-in users go to HomeActivity. Other users go to the tutorial while the intro
     * preference is -1, or else to LoginActivity. The home and login branches finish this
     * activity, so back does not return to the splash.
     */
    private void checkAndLaunchSc(){
        if (dataRepository.getLogin()) {
            boolean openNotification = false;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String title = bundle.getString("title");
                bundle.getString("body");
                // The launch counts as opened from a notification when the extras carry a
                // non-empty title or the intent action is "notification"; HomeActivity then gets
                // the action "notification".
                if (title != null && title.length() > 0) {
                    openNotification = true;
                }
            }
            if(!openNotification && "notification".equals(getIntent().getAction())){
                openNotification = true;
            }
            Intent intentHome = new Intent(this, HomeActivity.class);
            intentHome.setAction(openNotification? "notification": null);
            startActivity(intentHome);
            finish();
        } else {
            // A value of -1 means the intro was never marked; onActivityResult writes 1 after the
            // tutorial.
            int introDone = dataRepository.getPrefInt("intro");
            if(introDone==-1){
                loadTutorial();
            }else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void appConfigFetch(boolean success) {
        // Set before the finishing check and whatever the success flag, so a failed fetch still
        // lets the user through.
        isAppFetch = true;
        if(isFinishing())
            return;
        launchLogin();
    }
    /**
     * Returns true to continue, or false after showing an update dialog. A min_vers of -1 skips
     * the check. Example: min_vers 17 gives a dialog with no Cancel; min_vers 10 with current_vers
     * 18 gives one whose Cancel continues routing; min_vers 10 with current_vers 16 returns true.
     */
    boolean checkAppVersion() {
        int min_vers = dataRepository.getPrefInt("min_vers");
        int current_vers = dataRepository.getPrefInt("current_vers");
        String url = dataRepository.getPrefString("g_app_url");
        boolean newBuild = false;
        if(min_vers == -1)
            return true;
        // 16 is this build's version code
        if (min_vers > 16) {
            newBuild = true;
        }else if(current_vers > 16) {
            newBuild = false;
        }else {
            return true;
        }

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.alert)
                .setMessage("Please Update App");
        // an update below the minimum version is mandatory, so it gets no cancel button
        if (!newBuild) {
            alertDialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    checkAndLaunchSc();
                }
            });
        }
        // Opens the stored update URL, or the store listing when none is stored, and finishes the
        // splash in both cases.
        alertDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(TextUtils.isEmpty(url)? "https://play.google.com/store/apps/details?id=com.cyvino.app": url));
                startActivity(i);
                finish();
            }
        });
        alertDialog.show();
        return false;
    }

    /**
     * Started for a result so that onActivityResult can mark the intro done and route onward.
     */
    public void loadTutorial(){
        Intent mainAct = new Intent(this, MaterialTutorialActivity.class);
        mainAct.putParcelableArrayListExtra("tutorial_items", getTutorialItems(this));
        startActivityForResult(mainAct, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writing 1 before routing moves checkAndLaunchSc past the tutorial branch, so the user
        // reaches login instead of seeing the tutorial again. This runs for any request code and
        // any result.
        dataRepository.getAppPreferencesHelper().putInt("intro", 1);
        checkAndLaunchSc();
        if(resultCode != RESULT_OK){
            Analytics.track(Analytics.AnalyticsEvents.INTRO_SKIP);
        }else{
            Analytics.track(Analytics.AnalyticsEvents.INTRO_DONE);
        }
    }

    /**
     * Builds the three tutorial pages in display order, each with a white background and its own
     * image.
     */
    private ArrayList<TutorialItem> getTutorialItems(Context context) {

        TutorialItem tutorialItem1 = new TutorialItem("Welcome to Physics Numericals", "A best educational App, with Video lectures, lecture notes, exercises, Tests & Animations", R.color.white, R.drawable.tut_img_1);

        TutorialItem tutorialItem2 = new TutorialItem("All scores in one place", "All scores related to physics in one place.", R.color.white, R.drawable.tut_img_2);

        TutorialItem tutorialItem3 = new TutorialItem("Test yourself by attending mock tests", "Test yourself by attending online mock tests based on each topics and improve your Knowledge", R.color.white, R.drawable.tut_img_3);

        ArrayList<TutorialItem> tutorialItems = new ArrayList<>();
        tutorialItems.add(tutorialItem1);
        tutorialItems.add(tutorialItem2);
        tutorialItems.add(tutorialItem3);
        return tutorialItems;
    }
    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }
}
