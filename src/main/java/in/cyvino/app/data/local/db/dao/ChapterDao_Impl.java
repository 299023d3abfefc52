/*
 * Implements ChapterDao on Room for the chapter table. Writes go through three entity adapters and
 * two shared delete statements, each run in its own transaction on the shared RoomDatabase. Reads
 * turn cursor rows into ChapterEntity objects one column at a time. They come back in one of three
 * forms: an RxJava Observable filtered by courseId and sorted by objectOrder, a LiveData over the
 * whole table, or a raw Cursor for a query the caller supplies. The Observable and the LiveData
 * run their query again when the chapter table is invalidated, so writes made through this class
 * make them emit fresh lists.
 */
package in.cyvino.app.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.cyvino.app.data.local.db.entity.ChapterEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl extends ChapterDao {
  // Every adapter, shared statement and query below runs against this database. The Observable and
  // LiveData reads also register with its invalidation tracker.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. A new row that clashes with a stored one on a unique
  // constraint removes the stored row instead of failing the insert.
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  // Matches rows on id alone, so every other field of the entity passed to delete plays no part.
  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  // Rewrites every column of the row with the same id. The ABORT conflict mode makes a constraint
  // clash fail the statement rather than replace another row.
  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  // Kept as a field so one compiled statement can be reused across calls. Each acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Its single placeholder, courseId, is bound fresh on each call before the statement runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCourseId;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The ten placeholders follow the column list of the INSERT. The bind method below must keep
    // that exact order, or values land in the wrong columns.
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chapter` (`id`,`name`,`sno`,`image`,`videoCount`,`pdfCount`,`exerciseCount`,`animationCount`,`objectOrder`,`courseId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // id has no null branch, so it is always bound as a number. Each getter that may return
        // null goes through bindNull, so a missing name or count is stored as SQL NULL rather than
        // throwing.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSno());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getVideoCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVideoCount());
        }
        if (value.getPdfCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPdfCount());
        }
        if (value.getExerciseCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExerciseCount());
        }
        if (value.getAnimationCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnimationCount());
        }
        if (value.getObjectOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getObjectOrder());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCourseId());
        }
      }
    };
    // Binds only the id. For example, an entity with id 7 deletes row 7 whatever its name or
    // counts hold.
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds eleven placeholders. The first ten feed the SET list in column order, and the eleventh
    // feeds the WHERE clause.
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chapter` SET `id` = ?,`name` = ?,`sno` = ?,`image` = ?,`videoCount` = ?,`pdfCount` = ?,`exerciseCount` = ?,`animationCount` = ?,`objectOrder` = ?,`courseId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSno());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getVideoCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVideoCount());
        }
        if (value.getPdfCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPdfCount());
        }
        if (value.getExerciseCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExerciseCount());
        }
        if (value.getAnimationCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnimationCount());
        }
        if (value.getObjectOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getObjectOrder());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCourseId());
        }
        // The id is bound both here and at placeholder 1, so this adapter never changes a row's
        // key. An entity with id 5 rewrites row 5 in place.
        stmt.bindLong(11, value.getId());
      }
    };
    // Removes every chapter row with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from chapter";
        return _query;
      }
    };
    // Rows whose courseId is NULL never satisfy the equality, so this statement leaves them in
    // place.
    this.__preparedStmtOfDeleteByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from chapter where courseId=?";
        return _query;
      }
    };
  }

  // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insert(ChapterEntity entity) {
    // Checks that the caller is not inside a suspending Room transaction before a blocking
    // transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. If the second of three entities throws, none of
  // the three is kept. An empty list writes nothing and commits an empty transaction.
  @Override
  public void insert(List<ChapterEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Follows the same path as insert(List): same adapter, one transaction for the list. The two
  // methods differ only in name.
  @Override
  public void insertAll(List<ChapterEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing touches the database until the Completable is subscribed. Each subscription runs the
  // whole insert again, on whatever thread the subscriber chooses.
  @Override
  public Completable insertCompletable(final List<ChapterEntity> entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapterEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable.fromCallable ignores the returned value, so the null required by Void is
        // never seen by subscribers.
        return null;
      }
    });
  }

  // The count of deleted rows is dropped. An entity whose id is not stored changes nothing and
  // raises no error.
  @Override
  public void delete(ChapterEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapterEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the entity's id, the WHERE clause matches nothing and the call returns quietly
  // without inserting.
  @Override
  public void update(ChapterEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapterEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // only after endTransaction, so the next caller gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByCourseId(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCourseId.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction opens. Index 1 is the only placeholder in the
    // shared statement.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCourseId.release(_stmt);
    }
  }

  @Override
  public Observable<List<ChapterEntity>> getChapterObservable(int id) {
    final String _sql = "select * from chapter where courseId=? order by objectOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs each query outside a transaction. The table array names chapter as the
    // table whose invalidation triggers a fresh emission.
    return RxRoom.createObservable(__db, false, new String[]{"chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() throws Exception {
        // Passes false so the cursor is not copied, and null so there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per run, so the mapping does not depend on
          // the column order of select *. A missing column throws at this point.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfPdfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfCount");
          final int _cursorIndexOfExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCount");
          final int _cursorIndexOfAnimationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "animationCount");
          final int _cursorIndexOfObjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "objectOrder");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          // The list is pre-sized from the row count. A course with no chapters emits an empty
          // list, not null.
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is checked with isNull first, so a NULL stays null in the
            // entity rather than becoming a number or string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpVideoCount;
            if (_cursor.isNull(_cursorIndexOfVideoCount)) {
              _tmpVideoCount = null;
            } else {
              _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            }
            final Integer _tmpPdfCount;
            if (_cursor.isNull(_cursorIndexOfPdfCount)) {
              _tmpPdfCount = null;
            } else {
              _tmpPdfCount = _cursor.getInt(_cursorIndexOfPdfCount);
            }
            final Integer _tmpExerciseCount;
            if (_cursor.isNull(_cursorIndexOfExerciseCount)) {
              _tmpExerciseCount = null;
            } else {
              _tmpExerciseCount = _cursor.getInt(_cursorIndexOfExerciseCount);
            }
            final Integer _tmpAnimationCount;
            if (_cursor.isNull(_cursorIndexOfAnimationCount)) {
              _tmpAnimationCount = null;
            } else {
              _tmpAnimationCount = _cursor.getInt(_cursorIndexOfAnimationCount);
            }
            final Integer _tmpObjectOrder;
            if (_cursor.isNull(_cursorIndexOfObjectOrder)) {
              _tmpObjectOrder = null;
            } else {
              _tmpObjectOrder = _cursor.getInt(_cursorIndexOfObjectOrder);
            }
            final Integer _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            }
            // The constructor takes its arguments in table column order. Changing the entity's
            // constructor means changing this call.
            _item = new ChapterEntity(_tmpId,_tmpName,_tmpSno,_tmpImage,_tmpVideoCount,_tmpPdfCount,_tmpExerciseCount,_tmpAnimationCount,_tmpObjectOrder,_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChapterEntity>> getChapterLiveData() {
    final String _sql = "select * from chapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument keeps the query outside a transaction. The mapping that follows matches
    // getChapterObservable row for row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfPdfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfCount");
          final int _cursorIndexOfExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCount");
          final int _cursorIndexOfAnimationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "animationCount");
          final int _cursorIndexOfObjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "objectOrder");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpVideoCount;
            if (_cursor.isNull(_cursorIndexOfVideoCount)) {
              _tmpVideoCount = null;
            } else {
              _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            }
            final Integer _tmpPdfCount;
            if (_cursor.isNull(_cursorIndexOfPdfCount)) {
              _tmpPdfCount = null;
            } else {
              _tmpPdfCount = _cursor.getInt(_cursorIndexOfPdfCount);
            }
            final Integer _tmpExerciseCount;
            if (_cursor.isNull(_cursorIndexOfExerciseCount)) {
              _tmpExerciseCount = null;
            } else {
              _tmpExerciseCount = _cursor.getInt(_cursorIndexOfExerciseCount);
            }
            final Integer _tmpAnimationCount;
            if (_cursor.isNull(_cursorIndexOfAnimationCount)) {
              _tmpAnimationCount = null;
            } else {
              _tmpAnimationCount = _cursor.getInt(_cursorIndexOfAnimationCount);
            }
            final Integer _tmpObjectOrder;
            if (_cursor.isNull(_cursorIndexOfObjectOrder)) {
              _tmpObjectOrder = null;
            } else {
              _tmpObjectOrder = _cursor.getInt(_cursorIndexOfObjectOrder);
            }
            final Integer _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            }
            _item = new ChapterEntity(_tmpId,_tmpName,_tmpSno,_tmpImage,_tmpVideoCount,_tmpPdfCount,_tmpExerciseCount,_tmpAnimationCount,_tmpObjectOrder,_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Cursor rawQuery(SupportSQLiteQuery sqLiteQuery) {
    return __db.query(sqLiteQuery);
  }

  // Returns an empty list because no type converters are needed: every column maps to an int,
  // Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
