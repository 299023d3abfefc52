/*
 * A mutable bean of quiz result counts and scores, with one getter and setter per field. It
 * computes nothing and checks no relation between the counts, such as attempted plus unattempted
 * against total.
 */
package in.cyvino.app.model;

/**
 * Totals of a submitted quiz, as the review call returns them.
 */
public class QuizReviewModel {

    /**
     * A count that is never set, or is absent from a parsed response, stays 0.
     */
    private int total;
    private int correctQuestion;
    private int incorrectQuestion;
    private int attempted;
    private int unattempted;
    /**
     * myScore and totalScore are stored as given. Nothing here derives a percentage or guards
     * against a totalScore of 0.
     */
    private int myScore;
    private int totalScore;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCorrectQuestion() {
        return correctQuestion;
    }

    public void setCorrectQuestion(int correctQuestion) {
        this.correctQuestion = correctQuestion;
    }

    public int getIncorrectQuestion() {
        return incorrectQuestion;
    }

    public void setIncorrectQuestion(int incorrectQuestion) {
        this.incorrectQuestion = incorrectQuestion;
    }

    public int getAttempted() {
        return attempted;
    }

    public void setAttempted(int attempted) {
        this.attempted = attempted;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public int getMyScore() {
        return myScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
