/*
 * Exercises DataRepository end to end against a real BackendServer and a real Room database, wired
 * through AppModule's provider methods and the generated factories. setUp starts a fresh server on
 * a free port and points AppConstants.BASE_URL at it, then builds preferences, database, OkHttp
 * client, Retrofit API helper and repository in that order. Most tests first sign the device in so
 * later protected calls carry the stored token. The tests then check what the repository returns,
 * what it wrote to the database and preferences, and what the server recorded. tearDown clears
 * RxJava scheduler hooks, closes the database and stops the server.
 */
package in.cyvino.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.data.local.AppDbHelper;
import in.cyvino.app.data.local.AppDbHelper_Factory;
import in.cyvino.app.data.local.db.AppDatabase;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.AssessmentQuizEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.local.pref.AppPreferencesHelper_Factory;
import in.cyvino.app.data.remote.AppApiHelper_Factory;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.di.module.AppModule;
import in.cyvino.app.di.module.AppModule_AppSchedulerProviderFactory;
import in.cyvino.app.di.module.AppModule_DbNameFactory;
import in.cyvino.app.di.module.AppModule_GsonFactory;
import in.cyvino.app.di.module.AppModule_PrefNameFactory;
import in.cyvino.app.di.module.AppModule_ProvideAppDatabaseFactory;
import in.cyvino.app.di.module.AppModule_ProvideContextFactory;
import in.cyvino.app.di.module.AppModule_ProvideOkHttpClientFactory;
import in.cyvino.app.di.module.AppModule_ProvideRetrofitFactory;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.utils.JsonParser;
import in.cyvino.app.worker.ChildWorkerFactory;
import in.cyvino.app.worker.SimpleWorkerFactory;
import in.cyvino.app.worker.SyncDataWorker;
import in.cyvino.app.worker.SyncDataWorker_Factory_Factory;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.OkHttpClient;

/**
 * DataRepository built as the app builds it (AppModule's provide methods and the generated
 * factories), on a real Room database, against the backend stand-in.
 */
public class DataRepositoryTest extends AppTestBase {

    /**
     * Kept as the context for the sync worker and for Robolectric's record of started activities.
     */
    private Application app;
    /** A server per test (hiding the shared one): some tests stop it. */
    private BackendServer server;
    /**
     * Closed in tearDown so each test's database handle is released before the next setUp builds
     * another.
     */
    private AppDatabase db;
    /**
     * One instance is handed to the OkHttp client, the db helper and the API helper, so tests can
     * set or read session state on it directly.
     */
    private AppPreferencesHelper prefs;
    private DataRepository repo;

    @Before
    public void setUp() {
        // Port 0 asks for any free port; the URL is assigned before the Retrofit instance below is
        // built.
        server = BackendServer.start(0);
        AppConstants.BASE_URL = server.baseUrl();
        AppModule module = new AppModule();
        app = RuntimeEnvironment.getApplication();
        android.content.Context context = AppModule_ProvideContextFactory.provideContext(module, app);
        prefs = AppPreferencesHelper_Factory.newInstance(context, AppModule_PrefNameFactory.prefName(module));
        // A real Room database under the module's database name, not an in-memory one.
        db = AppModule_ProvideAppDatabaseFactory.provideAppDatabase(module, AppModule_DbNameFactory.dbName(module), context);
        OkHttpClient client = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(module, prefs);
        // The repository takes a scheduler provider, the db helper, the prefs and the API helper,
        // whose Retrofit uses the client built above.
        repo = DataRepository_Factory.newInstance(AppModule_AppSchedulerProviderFactory.appSchedulerProvider(module),
                AppDbHelper_Factory.newInstance(db, prefs), prefs,
                AppApiHelper_Factory.newInstance(AppModule_ProvideRetrofitFactory.provideRetrofit(module, client,
                        AppModule_GsonFactory.gson(module)), prefs));
    }

    @After
    public void tearDown() {
        // Scheduler hooks set inside a test (the sync-worker test swaps io for trampoline) are
        // cleared so they cannot leak into later tests.
        RxJavaPlugins.reset();
        db.close();
        server.stop();
    }

    private void signInDevice() {
        // Signs in as a device only; protected endpoints used later need the access token this
        // stores.
        assertTrue(repo.registerWithoutMobile("device-1").blockingGet().isStatus());
    }

    /** The server's reply out of a cache-then-network stream (the stream stores it before emitting it). */
    private static <T> ApiResponse<T> remote(Observable<ApiResponse<T>> stream) {
        // Drops every cached emission and blocks for the first one not flagged isFromLocalDb; if
        // the stream ends without one, blockingFirst throws.
        return stream.filter(r -> !r.isFromLocalDb()).blockingFirst();
    }

    /**
     * Maps each element through id, keeping list order, so a result can be compared with an
     * expected list; apply may throw, hence the throws clause.
     */
    private static <T> List<Object> ids(List<T> list, io.reactivex.functions.Function<T, Object> id) throws Exception {
        List<Object> out = new ArrayList<>();
        for (T t : list) out.add(id.apply(t));
        return out;
    }

    @Test
    public void subjectsStoreTheServerRowsAndEmitThemFromTheCache() throws Exception {
        signInDevice();
        AppDbHelper dbHelper = repo.getAppDbHelper();
        // Seeds a row with id 99 that the server never returns; only ids 1 and 2 remaining
        // afterwards shows the server rows replaced it rather than joining it.
        dbHelper.deleteInsertSubject(Collections.singletonList(new SubjectEntity(99, "Old", null, 0))).blockingAwait();

        ApiResponse<List<SubjectEntity>> server = remote(repo.subject());
        assertTrue(server.isStatus());
        assertEquals(Arrays.asList("Physics", "Chemistry"), ids(server.getData(), SubjectEntity::getName));
        assertEquals(Arrays.asList(1, 2), ids(dbHelper.getSubjectObservable().blockingFirst(), SubjectEntity::getId));

        // Offline: the cached rows still come, and the network side reports the failure.
        this.server.stop();
        // take(2) collects one cached and one network emission; their order is not fixed, so the
        // two lines below pick each by isFromLocalDb.
        List<ApiResponse<List<SubjectEntity>>> both = repo.subject().take(2).toList().blockingGet();
        ApiResponse<List<SubjectEntity>> cached = both.get(0).isFromLocalDb() ? both.get(0) : both.get(1);
        ApiResponse<List<SubjectEntity>> failed = both.get(0).isFromLocalDb() ? both.get(1) : both.get(0);
        assertEquals(Arrays.asList(1, 2), ids(cached.getData(), SubjectEntity::getId));
        // With the server stopped, the network side reports an internal error rather than a status
        // failure.
        assertTrue(failed.isInternalError());
    }

    @Test
    public void chaptersTopicsAndMediaAreKeptPerParentId() throws Exception {
        signInDevice();
        AppDbHelper dbHelper = repo.getAppDbHelper();
        assertTrue(remote(repo.chapter(1)).isStatus());
        assertTrue(remote(repo.chapter(2)).isStatus());
        // Topics for both chapters of subject 1 and media for both topics of chapter 11 are
        // fetched, so each parent id has its own stored rows to compare.
        remote(repo.topic(11));
        remote(repo.topic(12));
        ApiResponse<List<MediaContentEntity>> media = remote(repo.mediaContent(111));
        remote(repo.mediaContent(112));

        assertEquals(Arrays.asList(11, 12), ids(dbHelper.getChapterObservable(1).blockingFirst(), c -> c.getId()));
        assertEquals(Collections.singletonList(21), ids(dbHelper.getChapterObservable(2).blockingFirst(), c -> c.getId()));
        assertEquals(Arrays.asList(111, 112), ids(dbHelper.getTopicObservable(11).blockingFirst(), t -> t.getId()));
        assertEquals(Collections.singletonList(121), ids(dbHelper.getTopicObservable(12).blockingFirst(), t -> t.getId()));
        // The four groups come flattened in the order video, pdf, exercise, animation.
        List<Object> types = Arrays.asList("video", "video", "pdf", "exercise");
        assertEquals(types, ids(media.getData(), MediaContentEntity::getContentType));
        assertEquals(types, ids(dbHelper.getMediaContentObservable(111).blockingFirst(), MediaContentEntity::getContentType));
        assertEquals(Collections.singletonList("animation"),
                ids(dbHelper.getMediaContentObservable(112).blockingFirst(), MediaContentEntity::getContentType));

        // A refresh of one chapter replaces only that chapter's topics.
        remote(repo.topic(11));
        // Chapter 12 still holds topic 121 and chapter 11 holds 2 rows, not 4, so the repeat fetch
        // replaced chapter 11's rows instead of appending them.
        assertEquals(Collections.singletonList(121), ids(dbHelper.getTopicObservable(12).blockingFirst(), t -> t.getId()));
        assertEquals(2, dbHelper.getTopicObservable(11).blockingFirst().size());
    }

    @Test
    public void deviceRegistrationStoresTokenUserAndReg() {
        signInDevice();
        String token = prefs.getAccessToken();
        // A device-only sign-in stores a token while reg stays -1 and the user name stays empty.
        assertFalse(token.isEmpty());
        assertEquals(-1, prefs.getInt("reg"));
        assertEquals("", prefs.getCurrentUserName());
        assertTrue(prefs.getLogin());

        // The stored token is sent: a protected call succeeds, and once registered the device is "Y".
        JsonObject student = new JsonObject();
        student.addProperty("name", "Asha");
        student.add("email", null);
        // registerStudent needs the session, so its success shows the stored token was attached;
        // email goes out as an explicit JSON null.
        assertTrue(repo.registerStudent(student).blockingGet().isStatus());
        // Signing the device in again after registration yields reg 1, the student's name and a
        // new token different from the first.
        signInDevice();
        assertEquals(1, prefs.getInt("reg"));
        assertEquals("Asha", prefs.getCurrentUserName());
        assertFalse(token.equals(prefs.getAccessToken()));
    }

    @Test
    public void aQuizIsStartedSubmittedAndReviewedWithTheRightTotals() {
        signInDevice();
        JsonObject started = repo.startTestMCQQuiz(1).blockingGet().getData();
        // The attempt id from the start reply is reused for submit, review and the test detail
        // check.
        long testMcqId = started.get("test_mcq_id").getAsLong();
        List<QuizQuestion> questions = new ArrayList<>();
        for (JsonElement e : started.getAsJsonArray("questions")) questions.add(JsonParser.parseQuizQuestion(e.getAsJsonObject()));
        assertEquals(3, questions.size());

        // As the quiz screen submits: question 1 right (1 point), question 2 wrong, question 3 skipped.
        String[] chosen = {"b", "b", null};
        JsonArray options = new JsonArray();
        for (int i = 0; i < questions.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("question_id", questions.get(i).getId());
            // The answer is chosen by question id, not list position, so chosen[0] pairs with
            // question 1 in whatever order the server lists them; a null answer becomes a JSON
            // null.
            o.addProperty("selected_answer", chosen[questions.get(i).getId() - 1]);
            options.add(o);
        }
        JsonObject submit = new JsonObject();
        submit.addProperty("test_mcq_id", testMcqId);
        submit.add("selected_option", options);
        assertTrue(repo.submitQuiz(submit).blockingGet().isStatus());

        JsonObject review = repo.reviewQuiz(testMcqId).blockingGet().getData().getAsJsonObject("quizReview");
        // Trace: 3 questions with 1 correct and 1 incorrect give 2 attempted and 1 unattempted;
        // the correct answer earns 1 point of a total score of 5.
        int[] expected = {3, 1, 1, 2, 1, 1, 5};
        String[] keys = {"total", "correct_question", "incorrect_question", "attempted", "unattempted", "my_score", "total_score"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], expected[i], review.get(keys[i]).getAsInt());
        // The detail of test 1 points at the attempt just started and submitted.
        assertEquals(Long.valueOf(testMcqId), repo.mcqTestDetail(1).blockingGet().getData().getTestMCQId());
    }

    private ListenableWorker.Result runSyncWorker() {
        // The worker factory knows only SyncDataWorker, and its provider hands out this test's
        // repository.
        Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> map =
                Collections.singletonMap(SyncDataWorker.class, () -> SyncDataWorker_Factory_Factory.newInstance(() -> repo));
        SimpleWorkerFactory factory = new SimpleWorkerFactory(map);
        // Runnable::run as the background executor runs anything posted through these parameters
        // on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, factory, null, null);
        // createWorker returns a ListenableWorker; the cast to Worker lets doWork run
        // synchronously here and hand back its Result.
        return ((Worker) factory.createWorker(app, SyncDataWorker.class.getName(), params)).doWork();
    }

    @Test
    public void theSyncWorkerUploadsAnalyticsAndDeletesTheRowsTheLastIncluded() {
        // Work the repository schedules on io runs in place on this thread, before the next
        // statement.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        signInDevice();
        repo.insertAnalytics(new AnalyticsEntity(11, "chapter"));
        repo.insertAnalytics(new AnalyticsEntity(111, "topic"));
        repo.insertAnalytics(new AnalyticsEntity(1, "mcq_quiz"));

        assertEquals(ListenableWorker.Result.success(), runSyncWorker());
        assertEquals(3, server.analyticsRows().size());
        // The server keeps rows in upload order, so the third is the mcq_quiz row inserted last.
        assertEquals("mcq_quiz", server.analyticsRows().get(2).get("res_type").getAsString());
        // After a successful upload the local analytics table is emptied.
        assertTrue(repo.getAppDbHelper().getAllAnalytics().blockingGet().isEmpty());

        // Nothing stored: no request, nothing to retry.
        assertEquals(ListenableWorker.Result.success(), runSyncWorker());
        assertEquals(3, server.analyticsRows().size());

        // A failed upload keeps the rows for the retry.
        repo.insertAnalytics(new AnalyticsEntity(12, "chapter"));
        server.stop();
        // With the server stopped the upload fails, the worker asks for a retry, and the one
        // unsent row stays stored.
        assertEquals(ListenableWorker.Result.retry(), runSyncWorker());
        assertEquals(1, repo.getAppDbHelper().getAllAnalytics().blockingGet().size());
    }

    @Test
    public void a403EndsTheSessionAndA422MessageReachesTheCaller() {
        // A logged-in, registered session whose token the server refuses with 403.
        prefs.setAccessToken("expired");
        prefs.setCurrentUserId(5L);
        prefs.setLogin(true);
        prefs.putInt("reg", 1);

        ApiResponse<?> refused = repo.notification().blockingGet();
        assertFalse(refused.isStatus());
        // The message starts with the HTTP status; it is also the failure text if the check fails.
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("403"));
        // The 403 clears token, user id and login and resets reg to -1, then starts LoginActivity
        // as a new task over a cleared stack.
        assertNull(prefs.getAccessToken());
        assertNull(prefs.getCurrentUserId());
        assertFalse(prefs.getLogin());
        assertEquals(-1, prefs.getInt("reg"));
        Intent login = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("in.cyvino.app.ui.login.LoginActivity", login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());

        // A 422 reply's message reaches the caller unchanged and no token is stored.
        ApiResponse<JsonObject> invalid = repo.verifyOtpToken("not-a-firebase-token").blockingGet();
        assertFalse(invalid.isStatus());
        assertEquals("The sign-in token is invalid.", invalid.getMessage());
        assertNull(prefs.getAccessToken());
    }

    @Test
    public void savedQuizAnswersComeBackInOrderForTheirTestOnly() {
        // Keys go in as 3, 1, 2 and question 2 later changes from empty to a; reading back must
        // keep that insertion order and the updated value under quiz 7.
        AssessmentQuizEntity answers = new AssessmentQuizEntity();
        answers.setQuizId(7L);
        answers.getQuizQuestionOption().put(3, "");
        answers.getQuizQuestionOption().put(1, "b");
        answers.getQuizQuestionOption().put(2, "");
        repo.insertOrUpdate(answers);
        answers.getQuizQuestionOption().put(2, "a");
        repo.insertOrUpdate(answers);

        AssessmentQuizEntity back = repo.assessmentQuizEntity(7L);
        assertEquals(Arrays.asList(3, 1, 2), new ArrayList<>(back.getQuizQuestionOption().keySet()));
        assertEquals(Arrays.asList("", "b", "a"), new ArrayList<>(back.getQuizQuestionOption().values()));
        // A quiz id with nothing saved gives null, not an empty entity.
        assertNull(repo.assessmentQuizEntity(8L));
    }
}
