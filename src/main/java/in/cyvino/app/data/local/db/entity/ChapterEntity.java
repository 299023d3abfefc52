/*
 * Holds one row of the chapter table. Room builds rows through the ten-argument constructor, and
 * the same class is the element type of the chapters/{subjectId} response. Only courseId can
 * change after construction.
 */
package in.cyvino.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chapter of the subject whose id is courseId, listed by objectOrder.
 */
@Entity(tableName = "chapter")
public class ChapterEntity {

    /**
     * Primary key, so a second chapter stored with the same id targets the same row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private Integer sno;
    private String image;
    private Integer videoCount;
    private Integer pdfCount;
    private Integer exerciseCount;
    private Integer animationCount;
    /**
     * Sort key used when chapters are listed; it may be null when no value was given.
     */
    private Integer objectOrder;
    /**
     * The only mutable field; setCourseId assigns the owning subject after the object has been
     * built.
     */
    private Integer courseId;

    /**
     * Room builds rows with this constructor, so the parameter names must keep matching the field
     * and column names.
     */
    public ChapterEntity(int id, String name, Integer sno, String image, Integer videoCount, Integer pdfCount,
                         Integer exerciseCount, Integer animationCount, Integer objectOrder, Integer courseId) {
        this.id = id;
        this.name = name;
        this.sno = sno;
        this.image = image;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.exerciseCount = exerciseCount;
        this.animationCount = animationCount;
        this.objectOrder = objectOrder;
        this.courseId = courseId;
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

    public String getImage() {
        return image;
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

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }
}
