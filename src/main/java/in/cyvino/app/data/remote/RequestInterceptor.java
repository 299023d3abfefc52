package in.cyvino.app.data.remote;

import android.text.TextUtils;

import in.cyvino.app.data.local.pref.AppPreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON (so errors come back as the envelope) and sends the stored access token, once
 * there is one, as a Bearer token.
 */
public class RequestInterceptor implements Interceptor {

    private final AppPreferencesHelper appPreferencesHelper;

    public RequestInterceptor(AppPreferencesHelper appPreferencesHelper) {
        this.appPreferencesHelper = appPreferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
        String token = appPreferencesHelper.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
