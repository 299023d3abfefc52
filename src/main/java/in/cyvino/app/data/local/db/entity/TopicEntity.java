/*
 * One row of the topic table, written and read back by TopicDao, and also the element type of the
 * topics/{chapterId} response. Every field is fixed at construction except chapterId.
 */
package in.cyvino.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A topic of the chapter whose id is chapterId, listed by objectOrder.
 */
@Entity(tableName = "topic")
public class TopicEntity {

    /**
     * Primary key; TopicDao.insert overwrites any existing row that has the same id.
     */
    @PrimaryKey
    private int id;
    private String name;
    private Integer sno;
    private Integer videoCount;
    private Integer pdfCount;
    private Integer exerciseCount;
    private Integer animationCount;
    /**
     * Sort key for TopicDao's chapter query; SQLite puts rows with a NULL objectOrder first in
     * ascending order.
     */
    private Integer objectOrder;
    /**
     * A Long, matching the long chapter id that TopicDao queries and deletes by; a row with null
     * here matches no chapter.
     */
    private Long chapterId;

    public TopicEntity(int id, String name, Integer sno, Integer videoCount, Integer pdfCount,
                       Integer exerciseCount, Integer animationCount, Integer objectOrder, Long chapterId) {
        this.id = id;
        this.name = name;
        this.sno = sno;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.exerciseCount = exerciseCount;
        this.animationCount = animationCount;
        this.objectOrder = objectOrder;
        this.chapterId = chapterId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSno() {
        return sno;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getPdfCount() {
        return pdfCount;
    }

    public Integer getExerciseCount() {
        return exerciseCount;
    }

    public Integer getAnimationCount() {
        return animationCount;
    }

    public Integer getObjectOrder() {
        return objectOrder;
    }

    public Long getChapterId() {
        return chapterId;
    }

    /**
     * Lets a caller set the chapter on topics before they are stored.
     */
    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }
}
