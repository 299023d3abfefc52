/*
 * Shows a four-column grid with one cell per quiz question. A cell is white while the question has
 * no selected option and green once one is chosen. Tapping a cell asks the host to scroll to that
 * question, and the bottom button asks it to submit. The host activity supplies everything through
 * ClickEventListener, which is cast in onAttach, and onCreate also requires that host to be a
 * TeacherQuestionActivity. Cells are rebound whenever an event of type 2 arrives on the event bus,
 * so selections made on the question pages show up here.
 */
package in.cyvino.app.ui.mcq_test;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.utils.event_bus.EventBusLiveData;
import in.cyvino.app.utils.event_bus.MessageEvent;
import in.cyvino.app.utils.ui.MultiViewRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherQuizReviewFragment extends Fragment implements MultiViewRecycleAdapter.ReturnView<QuizQuestion>, View.OnClickListener {

    /**
     * Built in init over the current question list; the bus observer uses it to rebind all cells.
     */
    private MultiViewRecycleAdapter<QuizQuestion> recyclerAdapter;

    /**
     * Set in onAttach. It stays null when the host does not implement the interface, because the
     * ClassCastException is caught and ignored.
     */
    ClickEventListener clickEventListener;
    private RecyclerView rvReviewQuestion;
    /**
     * Backing list for the grid and for every color decision. It is reassigned in onCreate and
     * again in init, and the value from init, the host's getQuizQuestion(), is the one the grid
     * uses.
     */
    private ArrayList<QuizQuestion> quizQuestions = new ArrayList<QuizQuestion>();

    /**
     * Stores the questions in the arguments under "quizQuestions" so the fragment can be recreated
     * by the framework without constructor arguments.
     */
    public static TeacherQuizReviewFragment newInstance(ArrayList<QuizQuestion> quizQuestions) {
        TeacherQuizReviewFragment teacherQuizReviewFragment = new TeacherQuizReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("quizQuestions", quizQuestions);
        teacherQuizReviewFragment.setArguments(bundle);
        return teacherQuizReviewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizQuestions = getArguments().getParcelableArrayList("quizQuestions");
        // Casting requireActivity() throws if the host is not a TeacherQuestionActivity, so this
        // fragment can only live inside that screen.
        quizQuestions = ((TeacherQuestionActivity) requireActivity()).quizQuestions();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The context passed to onAttach is the host activity, so the host must implement
            // ClickEventListener for taps and init to work.
            clickEventListener = (ClickEventListener) context;
        } catch (ClassCastException e) {
        }
        Log.i("ddd", "onAttach:clickEventListener " + recyclerAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_teacher_quiz_review, container, false);
        initialize(root);
        return root;
    }

    public void initialize(View root) {
        rvReviewQuestion = root.findViewById(R.id.rv_review);
        root.findViewById(R.id.ll_start_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap submits by hand, so isAutomatically is false.
                clickEventListener.submitTeacherQuiz(false);
            }
        });
        // init runs from onCreateView, after onAttach, so clickEventListener has already been set
        // when getQuizQuestion is called.
        init();
    }


    public void init() {
        quizQuestions = clickEventListener.getQuizQuestion();
        recyclerAdapter = new MultiViewRecycleAdapter<QuizQuestion>(quizQuestions, this, 0);
        // Four cells per row, so 10 questions lay out as rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReviewQuestion.setLayoutManager(layoutManager);
        rvReviewQuestion.setAdapter(recyclerAdapter);

        // Refresh the answer grid when an answer-update event arrives
        EventBusLiveData.getAddEvtListeners(getViewLifecycleOwner(), new Observer<MessageEvent>() {
            @Override
            public void onChanged(MessageEvent messageEvent) {
                // Other event types are ignored. notifyDataSetChanged rebinds every cell, so each
                // color is recomputed from getSelectedOption.
                if (messageEvent.getEventType() == 2) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getAdapterView(View itemView, List<QuizQuestion> list, int position, int viewType) {
        TextView tvQuestionNo = itemView.findViewById(R.id.tv_question_no);
        CardView cardView = (CardView) itemView;

        // Numbers are 1-based for display, so position 0 shows "Q1".
        tvQuestionNo.setText("Q" + (position + 1));
        // TextUtils.isEmpty is true for both null and "", so either counts as unanswered and gives
        // a white cell.
        if (TextUtils.isEmpty(quizQuestions.get(position).getSelectedOption())) {
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        } else {
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.green_correct_bg));
        }
        // The lambda captures the position from bind time and passes that index to the host to
        // show the matching question page.
        itemView.setOnClickListener(v -> {
            clickEventListener.scrollQuestionPage(position);
        });
    }

    @Override
    public int returnViewType(List list, int position) {
        // Gives type 0 for unanswered and 1 for answered, using the same emptiness test as the
        // coloring.
        return (TextUtils.isEmpty(quizQuestions.get(position).getSelectedOption())) ? 0 : 1;
    }

    @Override
    public View returnViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated for both view types; only the background color set in
        // getAdapterView differs.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_review_answer, parent, false);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Must be implemented by the host activity, which owns the question list, the page scrolling
     * and the submission.
     */
    public interface ClickEventListener {
        void scrollQuestionPage(int questionNo);

        ArrayList<QuizQuestion> getQuizQuestion();

        void submitTeacherQuiz(boolean isAutomatically);
    }

}
