/*
 * Implements MediaContentDao on Room for the media_content table. A list of entities is written
 * with INSERT OR REPLACE in one transaction, and a shared statement deletes all rows of a topic.
 * One Observable emits the media of a topic, building each entity from cursor columns. That
 * Observable runs its query again after the media_content table is invalidated, so an insert or
 * delete here leads to a fresh emission for subscribers.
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

import in.cyvino.app.data.local.db.entity.MediaContentEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaContentDao_Impl extends MediaContentDao {
  private final RoomDatabase __db;

  // A row that clashes with a stored one on a unique constraint replaces it, so inserting the same
  // items again refreshes them rather than failing.
  private final EntityInsertionAdapter<MediaContentEntity> __insertionAdapterOfMediaContentEntity;

  // Compiled once and reused. The topic id is bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTopicId;

  public MediaContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaContentEntity = new EntityInsertionAdapter<MediaContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `media_content` (`id`,`sno`,`title`,`desc`,`downloadPath`,`thumbImage`,`duration`,`sourceType`,`contentType`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaContentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSno());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadPath());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbImage());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDuration());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSourceType());
        }
        // contentType is bound with no null branch. An entity passed to insert must carry a
        // non-null contentType, while every other optional field can be stored as NULL.
        stmt.bindString(9, value.getContentType());
        if (value.getTopicId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTopicId());
        }
      }
    };
    this.__preparedStmtOfDeleteByTopicId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from media_content where topicId=?";
        return _query;
      }
    };
  }

  // All entities in the list are written in one transaction. If one of them throws, none is kept.
  @Override
  public void insert(List<MediaContentEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTopicId(long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement is always handed back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTopicId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTopicId.release(_stmt);
    }
  }

  @Override
  public Observable<List<MediaContentEntity>> getMediaContentObservable(long id) {
    final String _sql = "select * from media_content where topicId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs the query outside a transaction. Invalidation of media_content triggers a new list.
    return RxRoom.createObservable(__db, false, new String[]{"media_content"}, new Callable<List<MediaContentEntity>>() {
      @Override
      public List<MediaContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each run. Any missing column throws before rows are
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          // Pre-sized from the row count. A topic with no media emits an empty list.
          final List<MediaContentEntity> _result = new ArrayList<MediaContentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaContentEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpSno;
            if (_cursor.isNull(_cursorIndexOfSno)) {
              _tmpSno = null;
            } else {
              _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDownloadPath;
            if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
              _tmpDownloadPath = null;
            } else {
              _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            }
            final String _tmpThumbImage;
            if (_cursor.isNull(_cursorIndexOfThumbImage)) {
              _tmpThumbImage = null;
            } else {
              _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            // topicId is read as a Long with getLong, matching the long parameter of the query.
            // id, sno and duration are read with getInt.
            final Long _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getLong(_cursorIndexOfTopicId);
            }
            // Arguments follow the table column order, which this call must keep in step with the
            // entity's constructor.
            _item = new MediaContentEntity(_tmpId,_tmpSno,_tmpTitle,_tmpDesc,_tmpDownloadPath,_tmpThumbImage,_tmpDuration,_tmpSourceType,_tmpContentType,_tmpTopicId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
