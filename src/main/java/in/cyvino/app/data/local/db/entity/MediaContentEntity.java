/*
 * Stores one media item in the media_content table, keyed by id together with contentType, so the
 * same id can appear once for each content type. Room builds rows through the constructor.
 * contentType and topicId are the only fields that can change afterwards.
 */
package in.cyvino.app.data.local.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * A video, pdf, exercise or animation (contentType) of the topic whose id is topicId. duration is
 * in seconds. Serializable only: screens pass it in extras and bundles.
 */
@Entity(tableName = "media_content", primaryKeys = {"id", "contentType"})
public class MediaContentEntity implements Serializable {

    // Not unique by itself; an item is identified by the pair (id, contentType).
    private int id;
    private Integer sno;
    private String title;
    private String desc;
    private String downloadPath;
    private String thumbImage;
    private Integer duration;
    private String sourceType;
    // Room requires non-primitive primary-key fields to be non-null, and contentType is part of
    // the composite key.
    @NonNull
    private String contentType;
    // Nullable; setTopicId can attach the item to a topic after construction.
    private Long topicId;

    public MediaContentEntity(int id, Integer sno, String title, String desc, String downloadPath, String thumbImage,
                              Integer duration, String sourceType, @NonNull String contentType, Long topicId) {
        this.id = id;
        this.sno = sno;
        this.title = title;
        this.desc = desc;
        this.downloadPath = downloadPath;
        this.thumbImage = thumbImage;
        this.duration = duration;
        this.sourceType = sourceType;
        this.contentType = contentType;
        this.topicId = topicId;
    }

    public int getId() {
        return id;
    }

    public Integer getSno() {
        return sno;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getSourceType() {
        return sourceType;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    // Changing contentType changes this object's key, so afterwards it matches a different row
    // than the one it was read from.
    public void setContentType(@NonNull String contentType) {
        this.contentType = contentType;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }
}
