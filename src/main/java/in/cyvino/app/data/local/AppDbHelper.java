/*
 * Exposes the Room DAOs to the repository as RxJava types. Reads return the DAO's Observable or
 * Single unchanged. Writes are wrapped in Completable.fromAction, so nothing touches the database
 * until a caller subscribes, and the work runs on whatever scheduler the caller subscribes on.
 */
package in.cyvino.app.data.local;

import in.cyvino.app.data.local.db.AppDatabase;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Room access for DataRepository. Each deleteInsert replaces the stored rows of one parent in a
 * single transaction, tagging every row with that parent's id.
 */
public class AppDbHelper {

    private final AppDatabase appDatabase;

    @Inject
    public AppDbHelper(AppDatabase appDatabase, AppPreferencesHelper appPreferencesHelper) {
        this.appDatabase = appDatabase;
    }

    /**
     * The DAO's Observable is returned as is, so threading and repeat emissions are decided by the
     * DAO and the subscriber.
     */
    public Observable<List<SubjectEntity>> getSubjectObservable() {
        return appDatabase.subjectDao().getSubjectObservable();
    }

    public Completable deleteInsertSubject(List<SubjectEntity> list) {
        // runInTransaction makes the delete and the insert commit together. If the insert throws,
        // the delete is rolled back and the old list stays, instead of the table being left empty;
        // the error reaches the Completable's subscriber.
        return Completable.fromAction(() -> appDatabase.runInTransaction(() -> {
            appDatabase.subjectDao().deleteAll();
            appDatabase.subjectDao().insert(list);
        }));
    }

    public Observable<List<ChapterEntity>> getChapterObservable(int subjectId) {
        return appDatabase.chapterDao().getChapterObservable(subjectId);
    }

    public Completable deleteInsertChapter(int subjectId, List<ChapterEntity> list) {
        return Completable.fromAction(() -> appDatabase.runInTransaction(() -> {
            // Only the chapters of this subject are removed. The id is stored in the courseId
            // column, which is why setCourseId receives subjectId. Example: deleteInsertChapter(3,
            // list) replaces the rows with courseId 3 and leaves every other subject's chapters in
            // place.
            appDatabase.chapterDao().deleteByCourseId(subjectId);
            // This mutates the caller's entity objects before the insert, so they carry subjectId
            // afterwards. An empty list only clears that subject's rows.
            for (ChapterEntity entity : list) entity.setCourseId(subjectId);
            appDatabase.chapterDao().insert(list);
        }));
    }

    public Observable<List<TopicEntity>> getTopicObservable(long chapterId) {
        return appDatabase.topicDao().getTopicObservable(chapterId);
    }

    public Completable deleteInsertTopic(long chapterId, List<TopicEntity> list) {
        return Completable.fromAction(() -> appDatabase.runInTransaction(() -> {
            // Same replace pattern keyed by chapterId: rows of other chapters are untouched.
            appDatabase.topicDao().deleteByChapterId(chapterId);
            for (TopicEntity entity : list) entity.setChapterId(chapterId);
            appDatabase.topicDao().insert(list);
        }));
    }

    public Observable<List<MediaContentEntity>> getMediaContentObservable(long topicId) {
        return appDatabase.mediaContentDao().getMediaContentObservable(topicId);
    }

    public Completable deleteInsertMediaContent(long topicId, List<MediaContentEntity> list) {
        return Completable.fromAction(() -> appDatabase.runInTransaction(() -> {
            // Same replace pattern keyed by topicId. Because media_content's primary key is (id,
            // contentType), one id may appear once per content type in the list.
            appDatabase.mediaContentDao().deleteByTopicId(topicId);
            for (MediaContentEntity entity : list) entity.setTopicId(topicId);
            appDatabase.mediaContentDao().insert(list);
        }));
    }

    /**
     * The Single emits the rows present when it runs, once; later inserts are not delivered to it.
     */
    public Single<List<AnalyticsEntity>> getAllAnalytics() {
        return appDatabase.analyticsDao().getAllAnalytics();
    }

    /**
     * Deletes the rows with idPrimary <= lastPrimaryId. The DAO's query keeps ids equal to its
     * argument, hence the + 1.
     */
    public Completable deleteAllByLessEqPid(long lastPrimaryId) {
        // Example: lastPrimaryId 57 is passed as 58, so rows 1 to 57 are deleted and row 58 and
        // any later rows stay.
        return appDatabase.analyticsDao().deleteAllByLessPid(lastPrimaryId + 1);
    }

    public Completable insertAnalytics(AnalyticsEntity analyticsEntity) {
        // A single insert needs no transaction; it still runs only on subscription.
        return Completable.fromAction(() -> appDatabase.analyticsDao().insert(analyticsEntity));
    }
}
