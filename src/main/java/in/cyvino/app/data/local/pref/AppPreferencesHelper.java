package in.cyvino.app.data.local.pref;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import in.cyvino.app.di.PreferenceInfo;
import in.cyvino.app.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Many instances exist (it is unscoped), so every value lives in SharedPreferences only and is
 * read from there each time. getInt gives -1 and getLong 0 for an absent key.
 */
public class AppPreferencesHelper {

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_LOGIN = "PREF_KEY_LOGIN";

    private static AppPreferencesHelper appPreferencesHelper;

    private final Context context;
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        this.context = context;
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        appPreferencesHelper = this;
    }

    /**
     * The most recently created instance, for code that is not injected.
     */
    public static AppPreferencesHelper getAppPreferencesHelper() {
        return appPreferencesHelper;
    }

    public Context getContext() {
        return context;
    }

    public String getStringRes(int res) {
        return context.getString(res);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPrefs.getString(key, null);
    }

    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return mPrefs.getInt(key, -1);
    }

    public void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return mPrefs.getLong(key, 0);
    }

    public boolean getLogin() {
        return mPrefs.getBoolean(PREF_KEY_LOGIN, false);
    }

    public void setLogin(boolean login) {
        mPrefs.edit().putBoolean(PREF_KEY_LOGIN, login).apply();
    }

    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    /**
     * Null when no user id is stored.
     */
    public Long getCurrentUserId() {
        return mPrefs.contains(PREF_KEY_CURRENT_USER_ID) ? mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1) : null;
    }

    public void setCurrentUserId(Long userId) {
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    /**
     * Ends the session (token, user, login flag, registration and OTP values) and opens the login
     * screen as a new task. App settings and cached data stay.
     */
    public void logout() {
        mPrefs.edit().remove(PREF_KEY_ACCESS_TOKEN).remove(PREF_KEY_CURRENT_USER_NAME).remove(PREF_KEY_CURRENT_USER_ID)
                .remove(PREF_KEY_LOGIN).remove("reg").remove("otp").remove("mobile").remove("otpVerificationId").apply();
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
