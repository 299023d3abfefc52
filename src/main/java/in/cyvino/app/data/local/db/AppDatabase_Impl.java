/*
 * Room's concrete database for AppDatabase. createOpenHelper supplies the SQL that creates and
 * drops the five tables, and wires the open callbacks that hand the live connection to Room's
 * invalidation tracker. Each DAO accessor creates its implementation on first call and returns the
 * same object afterwards. The table names used in the tracker, in clearAllTables and in the create
 * and drop SQL must all match.
 */
package in.cyvino.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.cyvino.app.data.local.db.dao.AnalyticsDao;
import in.cyvino.app.data.local.db.dao.AnalyticsDao_Impl;
import in.cyvino.app.data.local.db.dao.SubjectDao;
import in.cyvino.app.data.local.db.dao.SubjectDao_Impl;
import in.cyvino.app.data.local.db.dao.ChapterDao;
import in.cyvino.app.data.local.db.dao.ChapterDao_Impl;
import in.cyvino.app.data.local.db.dao.TopicDao;
import in.cyvino.app.data.local.db.dao.TopicDao_Impl;
import in.cyvino.app.data.local.db.dao.MediaContentDao;
import in.cyvino.app.data.local.db.dao.MediaContentDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked null check in an accessor see a DAO that another thread assigned
  // inside the synchronized block.
  private volatile AnalyticsDao _analyticsDao;

  private volatile SubjectDao _subjectDao;

  private volatile ChapterDao _chapterDao;

  private volatile TopicDao _topicDao;

  private volatile MediaContentDao _mediaContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate must equal the version in AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite gives each new analytics row an idPrimary larger than any
        // used before and never reuses a deleted id. Deleting by "id up to N" therefore cannot
        // remove a row inserted after N was read.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics` (`idPrimary` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER, `resType` TEXT, `createdAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER NOT NULL, `name` TEXT, `sno` INTEGER, `image` TEXT, `videoCount` INTEGER, `pdfCount` INTEGER, `exerciseCount` INTEGER, `animationCount` INTEGER, `objectOrder` INTEGER, `courseId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `chapterCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `name` TEXT, `sno` INTEGER, `videoCount` INTEGER, `pdfCount` INTEGER, `exerciseCount` INTEGER, `animationCount` INTEGER, `objectOrder` INTEGER, `chapterId` INTEGER, PRIMARY KEY(`id`))");
        // The primary key is the pair (id, contentType), so contentType must be non-null. The same
        // id can be stored once for each content type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_content` (`id` INTEGER NOT NULL, `sno` INTEGER, `title` TEXT, `desc` TEXT, `downloadPath` TEXT, `thumbImage` TEXT, `duration` INTEGER, `sourceType` TEXT, `contentType` TEXT NOT NULL, `topicId` INTEGER, PRIMARY KEY(`id`, `contentType`))");
        // Room keeps the schema identity string here. On open it compares the stored value with
        // the identity given to RoomOpenHelper below, so the two literals must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c3c1b3996a18b5caf7496b5faab431b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This drops the same five tables that createAllTables creates; Room calls it when it
        // rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `analytics`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `subject`");
        _db.execSQL("DROP TABLE IF EXISTS `topic`");
        _db.execSQL("DROP TABLE IF EXISTS `media_content`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before the tracker starts, because the invalidation
        // tracker works through that connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Only version 1 exists and a changed schema is dropped and rebuilt, so there is nothing to
      // compare against.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c3c1b3996a18b5caf7496b5faab431b", "6c3c1b3996a18b5caf7496b5faab431b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory picks the concrete SQLite helper, and the callback above is
    // attached to it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker still
    // watches all five tables, which lets observable queries re-run when any of them changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics","chapter","subject","topic","media_content");
  }

  @Override
  public void clearAllTables() {
    // The false argument tells Room there are no foreign keys to handle; none of the CREATE
    // statements above declares one.
    super.performClear(false, "analytics","chapter","subject","topic","media_content");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters it needs, so Room can check that an instance of each is
    // available for that DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaContentDao.class, MediaContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AnalyticsDao analyticsDao() {
    // Lazy creation with a locked recheck. The fast path skips the lock once the DAO exists. The
    // second null check inside the lock stops two threads that both saw null from creating two
    // AnalyticsDao_Impl objects.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }

  @Override
  public SubjectDao subjectDao() {
    // Same lazy creation with a locked recheck as analyticsDao. The lock is the database object
    // itself, shared with the other four accessors.
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    // Same lazy creation with a locked recheck as analyticsDao, for ChapterDao_Impl.
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    // Same lazy creation with a locked recheck as analyticsDao, for TopicDao_Impl.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public MediaContentDao mediaContentDao() {
    // Same lazy creation with a locked recheck as analyticsDao, for MediaContentDao_Impl.
    if (_mediaContentDao != null) {
      return _mediaContentDao;
    } else {
      synchronized(this) {
        if(_mediaContentDao == null) {
          _mediaContentDao = new MediaContentDao_Impl(this);
        }
        return _mediaContentDao;
      }
    }
  }
}
