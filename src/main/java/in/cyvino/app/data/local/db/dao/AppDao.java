/*
 * Room DAO for running arbitrary SQL with positional arguments. It wraps the text and arguments in
 * a query object and returns the cursor already positioned on its first row.
 */
package in.cyvino.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@Dao
public abstract class AppDao {

    @RawQuery
    public abstract Cursor rawSqliteQuery(SupportSQLiteQuery sqLiteQuery);

    public Cursor rawQuery(String sql, String[] args) {
        Cursor cursor = rawSqliteQuery(new SimpleSQLiteQuery(sql, args));
        // moveToFirst lets callers read the first row at once and forces the query to run. The
        // caller still owns the cursor and must close it.
        if (cursor != null)
            cursor.moveToFirst();
        return cursor;
    }

}
