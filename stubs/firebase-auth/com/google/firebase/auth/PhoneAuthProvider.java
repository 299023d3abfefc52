// Stand-in for firebase-auth's PhoneAuthProvider, used because firebase-auth is not served here.
// No SMS can be sent: each verification gets a fresh six-digit code that is written to the log
// ("verification code for <phone>: <code>", tag FirebaseAuthStandIn) and kept in memory.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {

    private static final String TAG = "FirebaseAuthStandIn";
    private static final SecureRandom RANDOM = new SecureRandom();
    // verification id -> {phone number, code}
    private static final Map<String, String[]> VERIFICATIONS = new ConcurrentHashMap<>();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber;
        if (phone == null || !phone.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        VERIFICATIONS.put(verificationId, new String[]{phone, code});
        Log.i(TAG, "verification code for " + phone + ": " + code);
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential proves, or null when its code is not the one issued for its id. */
    static String phoneNumberFor(PhoneAuthCredential credential) {
        String[] issued = credential.verificationId == null ? null : VERIFICATIONS.get(credential.verificationId);
        return issued != null && issued[1].equals(credential.getSmsCode()) ? issued[0] : null;
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
