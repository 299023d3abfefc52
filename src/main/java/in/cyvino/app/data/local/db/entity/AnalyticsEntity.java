package in.cyvino.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One usage event (a resource id and its type) waiting to be uploaded by the sync worker.
 */
@Entity(tableName = "analytics")
public class AnalyticsEntity {

    @PrimaryKey(autoGenerate = true)
    private int idPrimary;
    private Integer resId;
    private String resType;
    private String createdAt;

    public AnalyticsEntity(Integer resId, String resType, String createdAt) {
        this.resId = resId;
        this.resType = resType;
        this.createdAt = createdAt;
    }

    /**
     * Stamped with the current time in the server's "yyyy-MM-dd HH:mm:ss" form.
     */
    @Ignore
    public AnalyticsEntity(Integer resId, String resType) {
        this(resId, resType, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
    }

    public int getIdPrimary() {
        return idPrimary;
    }

    public void setIdPrimary(int idPrimary) {
        this.idPrimary = idPrimary;
    }

    public Integer getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
