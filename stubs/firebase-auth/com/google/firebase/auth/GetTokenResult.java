// Stand-in for firebase-auth's GetTokenResult, used because firebase-auth is not served here.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
