/*
 * One row of the subject table and also the element type of the subjects response; it cannot be
 * changed after construction. chapterCount is a primitive int, so it can never be null.
 */
package in.cyvino.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "subject")
public class SubjectEntity {

    @PrimaryKey
    private int id;
    private String name;
    private String image;
    private int chapterCount;

    public SubjectEntity(int id, String name, String image, int chapterCount) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.chapterCount = chapterCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getChapterCount() {
        return chapterCount;
    }
}
