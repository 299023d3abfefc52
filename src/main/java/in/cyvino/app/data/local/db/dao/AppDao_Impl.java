/*
 * Room-side implementation of AppDao, holding one RoomDatabase and passing raw queries straight to
 * it. No type converters are needed, so getRequiredConverters returns an empty list.
 */
package in.cyvino.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl extends AppDao {
  private final RoomDatabase __db;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor rawSqliteQuery(SupportSQLiteQuery sqLiteQuery) {
    return __db.query(sqLiteQuery);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
