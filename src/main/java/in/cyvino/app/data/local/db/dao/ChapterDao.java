/*
 * Room queries for the chapter table, added to the base operations. There is an Observable of a
 * course's chapters in objectOrder order, a LiveData of all chapters, and deletion of all chapters
 * or of one course's chapters.
 */
package in.cyvino.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import in.cyvino.app.data.local.db.entity.ChapterEntity;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class ChapterDao extends BaseDao<ChapterEntity> {

    @Override
    @Query("Delete from chapter")
    public abstract void deleteAll();

    @Override
    public String getTableName() {
        return "chapter";
    }

    /**
     * Room re-emits the list whenever the chapter table changes, and it is sorted by objectOrder
     * within the course.
     */
    @Query("select * from chapter where courseId=:id order by objectOrder")
    public abstract Observable<List<ChapterEntity>> getChapterObservable(int id);

    @Query("select * from chapter")
    public abstract LiveData<List<ChapterEntity>> getChapterLiveData();

    @Query("Delete from chapter where courseId=:id")
    public abstract void deleteByCourseId(int id);
}
