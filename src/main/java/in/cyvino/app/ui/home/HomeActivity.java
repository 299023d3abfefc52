/*
 * Hosts either registration or the home screen, depending on a stored registration state. It
 * relays progress and message events from its view model and schedules a network-bound background
 * sync through WorkManager. It also runs a flexible in-app update through Play Core. Update checks
 * are rate-limited through a stored timestamp, and the install listener registered during a check
 * is removed in onDestroy. Dialog results and finished downloads are reported to Analytics, and
 * leaving the last back-stack entry triggers an immediate sync.
 */
package in.cyvino.app.ui.home;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.databinding.ActivityHomeBinding;
import in.cyvino.app.fcm.MyFirebaseMessagingService;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.ui.registration.RegistrationFragment;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.worker.SyncDataWorker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements InstallStateUpdatedListener{

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Ties the update flow started in checkUpdate to the result that onActivityResult receives.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 12424;

    private AppUpdateManager appUpdateManager;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    AppPreferencesHelper appPreferencesHelper;

    @Inject
    DataRepository dataRepository;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Assigned only by getViewModel, and onCreate dereferences it, so getViewModel must have run
     * before onCreate subscribes to progressLive.
     */
    private HomeViewModel mViewModel;

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity across calls and
        // configuration changes, so reassigning the field does not create a second view model.
        mViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int userState = dataRepository.getPrefInt("reg");
        Fragment fragment;
        // A stored value of -1 sends the user to registration. Any other value opens the home
        // tabs.
        if(userState == -1) {
            fragment = new RegistrationFragment();
        } else {
            fragment = new HomeFragment();
        }
        // Only on a fresh start. On restore, the fragment manager brings back whichever fragment
        // was shown, and the one built above is discarded.
        if(savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // True only when the launching intent's action is "notification". HomeFragment reads
            // this flag to open the notification list on top of its first tab.
            bundle.putBoolean("notification", "notification".equals(getIntent().getAction()));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragment_container, false, false, 4);
        }
        appUpdateManager = AppUpdateManagerFactory.create(this);

        mViewModel.progressLive.observe(this, progressManager -> {
            Pair<Boolean, String> pair = progressManager.getContentIfNotHandled();
            // A null pair means nothing to act on. Otherwise the flag shows or hides the progress
            // dialog, and a non-empty text is also shown as a message over the fragment container,
            // so one event can do both.
            if (pair != null) {
                if (pair.first) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
                if (!TextUtils.isEmpty(pair.second)) {
                    showMessage(getViewDataBinding().fragmentContainer, pair.second);
                }
            }
        });
        String appName = getString(R.string.app_version);
        appName = appName+"1.2.0";
        String baseUrl = "https://backend.example/backend/api/student/";
        String host = Uri.parse(baseUrl).getHost();
        // Both run on every onCreate, rotations included. The update check limits itself by its
        // stored timestamp, and syncData(false) uses KEEP, so re-creation neither rechecks early
        // nor delays the pending sync.
        checkUpdate();
        syncData(false);
        // A user is logged in here, so a token stored before login can now reach the server.
        MyFirebaseMessagingService.checkAndSentFcmToken(dataRepository);


    }

    /**
     * `immediate` false: waits 15 minutes and keeps any pending work, so repeated launches never push
     * the start back. `immediate` true: no delay, and REPLACE swaps out the pending request. Either way
     * the work waits for a network connection.
     */
    void syncData(boolean immediate) {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncDataWorker.class)
                .addTag(AppConstants.SYNC_WORK);
        if(!immediate) {
            requestBuilder.setInitialDelay(15L, TimeUnit.MINUTES);
        }
        OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
                .build();
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.enqueueUniqueWork(AppConstants.SYNC_WORK, immediate ? ExistingWorkPolicy.REPLACE :
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    void checkUpdate() {
        // Example: a check stored four hours ago gives a gap of 14,400,000 ms, which is not above
        // 18,000,000 ms, so nothing is requested. The product stays inside int range.
        long lastUpdateCheck = dataRepository.getAppPreferencesHelper().getLong("update_check");
        // check for an update at most every five hours
        if (System.currentTimeMillis() - lastUpdateCheck > (1000 * 60 * 60 * 5)) {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                Log.i(TAG, "checkUpdate: " + appUpdateInfo);
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // onCreate.
                dataRepository.getAppPreferencesHelper().putLong("update_check", System.currentTimeMillis());
                // An update must be both available and allowed as a flexible update. Any other
                // combination only refreshes the timestamp.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                //HERE specify the type of update flow you want
                                AppUpdateType.FLEXIBLE,
                                //the current activity making the update request
                                this,
                                //Pass a int that uniquely identifies any activity result you might
                                // receive from the launched update dialog.
                                IN_APP_UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    // Registers the install listener even when starting the flow threw. The
                    // listener is removed again in onDestroy.
                    installState();
                }

            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                    Log.i(TAG, "checkUpdate: checkUpdate");
                }
            });
        }
    }

    void installState() {
        appUpdateManager.registerListener(this);
    }

    @Override
    protected void onDestroy() {
        // The update manager outlives this activity, so the install listener goes with it.
        appUpdateManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = new Bundle();
        // Results for other request codes are passed on to super only. For this code, each result
        // maps to one state string, and exactly one INAPP_UPDATE event is tracked.
        if(requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            // track the user's answer to the update dialog
            Log.i("update", "onActivityResult: "+resultCode);
            if(resultCode == RESULT_OK) {
                Log.i("update", "accepted");
                bundle.putString(Analytics.Param.STATE, "accepted");
            } else if(resultCode == RESULT_CANCELED) {
                Log.i("update", "The user has denied");
                bundle.putString(Analytics.Param.STATE, "cancelled");
            } else if(resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                bundle.putString(Analytics.Param.STATE, "failed");
            } else {
                bundle.putString(Analytics.Param.STATE, "error");
            }
            Analytics.track(Analytics.AnalyticsEvents.INAPP_UPDATE, bundle);
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the DOWNLOADED status acts. Each such callback shows the restart snackbar and
        // tracks one "completed" event.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
            Bundle bundle = new Bundle();
            bundle.putString(Analytics.Param.STATE, "completed");
            Analytics.track(Analytics.AnalyticsEvents.INAPP_UPDATE, bundle);
        }
    }

    // offers a restart once the downloaded update is ready to install
    private void popupSnackbarForCompleteUpdate() {

        // LENGTH_INDEFINITE keeps the prompt up until the user acts on it or it is dismissed.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.fragment_container),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);

        // completeUpdate asks Play Core to install the downloaded update, which restarts the app.
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Checked after super has handled the press. Once no entry remains on the activity's back
        // stack, the pending sync is replaced by one that starts without the 15-minute delay.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            syncData(true);
        }
    }
}
