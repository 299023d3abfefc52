/*
 * Carries one quiz question between screens as a Parcelable. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must always change together. Booleans
 * travel as single bytes, and options nest as QuestionOption parcelables through typed arrays.
 * Everything else is plain getters and setters with no checks.
 */
package in.cyvino.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One multiple-choice question, with four options (A to D), the chosen option and its place in
 * the shuffled order.
 */
public class QuizQuestion implements Parcelable {

    private int id;
    private int point;
    private boolean specialType;
    private boolean expSpecialType;
    private String questionStatus;
    private String question;
    private String answer;
    private QuestionOption[] options;
    private String questionExplaination;
    private String questionExplanationImage;
    private String questionImage;
    private String selectedOption;
    private int order;

    /**
     * Leaves every field at its default (0, false or null) for the setters or a reflective parser
     * to fill.
     */
    public QuizQuestion() {
    }

    /**
     * Read order mirrors writeToParcel field by field. Adding, removing or reordering one side
     * without the other shifts every later value into the wrong field.
     */
    protected QuizQuestion(Parcel in) {
        id = in.readInt();
        point = in.readInt();
        // A byte of 0 reads as false and any other value as true, matching the 1 or 0 that
        // writeToParcel writes.
        specialType = in.readByte() != 0;
        expSpecialType = in.readByte() != 0;
        questionStatus = in.readString();
        question = in.readString();
        answer = in.readString();
        // Rebuilds each option through QuestionOption.CREATOR. A null array written on the other
        // side comes back as null, so options may be null after unparcelling.
        options = in.createTypedArray(QuestionOption.CREATOR);
        questionExplaination = in.readString();
        questionExplanationImage = in.readString();
        questionImage = in.readString();
        selectedOption = in.readString();
        order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(point);
        dest.writeByte((byte) (specialType ? 1 : 0));
        dest.writeByte((byte) (expSpecialType ? 1 : 0));
        dest.writeString(questionStatus);
        dest.writeString(question);
        dest.writeString(answer);
        // Writes the array length, then each element through QuestionOption.writeToParcel, with
        // flags passed on unchanged.
        dest.writeTypedArray(options, flags);
        dest.writeString(questionExplaination);
        dest.writeString(questionExplanationImage);
        dest.writeString(questionImage);
        dest.writeString(selectedOption);
        dest.writeInt(order);
    }

    /**
     * 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a QuizQuestion from a parcel. newArray
     * only sizes an empty array for typed-array reads.
     */
    public static final Creator<QuizQuestion> CREATOR = new Creator<QuizQuestion>() {
        @Override
        public QuizQuestion createFromParcel(Parcel in) {
            return new QuizQuestion(in);
        }

        @Override
        public QuizQuestion[] newArray(int size) {
            return new QuizQuestion[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isSpecialType() {
        return specialType;
    }

    public void setSpecialType(boolean specialType) {
        this.specialType = specialType;
    }

    public boolean isExpSpecialType() {
        return expSpecialType;
    }

    public void setExpSpecialType(boolean expSpecialType) {
        this.expSpecialType = expSpecialType;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this question.
     */
    public QuestionOption[] getOptions() {
        return options;
    }

    /**
     * Stores the caller's array by reference. Later changes the caller makes to it show here too.
     */
    public void setOptions(QuestionOption[] options) {
        this.options = options;
    }

    public String getQuestionExplaination() {
        return questionExplaination;
    }

    public void setQuestionExplaination(String questionExplaination) {
        this.questionExplaination = questionExplaination;
    }

    public String getQuestionExplanationImage() {
        return questionExplanationImage;
    }

    public void setQuestionExplanationImage(String questionExplanationImage) {
        this.questionExplanationImage = questionExplanationImage;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * An option's text and its type (e.g. text or image; "" when the server gives none).
     */
    public static class QuestionOption implements Parcelable {

        /**
         * Final, so an option never changes after construction. Either value may be null, since
         * the parcel constructor can read null strings.
         */
        private final String text;
        private final String type;

        public QuestionOption(String text, String type) {
            this.text = text;
            this.type = type;
        }

        /**
         * Reads text and then type, the same order writeToParcel uses.
         */
        protected QuestionOption(Parcel in) {
            text = in.readString();
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArray in QuizQuestion's parcel constructor to rebuild each option of
         * the array.
         */
        public static final Creator<QuestionOption> CREATOR = new Creator<QuestionOption>() {
            @Override
            public QuestionOption createFromParcel(Parcel in) {
                return new QuestionOption(in);
            }

            @Override
            public QuestionOption[] newArray(int size) {
                return new QuestionOption[size];
            }
        };

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }
}
