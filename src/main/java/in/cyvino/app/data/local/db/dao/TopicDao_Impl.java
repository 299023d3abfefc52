/*
 * Implements TopicDao against a RoomDatabase. Inserts go through an insertion adapter that maps
 * each TopicEntity onto an INSERT OR REPLACE statement, and deletes reuse one shared statement per
 * call. getTopicObservable wraps a cursor-to-TopicEntity mapping in an RxRoom observable that runs
 * the query again whenever the topic table changes. Each write method checks it is not inside a
 * suspending transaction, opens a transaction, and ends it in finally, so a write that throws
 * rolls back. The columns bound on insert are in the same order as the constructor arguments used
 * when rows are read back.
 */
package in.cyvino.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.cyvino.app.data.local.db.entity.TopicEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl extends TopicDao {
  // All statements and transactions run against this database, and RxRoom watches its table
  // invalidations to drive the observable.
  private final RoomDatabase __db;

  // Binds each TopicEntity to the nine placeholders of the insert SQL and is reused for every
  // element of a list.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  // One compiled delete statement shared across calls; every acquire must be paired with a release
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChapterId;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a topic whose id already exists has its whole row overwritten by the
        // new values instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `topic` (`id`,`name`,`sno`,`videoCount`,`pdfCount`,`exerciseCount`,`animationCount`,`objectOrder`,`chapterId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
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
        if (value.getVideoCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVideoCount());
        }
        if (value.getPdfCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPdfCount());
        }
        if (value.getExerciseCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExerciseCount());
        }
        if (value.getAnimationCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnimationCount());
        }
        if (value.getObjectOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getObjectOrder());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChapterId());
        }
      }
    };
    // The single placeholder is filled with the chapter id on each call.
    this.__preparedStmtOfDeleteByChapterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from topic where chapterId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<TopicEntity> entity) {
    // Room throws here if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByChapterId(long id) {
    __db.assertNotSuspendingTransaction();
    // Returns the shared statement, or a new one while the shared one is in use; the release in
    // finally hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChapterId.acquire();
    int _argIndex = 1;
    // Binding on every call replaces the id left from the previous use of the shared statement.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes every topic of that chapter; a chapter with no topics simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, including when the delete throws.
      __preparedStmtOfDeleteByChapterId.release(_stmt);
    }
  }

  @Override
  public Observable<List<TopicEntity>> getTopicObservable(long id) {
    final String _sql = "select * from topic where chapterId=? order by objectOrder";
    // This query object holds the bound chapter id and is reused on every re-run of the
    // observable, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read does not run in a transaction. Because the watched table is "topic",
    // any insert or delete on that table, for any chapter, causes a re-query and a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"topic"}, new Callable<List<TopicEntity>>() {
      @Override
      public List<TopicEntity> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfPdfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfCount");
          final int _cursorIndexOfExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCount");
          final int _cursorIndexOfAnimationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "animationCount");
          final int _cursorIndexOfObjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "objectOrder");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          // Sized by the row count; an unknown chapter id gives an empty list, which is still
          // emitted.
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicEntity _item;
            final int _tmpId;
            // id maps to a primitive int field, so it is read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is tested with isNull first, because reading a NULL with
            // getString or getInt does not yield a Java null.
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
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              // Read as a long to match the Long field and the long id the query is bound with.
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            // The arguments follow the TopicEntity constructor order, which is also the order
            // insert binds them.
            _item = new TopicEntity(_tmpId,_tmpName,_tmpSno,_tmpVideoCount,_tmpPdfCount,_tmpExerciseCount,_tmpAnimationCount,_tmpObjectOrder,_tmpChapterId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the shared query object once the callable is garbage collected, that is, after the
      // observable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every TopicEntity field is a primitive, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
