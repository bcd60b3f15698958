/*
 * Shows a quiz's questions one per page in a horizontally snapping list, tracks how many are
 * answered and offers the results screen once all are answered. Arguments give the quiz id, name
 * and scale ids; the quiz is loaded by id, then view models built from the scale ids deliver the
 * questions, the answered count and the saved scores in turn. Each scores update merges scores
 * into question holders and submits them to the adapter. Answers come back through onCommand, and
 * page changes through updateUI and setRadioButtonClick. The flags mRadioButtonClick and
 * viewUnansweredQuestions decide whether a reload jumps to the first unanswered question, advances
 * one page or stays put.
 */
package com.lanmenix.panic.quiz.questionList;

import android.app.backup.BackupManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;
import com.lanmenix.panic.quiz.quizlist.QuizListViewModel;
import com.lanmenix.panic.quiz.results.ResultsViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class QuestionListFragment extends BaseFragment implements View.OnClickListener, QuestionListViewHolder.OnUpdateListener {
    private static final String QUIZ_ID = "quiz_id";
    private static final String QUIZ_NAME = "quiz_name";
    private static final String SCALE_IDS = "scale_ids";

    private RecyclerView mRecyclerView;
    private QuestionListAdapter mQuestionListAdapter;

    private int mPosition;
    private int mLastPosition;

    private String mQuizId, mQuizName;
    private ArrayList<String> scaleIds;
    private int mTotalQuestions;

    private Button btnResults;
    private TextView tvProgress;
    private SeekBar seekBar;
    private ProgressBar progressBar;
    private List<Question> mQuestionList;
    private List<QuestionScore> mQuestionScores;
    private List<QuestionHolder> mQuestionHolders;
    private ImageButton nextBtn, previousBtn;
    private Integer mAnswerCount;
    private boolean mRadioButtonClick;
    private boolean viewUnansweredQuestions;

    private ResultsViewModel mResultListViewModel;

    private QuestionListViewModel mQuestionListViewModel;
    private Quiz mQuiz;

    /**
     * Packs the quiz id, name and scale ids into the arguments that addInitialView reads back;
     * with null scale ids, onLoadQuiz builds no view models and no questions load.
     */
    public static QuestionListFragment newInstance(String quiz_id, String quiz_name, ArrayList<String> scaleIds) {
         QuestionListFragment fragment = new QuestionListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(SCALE_IDS, scaleIds);
        args.putString(QUIZ_NAME, quiz_name);
        args.putString(QUIZ_ID, quiz_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.question_recyclerview;
    }

    @Override
    protected void addInitialView(View rootView) {
        // The header background drawable is picked by ColorSetter from the current context.
        rootView.findViewById(R.id.view).setBackground(getResources().getDrawable(ColorSetter.setBottomCurveBackground(getContext())));

        progressBar = rootView.findViewById(R.id.progress_bar);
        tvProgress = rootView.findViewById(R.id.tv_progress);
        TextView tvTitle = rootView.findViewById(R.id.quiz_title);
        seekBar = rootView.findViewById(R.id.seekbar);

        btnResults = rootView.findViewById(R.id.btn_results);
        btnResults.setOnClickListener(this);

        nextBtn = rootView.findViewById(R.id.right_corner_button);
        nextBtn.setOnClickListener(this);

        previousBtn = rootView.findViewById(R.id.left_corner_button);
        previousBtn.setOnClickListener(this);

        // The arguments, list and adapter are set up only while attached to an activity.
        if (getActivity() != null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mQuizId = bundle.getString(QUIZ_ID);
                mQuizName = bundle.getString(QUIZ_NAME);
                tvTitle.setText(mQuizName);

                scaleIds = bundle.getStringArrayList(SCALE_IDS);
            }

            mRecyclerView = rootView.findViewById(R.id.list);
            // A horizontal LinearLayoutManager with a PagerSnapHelper makes each question a full
            // page that snaps into place; getCurrentPosition casts to LinearLayoutManager, so this
            // type must stay.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setHasFixedSize(true);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mRecyclerView);
            // Adapter commands are posted to this LiveData and observed with the activity as
            // owner, so each answer reaches onCommand.
            MutableLiveData<QuestionCommand> mCommands = new MutableLiveData<>();
            mCommands.observe(getActivity(), this::onCommand);
            mQuestionListAdapter = new QuestionListAdapter(mCommands, this);
            mRecyclerView.setAdapter(mQuestionListAdapter);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QuizListViewModel quizListViewModel = new ViewModelProvider(this).get(QuizListViewModel.class);
        quizListViewModel.getSelectedQuizById(mQuizId).observe(getViewLifecycleOwner(), this::onLoadQuiz);
    }

    /**
     * mTotalQuestions starts from the quiz's question_count; createQuestionHolders later
     * overwrites it with the real number of loaded questions.
     */
    private void onLoadQuiz(Quiz quiz) {
        mQuiz = quiz;
        mTotalQuestions = mQuiz.question_count;
        String[] names = null;
        if (scaleIds != null) names = scaleIds.toArray(new String[0]);

        if (names != null) {
            // Both view models are built by factories from the application and the scale-id array;
            // the fragment-scoped provider hands back the same instances on later calls.
            ResultsViewModel.Factory resultFactory = new ResultsViewModel.Factory(requireActivity().getApplication(), names);
            mResultListViewModel = new ViewModelProvider(this, resultFactory).get(ResultsViewModel.class);
            QuestionListViewModel.Factory questionFactory = new QuestionListViewModel.Factory(requireActivity().getApplication(), names);
            mQuestionListViewModel = new ViewModelProvider(this, questionFactory).get(QuestionListViewModel.class);
            mQuestionListViewModel.getQuestionsForQuiz().observe(getViewLifecycleOwner(), this::onQuestionListLoaded);
        }
    }

    /**
     * The questions are stored before subscribing to count and scores, because
     * loadQuestionScoreList builds holders from mQuestionList.
     */
    private void onQuestionListLoaded(List<Question> questions) {
        mQuestionList = questions;
        mQuestionListViewModel.getAnsweredQuestionsCount().observe(this, this::onCountLoaded);
        mQuestionListViewModel.getQuestionScores().observe(this, this::loadQuestionScoreList);
    }

    /**
     * Refreshes label, seek bar, progress bar and arrows with the new answered count while keeping
     * the current page mPosition.
     */
    private void onCountLoaded(Integer count) {
        mAnswerCount = count;
        tvProgress.setText(getQuestionNumberText(mTotalQuestions, mPosition));
        setUpSeekbar(mPosition, mTotalQuestions, mAnswerCount);
        setUpProgressBar(mTotalQuestions, mAnswerCount);
        setUpNavButtons(mPosition, mTotalQuestions);
    }

    /**
     * Runs on every scores update so each page shows its saved answer; the jump to the first
     * unanswered question happens only when the update came neither from an answer click nor from
     * the unanswered-questions mode.
     */
    private void loadQuestionScoreList(List<QuestionScore> questionScores) {
        mQuestionScores = questionScores;
        mQuestionHolders = createQuestionHolders(mQuestionList);

        mQuestionListAdapter.submitList(mQuestionHolders);
        if (!viewUnansweredQuestions && !mRadioButtonClick) {
            // updates totalAnswered count for previously answered questions
            mQuestionListViewModel.loadPreviousAnsweredQuestionsCount(mQuestionHolders);

            int position = mQuestionListViewModel.getFirstUnansweredQuestion(mQuestionHolders);
            // When the returned index equals the list size, e.g. 10 for 10 questions, it is
            // clamped to 9, the last page.
            if (position == mQuestionHolders.size()) position = position - 1;
            scrollToPosition(position, false);
            updateUI(position);
        }
        showResultsOrSnackbar();
        // Clearing the flag makes the next unrelated scores update count as a plain reload.
        mRadioButtonClick = false;
    }

    /**
     * For each question, a linear search takes the first score whose question_id matches ignoring
     * case; no match, or no scores yet, leaves questionScore null.
     */
    private List<QuestionHolder> createQuestionHolders(List<Question> questions) {
        List<QuestionHolder> questionHolderList = new ArrayList<>();
        QuestionHolder questionHolder;
        for (Question question : questions) {
            questionHolder = new QuestionHolder();
            questionHolder.question = question;
            if (mQuestionScores != null) {
                for (QuestionScore questionScore : mQuestionScores) {
                    if (questionScore.question_id.equalsIgnoreCase(question.question_id)) {
                        questionHolder.questionScore = questionScore;
                        break;
                    }
                }
            }
            questionHolderList.add(questionHolder);
        }
        mTotalQuestions = questionHolderList.size();
        return questionHolderList;
    }

    /**
     * Short hops animate and long ones jump: from page 2 to page 5 the distance 3 is under 5, so
     * it scrolls smoothly; from 2 to 20 it jumps at once.
     */
    private void scrollToUnansweredQuestions(int position) {
        if (Math.abs(getCurrentPosition() - position) < 5) {
            scrollToPosition(position, true);
        } else {
            scrollToPosition(position, false);
        }
        setUpNavButtons(position, mTotalQuestions);
    }

    /**
     * Called by view holders and after the first load; it acts only when the page differs from the
     * last one handled or is page 0, so repeated calls for one page do nothing.
     */
    @Override
    public void updateUI(int position) {
        if (position == 0 || mLastPosition != position) {
            mPosition = scrollOnUpdate(position);

            tvProgress.setText(getQuestionNumberText(mTotalQuestions, position));
            setUpSeekbar(position, mTotalQuestions, mAnswerCount);
            setUpNavButtons(position, mTotalQuestions);

        }
    }

    /**
     * Returns the page to store in mPosition and records mLastPosition. After an answer click it
     * advances one page in normal mode, or in unanswered mode jumps to the first unanswered
     * question unless already on the last page. An out-of-range page, e.g. 10 of 10 questions
     * where 11 <= 10 fails, keeps the last position.
     */
    private int scrollOnUpdate(int position) {
        if (mLastPosition != position) {
            if (position + 1 <= mTotalQuestions) {
                mLastPosition = position;
                if (!viewUnansweredQuestions && mRadioButtonClick) next();
                else if (viewUnansweredQuestions && mRadioButtonClick) {
                    if (position != mQuestionHolders.size() - 1) {
                        int newPosition = mQuestionListViewModel.getFirstUnansweredQuestion(mQuestionHolders);
                        scrollToUnansweredQuestions(newPosition);
                        return newPosition;
                    }
                }
                return position;
            } else return mLastPosition;
        } else return mLastPosition;
    }

    /**
     * Saves scores and shows results only when the answered count exactly equals a nonzero total.
     */
    private void showResultsButton() {
        if (mQuiz != null) if (mTotalQuestions != 0)
            if (mTotalQuestions == mAnswerCount) saveScoreShowResultsBtn();

    }

    /**
     * The results button appears and the quiz is marked completed only when saveScaleScores
     * reports success.
     */
    private void saveScoreShowResultsBtn() {
        if (mResultListViewModel.saveScaleScores(mQuestionScores)) {
            setCompleted(true);
            btnResults.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes a completion record keyed by the quiz id.
     */
    private void setCompleted(boolean bChecked) {
        QuizCompleted quizCompleted = new QuizCompleted();
        quizCompleted.id = mQuizId;
        quizCompleted.completed = bChecked;
        mResultListViewModel.setQuizCompleted(quizCompleted);
    }

    /**
     * If all questions are answered (count at least the nonzero total) it saves and shows results.
     * Otherwise, on the last page it marks the quiz incomplete, hides results and prompts: with 10
     * questions, 7 answered and page 9, 10 == 9 + 1 triggers the snackbar.
     */
    private void showResultsOrSnackbar() {
        if (mQuiz != null) {
            if (mTotalQuestions != 0) {
                if (mTotalQuestions <= mAnswerCount) {
                    saveScoreShowResultsBtn();
                    return;
                }
            }
        }
        if (mTotalQuestions == (getCurrentPosition() + 1)) {
            setCompleted(false);
            btnResults.setVisibility(View.INVISIBLE);
            showSnackBarToCompleteAllItems();
        }
    }

    /**
     * The back arrow is hidden on page 0 and the forward arrow on the last page; for 10 items,
     * page 9 hides forward.
     */
    private void setUpNavButtons(int position, int itemCount) {
        if (position != 0) previousBtn.setVisibility(View.VISIBLE);
        else previousBtn.setVisibility(View.INVISIBLE);
        if (position == itemCount - 1) nextBtn.setVisibility(View.INVISIBLE);
        else nextBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The bar runs from 0 to the total and shows the answered count, animated.
     */
    private void setUpProgressBar(int totalQuestions, int totalAnswered) {
        progressBar.setMax(totalQuestions);
        progressBar.setProgress(totalAnswered, true);
    }

    /**
     * The seek bar range 0 to itemCount - 1 matches page indexes; the listener is replaced on
     * every call so it uses the latest itemCount and totalAnswered.
     */
    private void setUpSeekbar(int position, final int itemCount, final int totalAnswered) {
        seekBar.setMax(itemCount - 1);
        seekBar.setProgress(position);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act; programmatic setProgress calls are ignored here.
                if (fromUser) {
                    scrollToPosition(progress, false);
                    tvProgress.setText(getQuestionNumberText(itemCount, progress));
                    // Dragging onto the last page while answers are missing shows the prompt.
                    if (itemCount != totalAnswered)
                        if (progress == itemCount - 1)
                            showSnackBarToCompleteAllItems();
                    setUpNavButtons(progress, itemCount);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Clearing viewUnansweredQuestions returns later answer clicks to one-page advancing; the
     * indefinite length is replaced by an 8000 ms duration, and the action jumps to the first
     * unanswered question.
     */
    private void showSnackBarToCompleteAllItems() {
        viewUnansweredQuestions = false;
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(), getString(R.string.txt_please_answer_all_questions), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            snackbar.setDuration(8000);

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);

            snackbar.setAction(R.string.btnview, new ViewFirstUnansweredQuestionListener());
            snackbar.show();
        }
    }

    /**
     * Turns on unanswered mode, so later answer clicks jump to the next unanswered question
     * instead of the next page. It scrolls only when position + 1 is under the total: with 10
     * questions and first unanswered 4 it goes to page 4, but with first unanswered 9 it does
     * nothing.
     */
    public class ViewFirstUnansweredQuestionListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            viewUnansweredQuestions = true;
            int totalQuestions = mQuestionHolders.size();
            int position = mQuestionListViewModel.getFirstUnansweredQuestion(mQuestionHolders);
            int scrollPosition = position + 1;
            if (scrollPosition < totalQuestions) {
                scrollToUnansweredQuestions(position);
                tvProgress.setText(getQuestionNumberText(totalQuestions, position));
                seekBar.setProgress(scrollPosition);
            }
        }
    }

    /**
     * Builds a one-based label, e.g. page 0 of 10 gives "Question: 1/10" using the string
     * resource; with no activity it returns "1".
     */
    private String getQuestionNumberText(int itemCount, int position) {
        if (getActivity() != null)
            return getString(R.string.question) + ": " + (position + 1) + "/" + itemCount;
        else return "1";
    }

    /**
     * Set by the view holder callback; scrollOnUpdate and loadQuestionScoreList read it to tell an
     * answer click from other updates.
     */
    @Override
    public void setRadioButtonClick(boolean bool) {
        mRadioButtonClick = bool;
    }

    /**
     * True while the first visible page is not the last item.
     */
    public boolean hasNext() {
        if (mRecyclerView.getAdapter() != null) {
            return getCurrentPosition() < mRecyclerView.getAdapter().getItemCount() - 1;
        }
        return false;
    }

    /**
     * Moves one page forward with a smooth scroll, stopping at the last item.
     */
    public void next() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int currentPosition = getCurrentPosition();
        if (currentPosition < adapter.getItemCount() - 1) {
            scrollToPosition(currentPosition + 1, true);
        }
    }

    /**
     * Moves one page back with a smooth scroll, stopping at page 0.
     */
    public void previous() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int currentPosition = getCurrentPosition();
        if (currentPosition != 0) {
            scrollToPosition(currentPosition - 1, true);
        }
    }

    /**
     * With paging snap the first visible item is the current page; RecyclerView returns
     * NO_POSITION (-1) when nothing is laid out.
     */
    private int getCurrentPosition() {
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Smooth scrolling goes through the layout manager with a fresh State; otherwise the list
     * jumps instantly.
     */
    private void scrollToPosition(int position, boolean smoothScroll) {
        if (smoothScroll) {
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), position);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Dispatches by view id; the results button navigates through the activity-scoped
     * NavigationViewModel carrying scale ids, quiz name and id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == btnResults.getId()) {
            if (getActivity() != null) {
                NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.RESULT_LIST);
                navigationCommand.scaleIds = scaleIds;
                navigationCommand.quizName = mQuizName;
                navigationCommand.quizId = mQuizId;
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
            }
        } else if (id == nextBtn.getId()) {
            next();
        } else if (id == previousBtn.getId()) {
            previous();
        }
    }

    /**
     * INSERT saves the answer's score, raises the answered count only when the command flags a
     * newly answered question, and tells Android's BackupManager that data changed so a backup can
     * be scheduled; any other command throws.
     */
    private void onCommand(QuestionCommand command) {
        switch (command.command) {
            case INSERT:
                mQuestionListViewModel.saveQuestionAnswer(command.questionHolder.questionScore);
                if (command.addToAnswerCount)
                    mQuestionListViewModel.addAnsweredQuestionsCount();
                BackupManager backupManager = new BackupManager(getActivity());
                backupManager.dataChanged();
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }
}
