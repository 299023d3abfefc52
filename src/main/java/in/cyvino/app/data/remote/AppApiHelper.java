/*
 * Wraps the Retrofit ApiService calls so that most of them return an RxJava Single of ApiResponse
 * through networkErrorWrapper. In that wrapper, network and HTTP failures come back as ordinary
 * responses instead of stream errors. Most public methods are one-line pass-throughs to the
 * wrapper. callgetReq hands back the raw Call unwrapped. downloadFile fetches a URL into a
 * directory with its own OkHttp client and reuses an existing file of the same name.
 * appConfigVersion turns the config response into a version tuple and, as a side effect, stores a
 * YouTube flag in preferences.
 */
package in.cyvino.app.data.remote;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.BannerSlideData;
import in.cyvino.app.model.MediaContentResponse;
import in.cyvino.app.model.Notification;
import in.cyvino.app.model.Tuple;
import in.cyvino.app.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.HttpException;

@Singleton
public class AppApiHelper {
    /**
     * Retrofit interface behind every call except downloadFile, which builds its own OkHttp
     * request.
     */
    ApiService apiService;
    /**
     * Used only by appConfigVersion to store the disable_youtube_play flag; the 403 logout goes
     * through the static accessor instead.
     */
    AppPreferencesHelper appPreferencesHelper;

    @Inject
    public AppApiHelper(ApiService apiService,AppPreferencesHelper appPreferencesHelper){
        this.apiService   = apiService;
        this.appPreferencesHelper = appPreferencesHelper;

    }

    /**
     * onErrorReturn turns any error from src into a successful emission, so subscribers must read
     * status, message and internalError rather than rely on onError. An HttpException gives an
     * HTTP-style response, and any other throwable, such as a connection failure, gives an
     * internal error response. If reading or parsing the error body throws inside apply, that
     * exception escapes and the Single fails after all.
     */
    private<T> Single<ApiResponse<T>> networkErrorWrapper(Single<ApiResponse<T>> src){
        return src.onErrorReturn(new Function<Throwable, ApiResponse<T>>() {
            @Override
            public ApiResponse<T> apply(Throwable throwable) throws Exception {
                if(throwable != null){
                    throwable.printStackTrace();
                }
                boolean isValidError = (throwable instanceof HttpException);
                if(isValidError){
                    HttpException exception = ((HttpException)throwable);

                    ResponseBody responseBody = exception.response().errorBody();

                    boolean status = false;
                    // Default for every code other than 422 and 429: a 500 with reason phrase
                    // Internal Server Error gives "500 Internal Server Error".
                    String msg = exception.code()+" "+exception.message();
                    JsonElement data = null;
                    if(exception.code() == 422) {
                        // A 422 body {"status":false,"message":"Invalid OTP"} yields status false
                        // and message Invalid OTP; missing keys fall back to false and the reason
                        // phrase.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        status = jsonObject.optBoolean("status", false);
                        msg = jsonObject.optString("message", exception.message());
                    }else if(exception.code() == 429) {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        status = jsonObject.optBoolean("status", false);
                        msg = jsonObject.optString("message", exception.message());
                        // Only a JSON object under data is kept, converted from org.json to a Gson
                        // tree; an array or an absent key leaves data null.
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if(dataObj != null)
                            data = new JsonParser().parse(dataObj.toString());
                    }

                    // A 403 logs the user out and still falls through to build the error response
                    // below.
                    if(exception.code() == 403) {
                        AppPreferencesHelper.getAppPreferencesHelper().logout();
                    }
                    ApiResponse<T> response = new ApiResponse<>();
                    response.setStatus(status);
                    response.setMessage(msg);
                    // Unchecked cast: data is a JsonElement or null whatever T is, and it is
                    // non-null only for a 429 that carries a data object.
                    response.setData((T) data);
                    return response;
                }
                // Non-HTTP failures are flagged internalError so callers can tell connectivity
                // problems from server replies.
                ApiResponse<T> response = new ApiResponse<>();
                response.setStatus(false);
                response.setInternalError(true);
                response.setMessage("Check your internet");
                return response;

            }
        });
    }



    public Single<ApiResponse<JsonObject>> login(String mobile,String deviceId){
        return networkErrorWrapper(apiService.login(mobile, deviceId));
    }
    public Single<ApiResponse<JsonObject>> verifyOtpToken(String idToken){
        return networkErrorWrapper(apiService.verifyOtpToken(idToken));
    }

    public Single<ApiResponse<JsonObject>> registerWithoutMobile(String deviceId){
        return networkErrorWrapper(apiService.registerWithoutMobile(deviceId));
    }

    public Single<ApiResponse<JsonElement>> changePassword(String oldPwd,String newPwd){
        return networkErrorWrapper(apiService.changePassword(oldPwd, newPwd));
    }

    public Single<ApiResponse<JsonObject>> forgotPassword(String email){
        return networkErrorWrapper(apiService.forgotPassword(email));
    }

    public Single<ApiResponse<JsonElement>> setPassword(String pwd,String cnfrm){
        return networkErrorWrapper(apiService.setPassword(pwd, cnfrm));
    }

    public Single<ApiResponse<JsonObject>> resendOtp(String mobile, String deviceId){
        return networkErrorWrapper(apiService.resendOtp(mobile, deviceId));
    }

    /**
     * On failure the wrapper leaves data null, so callers of this and the other list endpoints
     * must check status before using the list.
     */
    public Single<ApiResponse<List<SubjectEntity>>> subject(){
        return networkErrorWrapper(apiService.subject());
    }

    public Single<ApiResponse<List<ChapterEntity>>> chapter(int subjectId){
        return networkErrorWrapper(apiService.chapter(subjectId));
    }
    public Single<ApiResponse<BannerSlideData>> bannerAndDonData(){
        return networkErrorWrapper(apiService.bannerAndDonData());
    }

    public Single<ApiResponse<List<TopicEntity>>> topic(long chapterId){
        return networkErrorWrapper(apiService.topic(chapterId));
    }
    public Single<ApiResponse<MediaContentResponse>> mediaContent(long topicId){
        return networkErrorWrapper(apiService.mediaContent(topicId));
    }

    /**
     * If a file with the URL-derived name already exists in directory, it is returned without any
     * request. Otherwise fromCallable defers the blocking request until subscription, so subscribe
     * off the main thread. An HTTP error status fails the download and nothing is saved. A fresh
     * OkHttpClient with default settings is used.
     */
    public Observable<File> downloadFile(File directory, final String url) {
        // This name must match the one chosen when saving below, or the cache check never finds
        // earlier downloads.
        String fileName = UiUtils.getFileNameFromURL(url);
        final File outputFile = new File(directory.getAbsoluteFile(), fileName);
        if(outputFile.isFile()){
            return Observable.just(outputFile);
        }
        return Observable
                .fromCallable(() -> {
                    Response response = FirebasePerfOkHttpClient.execute(new okhttp3.OkHttpClient().newCall(new Request.Builder()
                            .url(url)
                            .build()));
                    response.headers();
                    return response;
                })
                .flatMap(response -> Observable.create((ObservableEmitter<File> subscriber) -> {
                    File file = null;
                    try {
                       // A non-2xx status throws before any file is created, so the catch has
                       // nothing to delete.
                       if (!response.isSuccessful()) {
                           throw new IOException("HTTP " + response.code() + " " + response.message());
                       }
                       String contentDisposition = response.headers().get("Content-Disposition");
                       String serverFilename = null;
                       if(contentDisposition != null) {
                           contentDisposition.replace("attachment; filename=", "");
                       }
                       // The name comes from the URL, matching the cache check above.
                       String downloadName = null;
                       if(TextUtils.isEmpty(serverFilename)){
                           downloadName = UiUtils.getFileNameFromURL(url);
                       }
                       // With an empty URL-derived name, the early check looked at the directory
                       // itself, which isFile() rejects, so each such call downloads again as
                       // <millis>.pdf.
                       if(TextUtils.isEmpty(downloadName)){
                           downloadName = System.currentTimeMillis()+".pdf";
                       }
                       file = new File(directory.getAbsoluteFile(), downloadName);
                        // try-with-resources closes the sink even when writeAll fails, before the
                        // catch deletes the partial file.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            sink.writeAll(response.body().source());
                        }
                        subscriber.onNext(file);
                        subscriber.onComplete();
                    }catch (Exception e){
                        // A partly written file is deleted; otherwise the isFile() check above
                        // would later return it as a finished download.
                        if(file != null && file.exists()) {
                            file.delete();
                        }
                        e.printStackTrace();
                        subscriber.onError(e);

                    } finally {
                        // Releases the response and its connection after success or failure, once
                        // the body has been fully consumed or abandoned.
                        response.close();
                    }
                }));

    }

    public Single<ApiResponse<JsonElement>> logout(){
        return networkErrorWrapper(apiService.logout());
    }
    public Single<ApiResponse<JsonElement>> profileDetail(){
        return networkErrorWrapper(apiService.profileDetail());
    }
    public Single<ApiResponse<JsonObject>> bulkUpload(JsonArray jsonArray){
        return networkErrorWrapper(apiService.bulkUpload(jsonArray));
    }

    public Single<ApiResponse<JsonObject>> sendRegistrationTokenServer(JsonObject params){
        return networkErrorWrapper(apiService.sendRegistrationTokenServer(params));
    }

    /**
     * Reads data.app from the wrapped config response. Example:
     * {"app":{"min_version":5,"current_version":7,"disable_youtube_play":true}} gives Tuple(5, 7,
     * "") and stores 1. When the call failed, getData() is null, so the cast-and-get throws inside
     * map and the Single errors.
     */
    public Single<Tuple<Integer,Integer,String>> appConfigVersion(){
        return networkErrorWrapper(apiService.appConfigVersion()).map(src->{
            JsonObject jo = ((JsonObject) src.getData()).getAsJsonObject("app");
            JsonElement tmp = jo.get("url");
            Tuple<Integer,Integer,String> appDetails = new Tuple<>(jo.get("min_version").getAsInt(),
                    jo.get("current_version").getAsInt(),
                    tmp==null?"":tmp.getAsString());
            tmp = jo.get("disable_youtube_play");
            // The flag is rewritten on every successful call, so a missing or false value resets
            // it to 0.
            if(tmp!=null && tmp.getAsBoolean()){
                appPreferencesHelper.putInt("disable_youtube_play",1);
            }else{
                appPreferencesHelper.putInt("disable_youtube_play",0);
            }
            return appDetails;
        });
    }

    public Single<ApiResponse<JsonObject>> registerStudent(JsonObject params){
        return networkErrorWrapper(apiService.registerStudent(params));
    }

    public Single<ApiResponse<JsonObject>> submitStudentInterests(JsonObject params){
        return networkErrorWrapper(apiService.submitStudentInterests(params));
    }

    public Single<ApiResponse<JsonObject>> updateNotification(JsonObject params){
        return networkErrorWrapper(apiService.updateNotification(params));
    }

    /**
     * Not wrapped: the caller gets a raw Call for an arbitrary URL and must execute or enqueue it
     * and handle its own failures.
     */
    public Call<JsonObject> callgetReq(String url){
        return apiService.callgetReq(url);
    }

    public Single<ApiResponse<List<Notification> > > notification(){
        return networkErrorWrapper(apiService.notification());
    }

    public Single<ApiResponse<ChapterTestEntity >> mcqTestDetail(long quizId){
        return networkErrorWrapper(apiService.mcqTestDetail(quizId));
    }

    public Single<ApiResponse<List<ChapterTestEntity>>> globalTest(){
        return networkErrorWrapper(apiService.globalTest());
    }

    public Single<ApiResponse<List<ChapterTestEntity>>> chapterQuiz(long chapterId){ return networkErrorWrapper(apiService.chapterQuiz(chapterId));}
    public Single<ApiResponse<List<ChapterTestEntity>>> subjectQuiz(long subjectId){ return networkErrorWrapper(apiService.subjectQuiz(subjectId));}

    public Single<ApiResponse<JsonObject>> startQuiz(long quizId){
        return networkErrorWrapper(apiService.startQuiz(quizId));
    }

    public Single<ApiResponse<JsonObject>> review_quiz(long testMcqId){
        return networkErrorWrapper(apiService.review_quiz(testMcqId));
    }


    public Single<ApiResponse<JsonObject>> submitQuiz(JsonObject params){
        return networkErrorWrapper(apiService.submitQuiz(params));
    }
}
