/*
 * Declares Room operations on the subject table: a replace-on-conflict insert of a list, a delete
 * of every row, and an RxJava stream of all rows that emits again after table changes.
 */
package in.cyvino.app.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import in.cyvino.app.data.local.db.entity.SubjectEntity;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class SubjectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<SubjectEntity> entity);

    @Query("Delete from subject")
    public abstract void deleteAll();

    /**
     * Emits the stored subjects, and again after each change to the subject table.
     */
    @Query("select * from subject")
    public abstract Observable<List<SubjectEntity>> getSubjectObservable();
}
