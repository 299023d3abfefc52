package in.cyvino.app.data.local.db.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The answers chosen in one test attempt: question id to option ("" for none), in the order the
 * questions were shown.
 */
public class AssessmentQuizEntity {

    private Long quizId;
    private Map<Integer, String> quizQuestionOption = new LinkedHashMap<>();

    public Long getQuizId() {
        return quizId;
    }

    public void setQuizId(Long quizId) {
        this.quizId = quizId;
    }

    public Map<Integer, String> getQuizQuestionOption() {
        return quizQuestionOption;
    }
}
