package in.cyvino.app.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import in.cyvino.app.data.local.db.entity.TopicEntity;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class TopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<TopicEntity> entity);

    @Query("Delete from topic where chapterId=:id")
    public abstract void deleteByChapterId(long id);

    /**
     * Emits the topics of one chapter ordered by objectOrder, and again after each change to the
     * topic table.
     */
    @Query("select * from topic where chapterId=:id order by objectOrder")
    public abstract Observable<List<TopicEntity>> getTopicObservable(long id);
}
