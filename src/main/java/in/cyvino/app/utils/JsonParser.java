/*
 * Static helpers with no state that turn app values into compact string or JSON forms. Answer
 * words become one-letter codes, integer or string lists become delimited strings, a Gson
 * JsonObject becomes a QuizQuestion, and analytics rows become an upload JSON array paired with an
 * id. The methods can be called in any order; formListInt replaces a null list and then delegates
 * to myJoin.
 */
package in.cyvino.app.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.model.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {

    /**
     * Matches a yes/no style answer to its code, ignoring case: "yes" gives "Y" and "Don't Know"
     * gives "D". Empty, null or unmatched input returns null.
     */
    public static String convYestoY(String string){
        if(!TextUtils.isEmpty(string)){
            if(string.equalsIgnoreCase("YES"))
                return "Y";
            else if(string.equalsIgnoreCase("NO"))
                return "N";
            else if(string.equalsIgnoreCase("PARTIALLY"))
                return "P";
            else if(string.equalsIgnoreCase("Don't Know"))
                return "D";
        }
        return null;
    }

    /**
     * Uses the same scheme for result-style answers: "positive" gives "P", "negative" gives "N"
     * and "don't know" gives "D". Anything else, including empty input, returns null.
     */
    public static String covertPasitiveNeg(String string){
        if(!TextUtils.isEmpty(string)){
            if(string.equalsIgnoreCase("Positive"))
                return "P";
            else if(string.equalsIgnoreCase("Negative"))
                return "N";
            else if(string.equalsIgnoreCase("Don't Know"))
                return "D";
        }
        return null;
    }

    /**
     * A null list is treated as empty, so the result is "" rather than an exception.
     */
    public static String formListInt(List<Integer> ids) {
        if(ids == null)
            ids = new ArrayList<>();
        return myJoin(ids,",");
    }

    /**
     * Writes the first element, then puts joinChar before each later element. For example, [3, 7,
     * 9] with "," gives "3,7,9", a single element gives no separator, and null or empty input
     * gives "". The 256 is only an initial capacity.
     */
    public static String myJoin(List<Integer> data,String joinChar){
        if (data == null || data.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder(256);
        builder.append(data.get(0));
        for (int i = 1; i < data.size(); ++i)
            builder.append(joinChar).append(data.get(i));

        return builder.toString();
    }

    /**
     * String counterpart of myJoin with the same rules: ["a", "b"] with "|" gives "a|b".
     */
    public static String myJoinString(List<String> data,String joinChar){
        if (data == null || data.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder(256);
        builder.append(data.get(0));
        for (int i = 1; i < data.size(); ++i)
            builder.append(joinChar).append(data.get(i));

        return builder.toString();
    }

    public static QuizQuestion parseQuizQuestion(JsonObject object) {
        QuizQuestion quizQuestion = new QuizQuestion();


        JsonElement questionId = object.get("question_id");
        if (questionId != null) {
            quizQuestion.setId(Integer.parseInt(questionId.getAsString()));
        }

        // Read after question_id, so when both keys exist the id value wins. Either value must be
        // a numeric string, or Integer.parseInt throws NumberFormatException.
        JsonElement id = object.get("id");
        if (id != null) {
            quizQuestion.setId(Integer.parseInt(id.getAsString()));
        }

        JsonElement pointsJson = object.get("points");
        JsonElement pointJson = object.get("point");

        // points takes priority over point. If both are absent or JSON null, the point is left
        // unset.
        if(pointsJson != null && !pointsJson.isJsonNull()){
            quizQuestion.setPoint(Integer.parseInt(pointsJson.getAsString()));
        }else  if(pointJson != null && !pointJson.isJsonNull()){
            quizQuestion.setPoint(Integer.parseInt(pointJson.getAsString()));
        }

        quizQuestion.setSpecialType(false);
        quizQuestion.setExpSpecialType(false);

        QuizQuestion.QuestionOption[] questionOptions = new QuizQuestion.QuestionOption[4];

        // opt_a to opt_d must be present, because get returns null for an absent key and
        // isJsonNull is called on the result directly. A JSON null option text becomes "", and so
        // does an absent or null option type.
        String optA = object.get("opt_a").isJsonNull() ? "" : object.get("opt_a").getAsString();
        String optAtype = "";
        JsonElement ele = object.get("opt_a_type");
        if (ele != null && !ele.isJsonNull()) {
            optAtype = ele.getAsString();
        }

        String optB = object.get("opt_b").isJsonNull() ? "" : object.get("opt_b").getAsString();
        String optBtype = "";
        ele = object.get("opt_b_type");
        if (ele != null && !ele.isJsonNull()) {
            optBtype = ele.getAsString();
        }

        String optC = object.get("opt_c").isJsonNull() ? "" : object.get("opt_c").getAsString();
        String optCtype = "";
        ele = object.get("opt_c_type");
        if (ele != null && !ele.isJsonNull()) {
            optCtype = ele.getAsString();
        }

        String optD = object.get("opt_d").isJsonNull() ? "" : object.get("opt_d").getAsString();
        String optDtype = "";
        ele = object.get("opt_d_type");
        if (ele != null && !ele.isJsonNull()) {
            optDtype = ele.getAsString();
        }

        quizQuestion.setQuestionStatus("accepted");

        String question = object.get("question") != null && !object.get("question").isJsonNull() ?
                object.get("question").getAsString() : "";
        String answer = object.get("answer") != null && !object.get("answer").isJsonNull() ?
                object.get("answer").getAsString() : "";

        String sourceType = "";
        ele = object.get("source");
        if (ele != null && !ele.isJsonNull()) {
            sourceType = ele.getAsString();
        }

        // Unlike the text fields, an absent or JSON null selected_answer is stored as null rather
        // than "".
        quizQuestion.setSelectedOption(object.get("selected_answer") != null && !(object.get("selected_answer") instanceof JsonNull) ?
                object.get("selected_answer").getAsString() : null);

        if (sourceType.equalsIgnoreCase("External")){

        }

        // Options are stored in fixed order, from A at index 0 through D at index 3.
        questionOptions[0] = new QuizQuestion.QuestionOption(optA, optAtype);
        questionOptions[1] = new QuizQuestion.QuestionOption(optB, optBtype);
        questionOptions[2] = new QuizQuestion.QuestionOption(optC, optCtype);
        questionOptions[3] = new QuizQuestion.QuestionOption(optD, optDtype);

        quizQuestion.setQuestion(question);
        quizQuestion.setAnswer(answer);
        quizQuestion.setOptions(questionOptions);

        quizQuestion.setQuestionExplaination(object.get("question_explaination") != null && !object.get("question_explaination").isJsonNull() ?
                object.get("question_explaination").getAsString() : "");

        ele = object.get("question_explanation_image");
        quizQuestion.setQuestionExplanationImage(ele != null && !ele.isJsonNull() ? ele.getAsString() : "");


        // The image key is used only when ques_image is absent. A JSON null ques_image stops the
        // lookup and leaves the question image unset.
        ele = object.get("ques_image");
        if (ele == null) ele = object.get("image");

        if (ele != null && !ele.isJsonNull()) {
            quizQuestion.setQuestionImage(ele.getAsString());
        }

        return quizQuestion;
    }

    /**
     * Serializes each entity's res_id, res_type and created_at in list order. The returned id is
     * the primary id of the list's last element, or -1 when the list is empty; it is not the
     * largest id found in the list.
     */
    public static Pair<JsonArray, Long> convertAnalyticsUploadJson(List<AnalyticsEntity> analyticsEntities) {
        long maxID = -1;

        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject;

        for (AnalyticsEntity entity : analyticsEntities) {
            jsonObject = new JsonObject();
            jsonObject.addProperty("res_id", entity.getResId());
            jsonObject.addProperty("res_type", entity.getResType());
            jsonObject.addProperty("created_at", entity.getCreatedAt());
            jsonArray.add(jsonObject);
        }

        if (!analyticsEntities.isEmpty()) {
            maxID = analyticsEntities.get(analyticsEntities.size() - 1).getIdPrimary();
        }

        System.out.println("analyticsEntities" + analyticsEntities);

        return new Pair<>(jsonArray, maxID);
    }

}
