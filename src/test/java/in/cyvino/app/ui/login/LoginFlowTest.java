/*
 * Drives the login flow end to end under Robolectric: phone entry, the OTP screen, registration,
 * the Skip path, the success screen and the hand-off to Home. Each test checks what the flow
 * leaves in the app preferences and in Crashlytics. Helpers always act on the fragment currently
 * in R.id.fragment_container, and they drain the main looper after every click so posted work has
 * run before the next assertion. Sign-in finishes off the main thread, so await polls in real time
 * until the expected fragment appears. A code must be requested, by reaching the OTP screen,
 * before codeSentTo can read it back from the log.
 */
package in.cyvino.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.login_success.LoginSuccessFragment;
import in.cyvino.app.ui.otp.OtpFragment;
import in.cyvino.app.ui.registration.RegistrationFragment;

public class LoginFlowTest extends AppTestBase {

    /**
     * Opens the preferences file named app-pref.db directly, so tests can read the token, login
     * flag, reg value and user id that the screens write. It is built once for each test instance.
     */
    private final AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "app-pref.db");

    /**
     * Returns the fragment now in the container, or null when there is none. Every helper below
     * goes through it, so typing and clicking always target the screen on top.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) shown(activity).requireView().findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs whatever the click posted, such as a toast or a fragment
     * transaction. Without it, the assertions that follow would still see the old screen.
     */
    private static void click(FragmentActivity activity, int id) throws InterruptedException {
        shown(activity).requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (in real time, the app's clock kept still) until the container shows a {@code type}; returns what it shows. */
    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // Allows at most 200 rounds of 25 ms, about 5 s of real time. The sleep lets background
        // threads deliver their results, and idle() then runs the callbacks they posted to the
        // main thread.
        for (int i = 0; i < 200 && !type.isInstance(shown(activity)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message names the fragment actually shown, so a wrong screen is visible in
        // the report.
        assertTrue("shows " + shown(activity), type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    /** Login with a phone number up to the OTP screen. */
    private static LoginActivity otpScreenFor(String localNumber) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the login fragment's
        // views exist before anything is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, localNumber);
        click(login, R.id.login_b);
        return login;
    }

    /** The code the firebase-auth stand-in issued last for {@code phone}. */
    private static String codeSentTo(String phone) {
        // Only the newest entry under this tag counts. The prefix check makes the test fail if
        // that entry was issued for a different number, instead of returning that number's code.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuthStandIn");
        String last = logs.get(logs.size() - 1).msg;
        assertTrue(last, last.startsWith("verification code for " + phone + ": "));
        // The code is taken as the last six characters of the message, so "verification code for
        // +91…: 123456" yields "123456".
        return last.substring(last.length() - 6);
    }

    private static void submitCode(LoginActivity login, String code) throws InterruptedException {
        type(login, R.id.opt_et, code);
        click(login, R.id.submitOTP);
    }

    /** The user id the real Crashlytics holds. */
    private static String crashlyticsUserId() {
        // Walks the library's internal fields core, then controller, then getUserMetadata, by
        // reflection. If the library renames any of them, this throws rather than returning a
        // value.
        Object core = ReflectionHelpers.getField(FirebaseCrashlytics.getInstance(), "core");
        Object metadata = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(core, "controller"), "getUserMetadata");
        return ReflectionHelpers.callInstanceMethod(metadata, "getUserId");
    }

    /** Skip registers the device: token, user and reg stored, success screen, Home after 1.5 s; the token opens later requests. */
    @Test
    public void skipRegistersTheDeviceAndHomeUsesItsToken() throws Exception {
        // Gives the device an ANDROID_ID before the login is built, ahead of the Skip
        // registration.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_skip);
        await(login, LoginSuccessFragment.class);
        assertNotNull(prefs.getAccessToken());
        assertEquals(-1, prefs.getInt("reg"));
        assertTrue(prefs.getLogin());
        // Crashlytics must hold the same user id as the preferences, compared as a string.
        assertEquals(String.valueOf(prefs.getCurrentUserId()), crashlyticsUserId());
        // One second in is still under the 1.5 s delay, so no activity may have been started yet.
        settle(1000);
        assertNull("Home before 1.5 s", shadowOf(login).getNextStartedActivity());
        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The login finishes itself when it starts Home.
        assertTrue(login.isFinishing());

        // Not registered yet: Home asks for the name, and saving it is accepted only with the stored token.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Because reg is -1, Home opens straight onto the registration form instead of its own
        // content.
        assertTrue(shown(homeActivity) instanceof RegistrationFragment);
        type(homeActivity, R.id.name_et, "Ravi");
        click(homeActivity, R.id.save);
        await(homeActivity, LoginSuccessFragment.class);
        assertEquals(1, prefs.getInt("reg"));
    }

    @Test
    public void anEmptyOrInvalidNumberStaysOnLogin() throws Exception {
        // Clicking login with an empty field gives the enter_mobile toast and leaves the login
        // screen in place.
        LoginActivity login = otpScreenFor("");
        assertEquals(login.getString(R.string.enter_mobile), ShadowToast.getTextOfLatestToast());
        // A two-digit number is refused with a different toast, error_mobile.
        type(login, R.id.et_phone, "12");
        click(login, R.id.login_b);
        assertEquals(login.getString(R.string.error_mobile), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(login) instanceof LoginFragment);
    }

    /** The OTP screen shows the number and counts down before Resend; only the issued code signs in; a new user registers. */
    @Test
    public void onlyTheIssuedCodeSignsInAndANewUserGoesToRegistration() throws Exception {
        LoginActivity login = otpScreenFor("9876543210");
        assertTrue(shown(login) instanceof OtpFragment);
        View otp = shown(login).requireView();
        String phone = ((TextView) otp.findViewById(R.id.phonenumber_tv)).getText().toString();
        // The ten-digit local number is shown with +91 in front; this displayed form is the key
        // the code is logged under.
        assertEquals("+919876543210", phone);
        TextView resend = otp.findViewById(R.id.resendOTP);
        assertFalse(resend.isEnabled());
        // The resend countdown starts at 3:00. idleFor advances the looper clock by 2 s, so the
        // label then reads 2:58.
        assertEquals("Resend in 3:00", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Resend in 2:58", resend.getText().toString());
        String code = codeSentTo(phone);

        // A three-digit entry gets the invalid_otp toast. The six-digit wrong code below gets a
        // different message, "Invalid code entered".
        submitCode(login, "123");
        assertEquals(login.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code that surely differs from the issued one: 000000, or 000001 when
        // the issued code happens to be 000000.
        submitCode(login, code.equals("000000") ? "000001" : "000000");
        assertEquals("Invalid code entered", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getLogin());

        // Three more minutes run the countdown out, which re-enables Resend and drops the timer
        // from its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(resend.isEnabled());
        assertEquals("Resend", resend.getText().toString());

        // The issued code still signs in after the countdown has expired and after the two failed
        // attempts.
        submitCode(login, code);
        // This number has no registered name, so a successful code leads to the registration form
        // rather than the success screen.
        await(login, RegistrationFragment.class);
        assertTrue(prefs.getLogin());
        assertNotNull(prefs.getAccessToken());
        assertEquals(String.valueOf(prefs.getCurrentUserId()), crashlyticsUserId());
    }

    /** A recreated login (the phone turned) keeps the OTP screen it showed, with its number. */
    @Test
    public void recreatingTheLoginKeepsTheOtpScreen() throws Exception {
        // The controller is kept so that recreate() can rebuild the activity as a rotation would.
        // controller.get() afterwards returns the new instance.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        type(controller.get(), R.id.et_phone, "9876543210");
        click(controller.get(), R.id.login_b);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TextView phone = await(controller.get(), OtpFragment.class).requireView().findViewById(R.id.phonenumber_tv);
        assertEquals("+919876543210", phone.getText().toString());
    }

    /** Registration checks its fields, then saves: reg 1, success, Home greets by name; the next phone login goes straight Home. */
    @Test
    public void registrationSavesTheNameAndARegisteredUserGoesStraightHome() throws Exception {
        LoginActivity login = otpScreenFor("9876500001");
        submitCode(login, codeSentTo("+919876500001"));
        RegistrationFragment form = await(login, RegistrationFragment.class);
        TextInputLayout name = form.requireView().findViewById(R.id.name_tly);
        TextInputLayout email = form.requireView().findViewById(R.id.email_tly);

        // Saving with an empty name sets the error on the name layout, not a toast.
        click(login, R.id.save);
        assertEquals("Please enter your name", name.getError().toString());
        // "As" is rejected as Invalid Name, while the four-letter "Asha" below passes.
        type(login, R.id.name_et, "As");
        click(login, R.id.save);
        assertEquals("Invalid Name", name.getError().toString());
        type(login, R.id.name_et, "Asha");
        // With the name now valid, its error is cleared, and only the incomplete email "asha@" is
        // flagged.
        type(login, R.id.email_et, "asha@");
        click(login, R.id.save);
        assertNull(name.getError());
        assertEquals("Invalid Email", email.getError().toString());
        // reg is still -1, so a form that fails validation saves nothing.
        assertEquals(-1, prefs.getInt("reg"));

        type(login, R.id.email_et, "asha@example.com");
        click(login, R.id.save);
        await(login, LoginSuccessFragment.class);
        assertEquals(1, prefs.getInt("reg"));
        // Back before Home opens shows the form again, and its handled events don't replay.
        login.onBackPressed();
        // 300 ms is well under the 1.5 s delay before Home, so the form is back on top and Home
        // has not started.
        settle(300);
        assertTrue(shown(login) instanceof RegistrationFragment);
        // Saving the restored form again reaches the success screen once more, and it then leads
        // to Home.
        click(login, R.id.save);
        await(login, LoginSuccessFragment.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(login)).setup().get();
        settle(300);
        // The greeting puts the saved name between "Hi \n " and " !!!".
        assertEquals("Hi \n Asha !!!", ((TextView) home.findViewById(R.id.greeting_tv)).getText().toString());

        // A later login with the same number: the server knows the name, so the success screen and Home follow.
        prefs.putInt("reg", -1);
        login = otpScreenFor("9876500001");
        submitCode(login, codeSentTo("+919876500001"));
        await(login, LoginSuccessFragment.class);
        assertEquals(1, prefs.getInt("reg"));
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
