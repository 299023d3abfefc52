// Stand-in for firebase-auth's FirebaseUser, used because firebase-auth is not served here.
// The ID token is the stand-in format the backend stand-in verifies:
// base64url(JSON {"phone_number": ...}) + "." + hex(HMAC-SHA256 over that base64 text, key "firebase-auth-stand-in").
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FirebaseUser {

    private static final String TOKEN_KEY = "firebase-auth-stand-in";

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * forceRefresh is ignored, and the token is built locally on every call, unlike Firebase,
     * which returns a cached or server-refreshed ID token signed by Google.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            String json = new JSONObject().put("phone_number", phoneNumber).toString();
            String b64 = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder token = new StringBuilder(b64).append('.');
            for (byte b : mac.doFinal(b64.getBytes(StandardCharsets.UTF_8))) {
                token.append(String.format("%02x", b));
            }
            return Tasks.forResult(new GetTokenResult(token.toString()));
        } catch (JSONException | GeneralSecurityException e) {
            return Tasks.forException(e);
        }
    }
}
