/*
 * Room-side implementation of AnalyticsDao, built around one RoomDatabase. The constructor
 * prepares one insert adapter, one delete adapter, one update adapter and one reusable delete
 * statement, and every write method uses them. Each synchronous write runs in its own transaction
 * and ends it in a finally block, so a failure rolls back instead of leaving a half-applied batch.
 * The Completable and Single methods do nothing until they are subscribed to. The LiveData query
 * reruns whenever the analytics table is invalidated. Both read paths map each cursor row to an
 * AnalyticsEntity in the same way.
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

import in.cyvino.app.data.local.db.entity.AnalyticsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl extends AnalyticsDao {
  // Database that every adapter, statement and query here is bound to; the constructor sets it
  // once.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEntity> __insertionAdapterOfAnalyticsEntity;

  private final EntityDeletionOrUpdateAdapter<AnalyticsEntity> __deletionAdapterOfAnalyticsEntity;

  private final EntityDeletionOrUpdateAdapter<AnalyticsEntity> __updateAdapterOfAnalyticsEntity;

  // Compiled once and shared, so it must be acquired before use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLessPid;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEntity = new EntityInsertionAdapter<AnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound idPrimary of 0 into NULL, so an entity whose id is still 0 gets its
        // key from the table instead of storing 0. REPLACE overwrites any row that already has the
        // same key.
        return "INSERT OR REPLACE INTO `analytics` (`idPrimary`,`resId`,`resType`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntity value) {
        stmt.bindLong(1, value.getIdPrimary());
        // resId, resType and createdAt may be null, so each is bound as SQL NULL rather than
        // unboxed.
        if (value.getResId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResId());
        }
        if (value.getResType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
      }
    };
    // Deletes by primary key only; the other fields of the entity are ignored.
    this.__deletionAdapterOfAnalyticsEntity = new EntityDeletionOrUpdateAdapter<AnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `analytics` WHERE `idPrimary` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntity value) {
        stmt.bindLong(1, value.getIdPrimary());
      }
    };
    this.__updateAdapterOfAnalyticsEntity = new EntityDeletionOrUpdateAdapter<AnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict fail this statement. The enclosing transaction then
        // ends without being marked successful.
        return "UPDATE OR ABORT `analytics` SET `idPrimary` = ?,`resId` = ?,`resType` = ?,`createdAt` = ? WHERE `idPrimary` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntity value) {
        stmt.bindLong(1, value.getIdPrimary());
        if (value.getResId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResId());
        }
        if (value.getResType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        // idPrimary is bound twice: once as the value to set and once in the WHERE clause, so the
        // row is matched by its current key.
        stmt.bindLong(5, value.getIdPrimary());
      }
    };
    this.__preparedStmtOfDeleteAllByLessPid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM analytics where idPrimary<?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AnalyticsEntity t) {
    // Throws if called from a coroutine-suspending transaction, where this blocking transaction
    // would not be allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if this call does not throw. Otherwise
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfAnalyticsEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<AnalyticsEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is inserted within one transaction, so the batch either fully
      // commits or fully rolls back.
      __insertionAdapterOfAnalyticsEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same as insert(List); both methods write the whole list inside one transaction.
  @Override
  public void insertAll(List<AnalyticsEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertCompletable(final List<AnalyticsEntity> entity) {
    // fromCallable defers the work to subscription time, so nothing is written until a subscriber
    // runs it on its scheduler.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public void delete(AnalyticsEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnalyticsEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AnalyticsEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnalyticsEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllByLessPid(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired per call and bound with the bound value, e.g. 10, which
        // deletes every row with idPrimary below 10.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLessPid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement for the next call. If it stayed
          // acquired, later calls would compile a fresh copy.
          __preparedStmtOfDeleteAllByLessPid.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public LiveData<List<AnalyticsEntity>> getAnalyticsLiveData() {
    final String _sql = "select * from analytics";
    // The query takes no arguments; the acquired statement lives as long as the callable and is
    // freed in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever the analytics table is invalidated, and the LiveData emits the
    // fresh list to active observers. Passing false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"analytics"}, false, new Callable<List<AnalyticsEntity>>() {
      @Override
      public List<AnalyticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on column order in
          // select *. A missing column throws.
          final int _cursorIndexOfIdPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "idPrimary");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "resType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Capacity comes from the row count, and an empty table yields an empty list rather than
          // null.
          final List<AnalyticsEntity> _result = new ArrayList<AnalyticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnalyticsEntity _item;
            final Integer _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getInt(_cursorIndexOfResId);
            }
            final String _tmpResType;
            if (_cursor.isNull(_cursorIndexOfResType)) {
              _tmpResType = null;
            } else {
              _tmpResType = _cursor.getString(_cursorIndexOfResType);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The constructor takes only the three data fields, so idPrimary is set afterwards
            // from its own column.
            _item = new AnalyticsEntity(_tmpResId,_tmpResType,_tmpCreatedAt);
            final int _tmpIdPrimary;
            _tmpIdPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
            _item.setIdPrimary(_tmpIdPrimary);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the statement is not, because the
          // LiveData reuses it.
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage-collected, since every
      // rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AnalyticsEntity>> getAllAnalytics() {
    final String _sql = "select * from analytics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription and emits the mapped list. An empty table emits an
    // empty list.
    return RxRoom.createSingle(new Callable<List<AnalyticsEntity>>() {
      @Override
      public List<AnalyticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "idPrimary");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "resType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<AnalyticsEntity> _result = new ArrayList<AnalyticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnalyticsEntity _item;
            final Integer _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getInt(_cursorIndexOfResId);
            }
            final String _tmpResType;
            if (_cursor.isNull(_cursorIndexOfResType)) {
              _tmpResType = null;
            } else {
              _tmpResType = _cursor.getString(_cursorIndexOfResType);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item = new AnalyticsEntity(_tmpResId,_tmpResType,_tmpCreatedAt);
            final int _tmpIdPrimary;
            _tmpIdPrimary = _cursor.getInt(_cursorIndexOfIdPrimary);
            _item.setIdPrimary(_tmpIdPrimary);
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

  // Runs any caller-built query on this database and returns the open cursor. The caller must
  // close it.
  @Override
  public Cursor rawQuery(SupportSQLiteQuery sqLiteQuery) {
    return __db.query(sqLiteQuery);
  }

  // No type converters are needed, because every column maps to a primitive, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
