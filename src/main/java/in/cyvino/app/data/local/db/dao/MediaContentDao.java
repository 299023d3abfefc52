package in.cyvino.app.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import in.cyvino.app.data.local.db.entity.MediaContentEntity;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class MediaContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<MediaContentEntity> entity);

    @Query("Delete from media_content where topicId=:id")
    public abstract void deleteByTopicId(long id);

    /**
     * Emits the media of one topic in stored order, and again after each change to the
     * media_content table.
     */
    @Query("select * from media_content where topicId=:id")
    public abstract Observable<List<MediaContentEntity>> getMediaContentObservable(long id);
}
