/*
 * Declares the Room schema at version 1 over five entity tables, with RoomConverter registered for
 * column types, and one abstract DAO accessor per table. exportSchema = false means Room writes no
 * schema file for this database.
 */
package in.cyvino.app.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import in.cyvino.app.data.local.db.dao.AnalyticsDao;
import in.cyvino.app.data.local.db.dao.ChapterDao;
import in.cyvino.app.data.local.db.dao.MediaContentDao;
import in.cyvino.app.data.local.db.dao.SubjectDao;
import in.cyvino.app.data.local.db.dao.TopicDao;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.db.entity.TopicEntity;

/**
 * Usage analytics waiting for upload, and the cached subject, chapter, topic and media lists.
 */
@Database(entities = {AnalyticsEntity.class, SubjectEntity.class, ChapterEntity.class, TopicEntity.class,
        MediaContentEntity.class}, version = 1, exportSchema = false)
@TypeConverters(RoomConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // AppDatabase_Impl implements each accessor and caches the DAO it returns per database object.
    public abstract AnalyticsDao analyticsDao();

    public abstract SubjectDao subjectDao();

    public abstract ChapterDao chapterDao();

    public abstract TopicDao topicDao();

    public abstract MediaContentDao mediaContentDao();
}
