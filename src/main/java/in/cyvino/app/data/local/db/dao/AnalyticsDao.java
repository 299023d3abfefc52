/*
 * Room queries for the analytics table, added to the base operations. There is a LiveData and a
 * one-shot Single over all rows, and a deferred delete of rows whose primary id is below a bound.
 */
package in.cyvino.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import in.cyvino.app.data.local.db.entity.AnalyticsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class AnalyticsDao extends BaseDao<AnalyticsEntity> {

    @Override
    public String getTableName() {
        return "analytics";
    }

    @Query("select * from analytics")
    public abstract LiveData<List<AnalyticsEntity>> getAnalyticsLiveData();

    @Query("select * from analytics")
    public abstract Single<List<AnalyticsEntity>> getAllAnalytics();

    /**
     * The comparison is strict, so passing 10 removes ids up to 9 and keeps row 10.
     */
    @Query("Delete FROM analytics where idPrimary<:id")
    public abstract Completable deleteAllByLessPid(long id);
}
