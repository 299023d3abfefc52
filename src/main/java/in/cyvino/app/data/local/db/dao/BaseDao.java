/*
 * Shared base for table DAOs. Subclasses supply the table name, and Room implements the declared
 * insert, delete, update and raw-query methods. Inserts replace rows with conflicting keys, and
 * updates abort on conflict. The delete helpers build DELETE text from getTableName and run it
 * through rawQuery. The Completable variants wrap those helpers so they run only when subscribed.
 */
package in.cyvino.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.List;

@Dao
abstract class BaseDao<T> {


    public abstract String getTableName();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<T> entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertCompletable(List<T> entity);

    @Delete
    public abstract void delete(T entity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void update(T entity);

    @RawQuery
    public abstract Cursor rawQuery(SupportSQLiteQuery sqLiteQuery);


    public void deleteAll() {
        // The cursor is moved and then closed so the DELETE actually executes and no cursor stays
        // open.
        Cursor cursor = rawQuery(new SimpleSQLiteQuery("Delete  from " + getTableName()));
        if (cursor != null) {
            cursor.moveToFirst();
            cursor.close();
        }
    }


    public void deleteAll(String colName) {
        // colName is used as the whole WHERE condition, so it must be a full expression. For
        // example, table chapter with "courseId=3" gives "Delete  from chapter where courseId=3".
        Cursor cursor = rawQuery(new SimpleSQLiteQuery("Delete  from " + getTableName() + " where " + colName));
        if (cursor != null) {
            cursor.moveToFirst();
            cursor.close();
        }
    }


    /**
     * Requires the subclass table to have a mappingId column. It removes rows whose mappingId
     * belongs to a household_identification row with isSubmit = 1. Any exception is printed and
     * swallowed, so the caller sees no failure.
     */
    public void deleteAllOnlySubmitted() {
        try {
            Cursor cursor = rawQuery(new SimpleSQLiteQuery("Delete  from " + getTableName() + " where mappingId " +
                    " in ( select mappingId from household_identification  where isSubmit =1 ) "));
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Nothing is deleted until a subscriber runs the Action. A subclass override of deleteAll is
     * the one that runs.
     */
    public Completable deleteAllCompletable() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                deleteAll();
            }
        });
    }

    public Completable deleteWhereCompletable(final String colName) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                deleteAll(colName);
            }
        });
    }
}
