/*
 * Gives the view models one place to get data by combining the preference store, the local
 * database and the REST API, all injected through the constructor. Calls that only reach the
 * server hand back the API's Single unchanged. The session calls (login, OTP check and
 * registration) store the token, user id and name in preferences inside doOnSuccess, before
 * subscribers see the result. The subject, chapter, topic and media lists merge a database read
 * with a server fetch, and a successful fetch is written to the database before it is emitted.
 * Banner data is cached as JSON in preferences and refreshed at most hourly, and analytics rows
 * wait locally until a successful bulk upload removes them.
 */
package in.cyvino.app.data;

import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import in.cyvino.app.data.local.AppDbHelper;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.AssessmentQuizEntity;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.remote.AppApiHelper;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.BannerSlideData;
import in.cyvino.app.model.MediaContentResponse;
import in.cyvino.app.model.Notification;
import in.cyvino.app.model.Tuple;
import in.cyvino.app.utils.JsonParser;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DataRepository {

    /**
     * Fixed value sent as the device id with login and resendOtp; registerWithoutMobile takes its
     * device id from the caller instead.
     */
    private final String deviceId = "12345678";

    private final AppPreferencesHelper appPreferencesHelper;
    private final SchedulerProvider schedulerProvider;

    private final AppDbHelper appDbHelper;
    private final AppApiHelper appApiHelper;

    /**
     * The repository keeps no state besides these collaborators and the fixed device id, so every
     * cache it uses lives in the database or in preferences.
     */
    @Inject
    public DataRepository(SchedulerProvider schedulerProvider, AppDbHelper appDbHelper,
                          AppPreferencesHelper appPreferencesHelper, AppApiHelper appApiHelper) {


        this.appDbHelper = appDbHelper;
        this.appPreferencesHelper = appPreferencesHelper;
        this.appApiHelper = appApiHelper;
        this.schedulerProvider = schedulerProvider;
    }

    public Single<ApiResponse<JsonElement>> setPassword(String password, String passwordConfirmation) {
        return appApiHelper.setPassword(password, passwordConfirmation);
    }

    public String getString(int res) {
        return appPreferencesHelper.getStringRes(res);
    }

    /**
     * Only tells the server; local session data is cleared separately by logout(), so a caller
     * that wants both must call both.
     */
    public Single<ApiResponse<JsonElement>> logoutApiReq() {
        return appApiHelper.logout();
    }

    public void logout() {
        appPreferencesHelper.logout();
    }

    public void putPrefString(String key, String value) {
        appPreferencesHelper.putString(key, value);
    }

    public String getPrefString(String key) {
        return appPreferencesHelper.getString(key);
    }

    public int getPrefInt(String key) {
        return appPreferencesHelper.getInt(key);
    }

    public AppPreferencesHelper getAppPreferencesHelper() {
        return appPreferencesHelper;
    }

    public AppDbHelper getAppDbHelper() {
        return appDbHelper;
    }

    /**
     * The OTP values are saved in doOnSuccess, so they are in preferences before the subscriber's
     * success callback runs, and resendOtp later reads the stored mobile number. Nothing is saved
     * when status is false.
     */
    public Single<ApiResponse<JsonObject>> login(String mobile) {
        return appApiHelper.login(mobile, deviceId).doOnSuccess(response -> {
            if (response != null && response.isStatus()) {

                JsonObject jsonObject = response.getData();
                // otpVerificationId must be present in the reply; otp may be missing or JSON null,
                // and then null is stored under "otp".
                String otpVerificationId = jsonObject.get("otpVerificationId").getAsString();
                JsonElement jsonElementOTP = jsonObject.get("otp");
                String otp = null;
                if (jsonElementOTP != null && !jsonElementOTP.isJsonNull()) {
                    otp = jsonElementOTP.getAsString();
                }
                appPreferencesHelper.putString("otp", otp);
                appPreferencesHelper.putString("mobile", mobile);
                appPreferencesHelper.putString("otpVerificationId", otpVerificationId);
            }
        });
    }

    /**
     * Unlike verifyOtpToken, this path also marks the user as logged in, and it sends the device
     * id passed in by the caller rather than the fixed field.
     */
    public Single<ApiResponse<JsonObject>> registerWithoutMobile(String deviceId) {

        return appApiHelper.registerWithoutMobile(deviceId).doOnSuccess(response -> {


            if (response != null && response.isStatus()) {
                JsonObject jsonObject = response.getData();
                String token = jsonObject.get("token").getAsString();
                String isRegistered = jsonObject.get("isRegistered").getAsString();
                // Only the exact string "Y" gives 1; "N", "y" or any other value stores -1 under
                // "reg".
                int is = isRegistered.equals("Y") ? 1 : -1; // YES NO
                getAppPreferencesHelper().putInt("reg", is);

                // An explicit JSON null stores an empty name or the id -1, and that -1 is then
                // also the user id given to Crashlytics.
                String name = jsonObject.get("student_name") instanceof JsonNull ? "" : jsonObject.get("student_name").getAsString();
                Long id = (jsonObject.get("student_id") instanceof JsonNull ? -1 : jsonObject.get("student_id").getAsLong());
                appPreferencesHelper.setAccessToken(token);
                appPreferencesHelper.setCurrentUserName(name);
                appPreferencesHelper.setCurrentUserId(id);
                // The OTP saved by login is blanked once a session token has been stored.
                appPreferencesHelper.putString("otp", "");
                setLogin(true);

                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(id));
            }
        });
    }

    /**************BANNER  AND  DONATION**********/

    public Observable<ApiResponse<BannerSlideData>> bannerAndDonData() {
        // The cached copy is read from preferences only when someone subscribes. With no saved
        // JSON it yields an empty ApiResponse rather than an error, so this source always emits
        // exactly one item.
        Observable<ApiResponse<BannerSlideData>> observableDb = Observable.fromCallable(() -> {
            String json = appPreferencesHelper.getString("banner_slide_data");

            BannerSlideData bannerSlideData = null;
            if (!TextUtils.isEmpty(json)) {
                bannerSlideData = new Gson().fromJson(json, BannerSlideData.class);
            }


            if (bannerSlideData != null) {
                // Status is set to true so callers treat the cached copy like a successful server
                // reply.
                ApiResponse apiResponse = ApiResponse.fromDb(bannerSlideData);
                apiResponse.setStatus(true);
                return apiResponse;
            }
            return new ApiResponse<BannerSlideData>();
        });
        // The age check runs when this method is called, not at subscription. If the last save was
        // 30 minutes ago, 1,800,000 ms is below the 3,600,000 ms limit and only the cached item is
        // returned; at 61 minutes the server is asked as well.
        long lastRecordTime = appPreferencesHelper.getLong("last_banner_don_time");
        Observable<ApiResponse<BannerSlideData>> merged;
        // Refresh from the server at most once an hour
        if ((System.currentTimeMillis() - lastRecordTime) > (60 * 60 * 1000)) {

            // Merging lets a refresh deliver two items to the subscriber, the cached one and the
            // server's. Only a successful server reply overwrites the cache and resets the timer,
            // so after a failure the next call tries the server again.
            merged = Observable.merge(observableDb, appApiHelper.bannerAndDonData().doOnSuccess(new Consumer<ApiResponse<BannerSlideData>>() {
                @Override
                public void accept(ApiResponse<BannerSlideData> response) throws Exception {

                    if (response.isStatus()) {
                        appPreferencesHelper.putString("banner_slide_data", new Gson().toJson(response.getData()));
                        appPreferencesHelper.putLong("last_banner_don_time", System.currentTimeMillis());
                    }

                }
            }).toObservable());
        } else {
            merged = observableDb;
        }

        return merged;

    }

    public Single<ApiResponse<List<Notification>>> notification() {
        return appApiHelper.notification();
    }

    /**
     * Emits the stored subjects and, through the merge, the server reply. On a successful reply
     * deleteInsertSubject replaces the stored subjects, and the reply is emitted only after that
     * write completes. A failed reply passes through unchanged and leaves the stored rows alone.
     */
    public Observable<ApiResponse<List<SubjectEntity>>> subject() {

        //  Find in db and return

        Observable<ApiResponse<List<SubjectEntity>>> db = appDbHelper.getSubjectObservable().map(new Function<List<SubjectEntity>, ApiResponse<List<SubjectEntity>>>() {
            @Override
            public ApiResponse<List<SubjectEntity>> apply(List<SubjectEntity> subjectEntities) throws Exception {
                return ApiResponse.fromDb(subjectEntities);
            }
        });

        Single<ApiResponse<List<SubjectEntity>>> remote = appApiHelper.subject()
                .flatMap((Function<ApiResponse<List<SubjectEntity>>, SingleSource<? extends ApiResponse<List<SubjectEntity>>>>) response -> {
                    if (response.isStatus()) {
                        return appDbHelper.deleteInsertSubject(response.getData())
                                .toSingleDefault(response);

                    } else {
                        return Single.just(response);
                    }
                });

        return Observable.merge(db, remote.toObservable());
    }

    /**
     * Same database-plus-server pattern as subject(), limited to one subject: both the stored
     * chapters that are read and the replacement write are keyed by subjectId.
     */
    public Observable<ApiResponse<List<ChapterEntity>>> chapter(int subjectId) {


        //  Find in db and return

        Observable<ApiResponse<List<ChapterEntity>>> db = appDbHelper.getChapterObservable(subjectId)
                .map(chapterEntities -> ApiResponse.fromDb(chapterEntities));

        Single<ApiResponse<List<ChapterEntity>>> remote = appApiHelper.chapter(subjectId)
                .flatMap((Function<ApiResponse<List<ChapterEntity>>, SingleSource<? extends ApiResponse<List<ChapterEntity>>>>) response -> {
                    if (response.isStatus()) {
                        return appDbHelper.deleteInsertChapter(subjectId, response.getData())
                                .toSingleDefault(response);

                    } else {
                        return Single.just(response);
                    }
                });

        return Observable.merge(db, remote.toObservable());

    }

    public Single<ApiResponse<ChapterTestEntity>> mcqTestDetail(long testId) {
        return appApiHelper.mcqTestDetail(testId);
    }

    public Single<ApiResponse<List<ChapterTestEntity>>> globalTest() {
        return appApiHelper.globalTest();
    }

    public Single<ApiResponse<List<ChapterTestEntity>>> chapterQuiz(long chapterId) {
        return appApiHelper.chapterQuiz(chapterId);
    }

    public Single<ApiResponse<List<ChapterTestEntity>>> subjectQuiz(long subjectId) {
        return appApiHelper.subjectQuiz(subjectId);
    }

    /**
     * Same pattern as chapter(), with the stored topics and the replacement write keyed by
     * chapterId.
     */
    public Observable<ApiResponse<List<TopicEntity>>> topic(long chapterId) {


        //  Find in db and return

        Observable<ApiResponse<List<TopicEntity>>> db = appDbHelper.getTopicObservable(chapterId)
                .map(ApiResponse::fromDb);

        Single<ApiResponse<List<TopicEntity>>> remote = appApiHelper.topic(chapterId)
                .flatMap((Function<ApiResponse<List<TopicEntity>>, SingleSource<? extends ApiResponse<List<TopicEntity>>>>) response -> {
                    if (response.isStatus()) {
                        return appDbHelper.deleteInsertTopic(chapterId, response.getData())
                                .toSingleDefault(response);

                    } else {
                        return Single.just(response);
                    }
                });

        return Observable.merge(db, remote.toObservable());

    }

    /**
     * Same pattern per topic, with one extra step: the server groups media by kind, and the map
     * flattens those groups into one list before it is stored.
     */
    public Observable<ApiResponse<List<MediaContentEntity>>> mediaContent(long topicId) {


        //  Find in db and return

        Observable<ApiResponse<List<MediaContentEntity>>> db = appDbHelper.getMediaContentObservable(topicId)
                .map(ApiResponse::fromDb);

        Single<ApiResponse<List<MediaContentEntity>>> remote = appApiHelper.mediaContent(topicId)
                .map(new Function<ApiResponse<MediaContentResponse>, ApiResponse<List<MediaContentEntity>>>() {
                    @Override
                    public ApiResponse<List<MediaContentEntity>> apply(ApiResponse<MediaContentResponse> response) throws Exception {
                        // Groups are appended in the order video, pdf, exercise, animation, and
                        // each entity is tagged with its kind. For example, 2 videos, 1 pdf and
                        // empty other groups give a list of 3 whose content types are video,
                        // video, pdf.
                        List<MediaContentEntity> mediaContentEntityList = new ArrayList<>();

                        if (response.getData() != null) {
                            for (MediaContentEntity entity : response.getData().getVideo()) {
                                entity.setContentType("video");
                                mediaContentEntityList.add(entity);
                            }
                            for (MediaContentEntity entity : response.getData().getPdf()) {
                                entity.setContentType("pdf");
                                mediaContentEntityList.add(entity);
                            }
                            for (MediaContentEntity entity : response.getData().getExercise()) {
                                entity.setContentType("exercise");
                                mediaContentEntityList.add(entity);
                            }
                            for (MediaContentEntity entity : response.getData().getAnimation()) {
                                entity.setContentType("animation");
                                mediaContentEntityList.add(entity);
                            }
                        }

                        ApiResponse<List<MediaContentEntity>> apiResponse = new ApiResponse<>();
                        // Status, message and the internal-error flag are copied so the success
                        // check below and the caller's no-network state still apply.
                        // With status true and null data, an empty list is passed to
                        // deleteInsertMediaContent, which then clears the topic's rows.
                        apiResponse.setStatus(response.isStatus());
                        apiResponse.setData(mediaContentEntityList);
                        apiResponse.setMessage(response.getMessage());
                        apiResponse.setInternalError(response.isInternalError());
                        return apiResponse;
                    }
                })
                .flatMap((Function<ApiResponse<List<MediaContentEntity>>, SingleSource<? extends ApiResponse<List<MediaContentEntity>>>>) response -> {
                    if (response.isStatus()) {
                        return appDbHelper.deleteInsertMediaContent(topicId, response.getData())
                                .toSingleDefault(response);

                    } else {
                        return Single.just(response);
                    }
                });

        return Observable.merge(db, remote.toObservable());

    }


    /**
     * Stores the same session values as registerWithoutMobile (reg flag, token, name, id, blanked
     * OTP and Crashlytics user id) but does not set the login flag.
     */
    public Single<ApiResponse<JsonObject>> verifyOtpToken(String idToken) {

        return appApiHelper.verifyOtpToken(idToken).doOnSuccess(response -> {

            if (response != null && response.isStatus()) {
                JsonObject jsonObject = response.getData();
                String token = jsonObject.get("token").getAsString();
                String isRegistered = jsonObject.get("isRegistered").getAsString();
                int is = isRegistered.equals("Y") ? 1 : -1; // YES NO
                getAppPreferencesHelper().putInt("reg", is);

                String name = jsonObject.get("student_name") instanceof JsonNull ? "" : jsonObject.get("student_name").getAsString();
                Long id = (jsonObject.get("student_id") instanceof JsonNull ? -1 : jsonObject.get("student_id").getAsLong());
                appPreferencesHelper.setAccessToken(token);
                appPreferencesHelper.setCurrentUserName(name);
                appPreferencesHelper.setCurrentUserId(id);
                appPreferencesHelper.putString("otp", "");

                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(id));
            }
        });
    }

    /**
     * Reuses the mobile number saved by a successful login call, so login must have succeeded
     * earlier for this to send the right number.
     */
    public Single<ApiResponse<JsonObject>> resendOtp() {
        return appApiHelper.resendOtp(getPrefString("mobile"), deviceId);
    }

    public Single<ApiResponse<JsonElement>> changePassword(String oldPassword, String newPassword) {
        return appApiHelper.changePassword(oldPassword, newPassword);
    }

    public boolean getLogin() {
        return appPreferencesHelper.getLogin();
    }

    public void setLogin(boolean login) {
        appPreferencesHelper.setLogin(login);
    }

    /**
     * The server's version tuple passes through unchanged. As a side effect T1 is stored under
     * min_vers, T2 under current_vers and T3 under g_app_url, along with the save time as epoch
     * milliseconds written as a string.
     */
    public Single<Tuple<Integer, Integer, String>> appConfigVersion() {

        Single<Tuple<Integer, Integer, String>> remote = appApiHelper.appConfigVersion().doOnSuccess(new Consumer<Tuple<Integer, Integer, String>>() {
            @Override
            public void accept(Tuple<Integer, Integer, String> response) throws Exception {

                if (response != null) {

                    appPreferencesHelper.putInt("min_vers", response.getT1());
                    appPreferencesHelper.putInt("current_vers", response.getT2());
                    appPreferencesHelper.putString("g_app_url", response.getT3());
                    appPreferencesHelper.putString("last_app_config", String.valueOf(new Date().getTime()));
                }
            }
        });

        return remote;
    }

    /**
     * The token is saved and the server flag set to -1 before any check. If no user id is stored
     * or the request fails, the flag stays -1, which marks the token as not yet accepted by the
     * server.
     */
    public void sendRegistrationToServer(String token) {

        AppPreferencesHelper appPreferencesHelper = getAppPreferencesHelper();
        appPreferencesHelper.putString("fcm_token", token);
        appPreferencesHelper.putInt("IS_FCM_TOKEN_SERVER_UPDATED", -1);

        Long id = appPreferencesHelper.getCurrentUserId();
        // Without a stored user id the token is kept only locally.
        if (id == null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("student_id", id);
        jsonObject.addProperty("device_id", "d");
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("device_type", "A");

        // Sent on io; the flag becomes 1 only when the server took the token.
        appApiHelper.sendRegistrationTokenServer(jsonObject).subscribeOn(schedulerProvider.io()).subscribe(response -> {
            if (response.isStatus()) {
                appPreferencesHelper.putInt("IS_FCM_TOKEN_SERVER_UPDATED", 1);
            }
        });

    }

    public Single<ApiResponse<JsonElement>> profileDetail() {

        return appApiHelper.profileDetail();
    }

    public Single<ApiResponse<JsonObject>> registerStudent(JsonObject jsonObject) {

        return appApiHelper.registerStudent(jsonObject);
    }

    public Single<ApiResponse<JsonObject>> updateNotification(JsonObject jsonObject) {

        return appApiHelper.updateNotification(jsonObject);
    }

    public Single<ApiResponse<JsonObject>> submitStudentInterests(JsonObject jsonObject) {

        return appApiHelper.submitStudentInterests(jsonObject);
    }

    /**
     * Downloaded files are written into the app's cache directory, which Android may clear when
     * storage runs low.
     */
    public Observable<File> downloadFile(String url) {
        return appApiHelper.downloadFile(getAppPreferencesHelper().getContext().getCacheDir(), url);
    }

    public Single<ApiResponse<JsonObject>> startTestMCQQuiz(long testId) {
        return appApiHelper.startQuiz(testId);
    }

    public Single<ApiResponse<JsonObject>> reviewQuiz(long testMcqId) {
        return appApiHelper.review_quiz(testMcqId);
    }

    public Single<ApiResponse<JsonObject>> submitQuiz(JsonObject jsonObject) {

        return appApiHelper.submitQuiz(jsonObject);
    }


    /**
     * Reads every queued analytics row and converts the rows into a JSON array plus a primary id,
     * which bulkUpload then uses as the boundary for deletion.
     */
    public Single<ApiResponse<JsonObject>> uploadDataToServer() {
        return appDbHelper.getAllAnalytics()
                .map(analytics -> {
                    return JsonParser.convertAnalyticsUploadJson(analytics);
                }).flatMap((Function<Pair<JsonArray, Long>, SingleSource<? extends ApiResponse<JsonObject>>>) objectLongPair -> {
                    // With nothing to send, no request is made. A failed response carrying
                    // internal error code -12 is returned instead, which callers can check to tell
                    // an empty queue apart from a server failure.
                    if (objectLongPair.first.size() > 0) {
                        return bulkUpload(objectLongPair.first, objectLongPair.second);
                    } else {

                        ApiResponse<JsonObject> apiResponse = new ApiResponse<>();
                        apiResponse.setInternalErrorCode(-12);
                        apiResponse.setStatus(false);
                        apiResponse.setInternalError(true);
                        return Single.just(apiResponse);
                    }
                });
    }

    /**
     * On a successful reply, deletes the queued rows whose primary id is at most lastPrimaryId and
     * only then emits the reply. Rows with higher ids stay for the next upload; for example, a row
     * 41 stays after a batch that was read up to id 40.
     */
    public Single<ApiResponse<JsonObject>> bulkUpload(JsonArray array, long lastPrimaryId) {

        // The log line runs after every successful emission, whether or not the server status is
        // true.
        return appApiHelper.bulkUpload(array).doAfterSuccess(new Consumer<ApiResponse<JsonObject>>() {
            @Override
            public void accept(ApiResponse<JsonObject> response) throws Exception {

                response.isStatus();
                Timber.i("Sync upload Success");
            }
        }).flatMap(new Function<ApiResponse<JsonObject>, SingleSource<? extends ApiResponse<JsonObject>>>() {
            @Override
            public SingleSource<? extends ApiResponse<JsonObject>> apply(ApiResponse<JsonObject> response) throws Exception {
                // A failed status keeps all rows, so the same data is sent again on the next
                // upload.
                if (response.isStatus()) {
                    return appDbHelper.deleteAllByLessEqPid(lastPrimaryId)
                            .toSingleDefault(response);

                } else {
                    return Single.just(response);
                }
            }
        });
    }

    /**
     * The insert runs on the io scheduler with no completion or error signal returned, so the
     * caller cannot wait for it.
     */
    public void insertAnalytics(AnalyticsEntity analyticsEntity) {
        appDbHelper.insertAnalytics(analyticsEntity).subscribeOn(schedulerProvider.io()).subscribe();
    }





    //  <-------------------->

    //  For Quiz
    // The saved answers of one test live in preferences as JSON; null when none were saved.
    public AssessmentQuizEntity assessmentQuizEntity(long testId) {

        return new Gson().fromJson(appPreferencesHelper.getString("assessment_quiz_" + testId), AssessmentQuizEntity.class);

    }

    /**
     * Saved under the same key pattern that assessmentQuizEntity reads, built from the quiz id;
     * saving again for the same quiz id replaces the earlier JSON.
     */
    public void insertOrUpdate(AssessmentQuizEntity assessmentQuizEntity) {
        appPreferencesHelper.putString("assessment_quiz_" + assessmentQuizEntity.getQuizId(), new Gson().toJson(assessmentQuizEntity));
    }


}
