/*
 * Carries one test between screens as a Parcelable. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so a new field must be added at the same position in both.
 * Nullable numbers use writeValue and readValue, which keep null, while testId uses writeInt.
 * testMCQId is the only field that can change after the object is built.
 */
package in.cyvino.app.data.local.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A mock test as the test lists return it. duration is in minutes; testMCQId is the attempt id
 * (null or 0 when not attempted) and quizAttendTime the server time the attempt began.
 */
public class ChapterTestEntity implements Parcelable {

    private int testId;
    private String title;
    private Integer duration;
    private Integer number_of_questions;
    private Integer max_score;
    /**
     * Maps the JSON key test_mcq_id onto this field; the other fields take their own names as
     * keys, which is why some names keep underscores.
     */
    @SerializedName("test_mcq_id")
    private Long testMCQId;
    private String quizAttendTime;

    protected ChapterTestEntity(Parcel in) {
        testId = in.readInt();
        title = in.readString();
        // readValue with the Integer class loader returns null when null was written, so a missing
        // duration stays null after the round trip.
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        number_of_questions = (Integer) in.readValue(Integer.class.getClassLoader());
        max_score = (Integer) in.readValue(Integer.class.getClassLoader());
        testMCQId = (Long) in.readValue(Long.class.getClassLoader());
        quizAttendTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the parcel constructor: an int, a string, four values,
        // then a string.
        dest.writeInt(testId);
        dest.writeString(title);
        dest.writeValue(duration);
        dest.writeValue(number_of_questions);
        dest.writeValue(max_score);
        dest.writeValue(testMCQId);
        dest.writeString(quizAttendTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a parcel and to allocate typed arrays of it.
     */
    public static final Creator<ChapterTestEntity> CREATOR = new Creator<ChapterTestEntity>() {
        @Override
        public ChapterTestEntity createFromParcel(Parcel in) {
            return new ChapterTestEntity(in);
        }

        @Override
        public ChapterTestEntity[] newArray(int size) {
            return new ChapterTestEntity[size];
        }
    };

    public int getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getNumber_of_questions() {
        return number_of_questions;
    }

    public Integer getMax_score() {
        return max_score;
    }

    public Long getTestMCQId() {
        return testMCQId;
    }

    /**
     * Updates the attempt id after the object has been parsed or unparcelled.
     */
    public void setTestMCQId(Long testMCQId) {
        this.testMCQId = testMCQId;
    }

    public String getQuizAttendTime() {
        return quizAttendTime;
    }
}
