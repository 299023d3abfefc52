/*
 * Declares the student API as Retrofit methods, each turned into one HTTP request. The methods
 * that return Single emit one parsed response or an error. Form endpoints send url-encoded fields,
 * JSON endpoints send a Gson JsonObject or JsonArray as the body, and path endpoints put an id in
 * the URL. callgetReq alone returns a Call, which the caller must execute or enqueue itself.
 */
package in.cyvino.app.data.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.BannerSlideData;
import in.cyvino.app.model.MediaContentResponse;
import in.cyvino.app.model.Notification;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The student API, relative to AppConstants.BASE_URL. Every call but callgetReq answers with the
 * {status, message, data} envelope.
 */
public interface ApiService {

    /**
     * Sends the mobile number and device id as form fields; the JsonObject in data is left for the
     * caller to read.
     */
    @FormUrlEncoded
    @POST("login")
    Single<ApiResponse<JsonObject>> login(@Field("mobile") String mobile, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("verify-otp")
    Single<ApiResponse<JsonObject>> verifyOtpToken(@Field("token") String idToken);

    @FormUrlEncoded
    @POST("register-device")
    Single<ApiResponse<JsonObject>> registerWithoutMobile(@Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("change-password")
    Single<ApiResponse<JsonElement>> changePassword(@Field("old_password") String oldPwd, @Field("new_password") String newPwd);

    @FormUrlEncoded
    @POST("forgot-password")
    Single<ApiResponse<JsonObject>> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("set-password")
    Single<ApiResponse<JsonElement>> setPassword(@Field("password") String pwd, @Field("password_confirmation") String cnfrm);

    @FormUrlEncoded
    @POST("resend-otp")
    Single<ApiResponse<JsonObject>> resendOtp(@Field("mobile") String mobile, @Field("device_id") String deviceId);

    /**
     * The response list is parsed directly into Room entity classes, so the JSON keys must match
     * the entity field names unless a field is annotated otherwise.
     */
    @GET("subjects")
    Single<ApiResponse<List<SubjectEntity>>> subject();

    @GET("chapters/{subjectId}")
    Single<ApiResponse<List<ChapterEntity>>> chapter(@Path("subjectId") int subjectId);

    @GET("banner-donation")
    Single<ApiResponse<BannerSlideData>> bannerAndDonData();

    /**
     * The chapter id is a long here and in TopicDao, while ChapterEntity ids are int.
     */
    @GET("topics/{chapterId}")
    Single<ApiResponse<List<TopicEntity>>> topic(@Path("chapterId") long chapterId);

    @GET("media/{topicId}")
    Single<ApiResponse<MediaContentResponse>> mediaContent(@Path("topicId") long topicId);

    @POST("logout")
    Single<ApiResponse<JsonElement>> logout();

    @GET("profile")
    Single<ApiResponse<JsonElement>> profileDetail();

    /**
     * The body is a raw JSON array that the caller builds.
     */
    @POST("analytics")
    Single<ApiResponse<JsonObject>> bulkUpload(@Body JsonArray jsonArray);

    @POST("fcm-token")
    Single<ApiResponse<JsonObject>> sendRegistrationTokenServer(@Body JsonObject params);

    @GET("app-config")
    Single<ApiResponse<JsonElement>> appConfigVersion();

    @POST("register")
    Single<ApiResponse<JsonObject>> registerStudent(@Body JsonObject params);

    @POST("student-interests")
    Single<ApiResponse<JsonObject>> submitStudentInterests(@Body JsonObject params);

    @POST("update-notification")
    Single<ApiResponse<JsonObject>> updateNotification(@Body JsonObject params);

    /**
     * The URL supplied at call time decides where the request goes. The body is parsed as a bare
     * JsonObject with no envelope type.
     */
    @GET
    Call<JsonObject> callgetReq(@Url String url);

    @GET("notifications")
    Single<ApiResponse<List<Notification>>> notification();

    /**
     * Takes a test id and answers with a single test rather than a list.
     */
    @GET("tests/{id}")
    Single<ApiResponse<ChapterTestEntity>> mcqTestDetail(@Path("id") long quizId);

    @GET("tests/global")
    Single<ApiResponse<List<ChapterTestEntity>>> globalTest();

    @GET("tests/chapter/{id}")
    Single<ApiResponse<List<ChapterTestEntity>>> chapterQuiz(@Path("id") long chapterId);

    @GET("tests/subject/{id}")
    Single<ApiResponse<List<ChapterTestEntity>>> subjectQuiz(@Path("id") long subjectId);

    /**
     * Starts an attempt at the test with this id; the returned JsonObject is left for the caller
     * to read.
     */
    @POST("quiz/start/{testId}")
    Single<ApiResponse<JsonObject>> startQuiz(@Path("testId") long quizId);

    /**
     * Takes the attempt id, which is the testMCQId of ChapterTestEntity, not the test id.
     */
    @GET("quiz/review/{testMcqId}")
    Single<ApiResponse<JsonObject>> review_quiz(@Path("testMcqId") long testMcqId);

    /**
     * The caller assembles the answer body as a JsonObject.
     */
    @POST("quiz/submit")
    Single<ApiResponse<JsonObject>> submitQuiz(@Body JsonObject params);
}
