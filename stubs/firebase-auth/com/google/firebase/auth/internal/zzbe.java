// Stand-in for firebase-auth's internal SafetyNet verdict parser (obfuscated name kept, as the app calls it),
// used because firebase-auth is not served here. It reads the JWS payload's basicIntegrity and advice fields.
package com.google.firebase.auth.internal;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class zzbe {

    private final boolean basicIntegrity;
    private final String advice;

    private zzbe(boolean basicIntegrity, String advice) {
        this.basicIntegrity = basicIntegrity;
        this.advice = advice;
    }

    /** Parses a JWS (header.payload.signature); null when it is not one. The signature is not checked. */
    public static zzbe zza(String jws) {
        String[] parts = jws.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            JSONObject payload = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            return new zzbe(payload.optBoolean("basicIntegrity"), payload.optString("advice", null));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public boolean zzb() {
        return basicIntegrity;
    }

    public String zzc() {
        return advice;
    }
}
