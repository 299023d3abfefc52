/*
 * Builds a question screen from a QuizQuestion and a mode passed as arguments. onAttach reads both
 * back before any view exists. onCreateView renders the question HTML and adds one TextView per
 * option; in solution mode it also adds the answer line and the explanation. markOptions recolors
 * the four option views from the question's stored selection and answer. A tap in answer mode
 * writes the selection into that same QuizQuestion, recolors, and then passes the question to the
 * host.
 */
package in.cyvino.app.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import in.cyvino.app.R;
import in.cyvino.app.model.QuizQuestion;

/**
 * One quiz question: its HTML text (and image) in a WebView and its four options below.
 * Mode 2 answers it: a tap on an option selects it and reports the question to the host, which
 * must be a QuizQueOptionSelectListener. Mode 1 shows its solution: the chosen and the right
 * option and the explanation.
 * An option's value, as stored in selectedOption and compared with the answer, is its letter:
 * "a" to "d" (the answer may be in either case).
 */
public class QuestionWebViewFragment extends Fragment {

    private static final String ARG_QUESTION = "question";
    private static final String ARG_TYPE = "type";
    public static final int TYPE_SOLUTION = 1;
    public static final int TYPE_ANSWER = 2;
    /**
     * Index i of both arrays, of optionViews and of the question's options refers to the same
     * option.
     */
    private static final String[] OPTION_VALUES = {"a", "b", "c", "d"};
    private static final String[] OPTION_LABELS = {"A", "B", "C", "D"};

    private QuizQuestion question;
    private int type;
    private QuizQueOptionSelectListener listener;
    private final TextView[] optionViews = new TextView[4];

    public static QuestionWebViewFragment newInstance(QuizQuestion question, int type) {
        QuestionWebViewFragment fragment = new QuestionWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_QUESTION, question);
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Read here rather than in onCreateView, so question, type and listener are set before any
        // view is built.
        question = requireArguments().getParcelable(ARG_QUESTION);
        type = requireArguments().getInt(ARG_TYPE);
        if (type == TYPE_ANSWER) {
            // A host that does not implement the listener fails here with ClassCastException; in
            // solution mode listener stays null and no click handlers are set.
            listener = (QuizQueOptionSelectListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_question_web_view, container, false);
        loadHtml(root.findViewById(R.id.question_wv), question.getQuestion(), question.getQuestionImage());

        LinearLayout optionsLy = root.findViewById(R.id.options_ly);
        // The loop reads options[0] to options[3], so the question must carry at least four
        // options.
        QuizQuestion.QuestionOption[] options = question.getOptions();
        // 12dp in pixels: at density 3 the padding is 36px and the gap above each option is 18px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < optionViews.length; i++) {
            TextView option = new TextView(requireContext());
            option.setPadding(padding, padding, padding, padding);
            option.setTextSize(16);
            // The formatted label is parsed as HTML, so markup inside the option text is rendered
            // rather than shown as tags.
            option.setText(HtmlCompat.fromHtml(getString(R.string.question_option_label, OPTION_LABELS[i],
                    options[i].getText()), HtmlCompat.FROM_HTML_MODE_COMPACT));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = padding / 2;
            optionsLy.addView(option, params);
            optionViews[i] = option;
            if (type == TYPE_ANSWER) {
                // Copied to a local so each click handler keeps its own letter.
                String value = OPTION_VALUES[i];
                option.setOnClickListener(v -> {
                    // Stores the lowercase letter on the question object itself, the same object
                    // handed to the listener below.
                    question.setSelectedOption(value);
                    markOptions();
                    listener.onOptionClicked(question);
                });
            }
        }
        // Colors the options once at creation, so a selection already stored on the question shows
        // at once.
        markOptions();

        if (type == TYPE_SOLUTION) {
            TextView answerTv = root.findViewById(R.id.answer_tv);
            // Both values go through label, so a missing selection reads as not answered.
            answerTv.setText(getString(R.string.question_answers, label(question.getSelectedOption()),
                    label(question.getAnswer())));
            answerTv.setVisibility(View.VISIBLE);
            WebView explanationWv = root.findViewById(R.id.explanation_wv);
            loadHtml(explanationWv, "<b>" + getString(R.string.question_explanation) + "</b><br>"
                    + question.getQuestionExplaination(), question.getQuestionExplanationImage());
            explanationWv.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * Mode 2 highlights the selected option; mode 1 marks the right option green and a wrong
     * choice red.
     */
    private void markOptions() {
        for (int i = 0; i < optionViews.length; i++) {
            String value = OPTION_VALUES[i];
            int color = R.color.option_bg;
            if (type == TYPE_SOLUTION) {
                // The answer check comes first, so a correct choice is only green. Example: answer
                // "B" and selection "c" make option b green, c red, and a and d the default color.
                if (value.equalsIgnoreCase(question.getAnswer())) {
                    color = R.color.option_right_bg;
                } else if (value.equalsIgnoreCase(question.getSelectedOption())) {
                    color = R.color.option_wrong_bg;
                }
            } else if (value.equals(question.getSelectedOption())) {
                color = R.color.option_selected_bg;
            }
            optionViews[i].setBackgroundColor(ContextCompat.getColor(requireContext(), color));
        }
    }

    /**
     * Maps "c" or "C" to "C"; null or any other value gives the not-answered text.
     */
    private String label(String value) {
        for (int i = 0; i < OPTION_VALUES.length; i++) {
            if (OPTION_VALUES[i].equalsIgnoreCase(value)) {
                return OPTION_LABELS[i];
            }
        }
        return getString(R.string.question_not_answered);
    }

    private static void loadHtml(WebView webView, String body, String image) {
        // A null body becomes an empty page body instead of the text "null".
        StringBuilder html = new StringBuilder("<html><body>").append(body == null ? "" : body);
        if (!TextUtils.isEmpty(image)) {
            // max-width:100% scales a wide image down to the WebView's width.
            html.append("<br><img style=\"max-width:100%\" src=\"").append(image).append("\">");
        }
        webView.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "UTF-8", null);
    }

    public interface QuizQueOptionSelectListener {
        void onOptionClicked(QuizQuestion quizQuestion);
    }
}
