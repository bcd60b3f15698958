/*
 * Shows the list of quizzes and, when the database does not hold exactly 12 quizzes, fills it from
 * bundled JSON assets. onActivityCreated observes all quizzes; each emission stores the list, may
 * run the four imports, and then observes completion records to build QuizHolders for the adapter.
 * Taps in the adapter arrive through a MutableLiveData of QuizCommand at onCommand. Viewing and
 * results pass a NavigationCommand to the activity-scoped NavigationViewModel, while sending
 * chains two observations, first scale scores and then results, into one plain-text share chooser.
 */
package com.lanmenix.panic.quiz.quizlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.quiz.QuizCommand;
import com.lanmenix.panic.quiz.deserializer.QuestionDeserializer;
import com.lanmenix.panic.quiz.deserializer.ResultsDeserializer;
import com.lanmenix.panic.quiz.deserializer.ScaleDeserializer;
import com.lanmenix.panic.quiz.deserializer.TestDeserializer;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.Scale;
import com.lanmenix.panic.quiz.model.ScaleScore;
import com.lanmenix.panic.quiz.results.ResultsViewModel;
import com.lanmenix.panic.utilities.JsonConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizListFragment extends BaseFragment {
    /**
     * Created only when a quiz is sent; onLoadScaleResults uses it for the second query.
     */
    private ResultsViewModel mResultListViewModel;
    private QuizListViewModel mQuizListViewModel;
    private QuizListAdapter mQuizListAdapter;
    /**
     * Quizzes from the latest emission, read by loadQuizHolders when completion records arrive.
     */
    private List<Quiz> mQuizList;
    /**
     * Written by onLoadScaleResults before results are requested, then read by sendEmailList to
     * find each result's score.
     */
    private List<ScaleScore> mScaleResults;

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_list_recyclerview;
    }

    @Override
    protected void addInitialView(View view) {
        TextView title = view.findViewById(R.id.headerTV);
        title.setText(getString(R.string.learn_about_yourself));
        title.setTextSize(24);

        RecyclerView recyclerViewItems = view.findViewById(R.id.list);
        // The adapter and command channel are only created when attached to an activity; otherwise
        // mQuizListAdapter stays null.
        if (getActivity() != null) {
            recyclerViewItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            final MutableLiveData<QuizCommand> mCommands = new MutableLiveData<>();
            // Commands are observed with the activity as owner, so this observer lasts as long as
            // the activity rather than the fragment view.
            mCommands.observe(getActivity(), this::onCommand);
            mQuizListAdapter = new QuizListAdapter(mCommands);
            recyclerViewItems.setAdapter(mQuizListAdapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mQuizListViewModel = new ViewModelProvider(this).get(QuizListViewModel.class);

        //observe the quiz list to know when to load the scales/questions/quiz/result
        mQuizListViewModel.getAllQuizzes().observe(getViewLifecycleOwner(), this::loadQuizList);
    }

    private void loadQuizList(final List<Quiz> quizList) {
        mQuizList = quizList;
        // only load if the database doesn't already hold all 12 quizzes
        if (12 != quizList.size()) {
            // The four imports run in this order on every emission whose size is not 12, including
            // an empty list.
            loadQuestions();
            loadQuizzes();
            loadScales();
            loadResults();
        }
        // The owner here is the fragment, not its view lifecycle; holders are rebuilt from
        // whatever mQuizList holds when completion records arrive.
        mQuizListViewModel.getAllQuizCompleted().observe(this, this::loadQuizHolders);
    }

    private void loadQuizHolders(final List<QuizCompleted> quizCompletedList) {
        ArrayList<QuizHolder> quizHolderList = new ArrayList<>();
        for(Quiz quiz: mQuizList) {
            QuizHolder quizHolder = new QuizHolder();
            quizHolder.quiz = quiz;

            // Each quiz starts with a not-completed record, so every holder has a QuizCompleted
            // even when none is stored.
            QuizCompleted incompleteCompleted = new QuizCompleted();
            incompleteCompleted.id = quiz.id;
            incompleteCompleted.completed = false;
            quizHolder.quizCompleted = incompleteCompleted;

            // Ids are matched ignoring case; if several records match, the last one wins.
            for(QuizCompleted completed: quizCompletedList) {
                if(completed.id.equalsIgnoreCase(quiz.id)) {
                    quizHolder.quizCompleted = completed;
                }
            }
            quizHolderList.add(quizHolder);
        }
        mQuizListAdapter.submitList(quizHolderList);
    }

    private void onCommand(final QuizCommand cmd) {
        switch (cmd.command) {
            case VIEW:
                launchViewFragment(cmd.quizHolder.quiz);
                break;
            case RESULTS:
                launchResultsFragment(cmd.quizHolder.quiz);
                break;
            case SEND:
                sendEmail(cmd.quizHolder.quiz);
                break;
            default:
                // Any command value other than VIEW, RESULTS or SEND throws here.
                throw new UnsupportedOperationException("Unhandled command " + cmd.command);
        }
    }

    private void launchResultsFragment(final Quiz quiz) {
        if (getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.RESULT_LIST);
            command.scaleIds = quiz.scale_ids;
            command.quizName = quiz.name;
            command.quizId = quiz.id;
            new ViewModelProvider(getActivity())
                    .get(NavigationViewModel.class)
                    .updateCurrentFragment(command);
        }
    }

    private void launchViewFragment(final Quiz quiz) {
        if (getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.QUIZ);
            command.quizId = quiz.id;
            command.scaleIds = quiz.scale_ids;
            command.quizName = quiz.name;
            new ViewModelProvider(getActivity())
                    .get(NavigationViewModel.class)
                    .updateCurrentFragment(command);
        }
    }

    /**
     * Nothing is sent if the fragment is detached; the scale ids are copied into an array because
     * both the factory and the queries take String[].
     */
    private void sendEmail(final Quiz quiz) {
        //First load the scale ids into a string array
        final String[] scaleList = quiz.scale_ids.toArray(new String[0]);

        //Then get the scale scores for the quiz/scales and pass quiz name, scale scores and results to sendEmailList
        if (getActivity() != null) {
            ResultsViewModel.Factory factory = new ResultsViewModel.Factory(getActivity().getApplication(), scaleList);
            // The ViewModel is scoped to this fragment, so after the first send the provider
            // returns the existing instance and this factory's scale ids are not used again; the
            // queries below take scaleList directly.
            mResultListViewModel = new ViewModelProvider(this, factory).get(ResultsViewModel.class);
            mResultListViewModel.getScaleScoresForEmail(scaleList).observe(getViewLifecycleOwner(),
                    (List<ScaleScore> scaleResults) -> onLoadScaleResults(scaleResults, quiz.name, scaleList));
        }
    }

    private void onLoadScaleResults(final List<ScaleScore> scaleResults, final String quizName, final String[] scaleList) {
        // Stored before requesting results, because sendEmailList reads mScaleResults rather than
        // taking the scores as an argument.
        mScaleResults = scaleResults;
        mResultListViewModel.getResultsForEmail(scaleList).observe(getViewLifecycleOwner(),
                (List<Result> results) -> sendEmailList(results, quizName));
    }

    private void sendEmailList(final List<Result> results, final String quizName) {
        StringBuilder emailList = new StringBuilder();
        for(final Result result: results) {
            //get the score for this result
            int score = 0;
            // The score stays 0 when no scale score matches the result's scale id, compared
            // ignoring case.
            for(ScaleScore scaleScore: mScaleResults) {
                if (scaleScore.scale_id.equalsIgnoreCase(result.scale_id)) {
                    score = scaleScore.score;
                    break;
                }
            }
            String text = createEmailText(score, result);
            emailList.append(text);
        }
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, quizName);
        // Body is the quiz name, a separator line, then one block per result in result order.
        String textBody = quizName + "\n**********************************\n\n" + emailList;
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textBody);
        if (getActivity() != null) {
            // The chooser title comes from a string resource; nothing is started if the fragment
            // is detached.
            getActivity().startActivity(Intent.createChooser(emailIntent, getActivity().getResources().getString(R.string.txtsendusing)));
        }
    }

    private String createEmailText(final int score, final Result result) {
        // Stays null when the fragment is detached, since the score label needs the activity's
        // resources.
        String finalOutput = null;
        if (getActivity() != null) {
            // Scales the raw score against a maximum of question_count * 4 and rounds. For
            // example, 10 questions and a score of 30 give 100.0 / 40 * 30 = 75, so the high text
            // is chosen. A score of 13 gives 32.5, which rounds to 33 and selects the low text; 34
            // to 66 selects the average text.
            int percent = (int) Math.round(100.0 / (result.question_count * 4) * score);
            String scoreOutput = getActivity().getResources().getString(R.string.txtscore) + ": " + percent + "/100";
            String specificText;
            if (percent <= 33) {
                specificText = result.low_text;
            } else if ((percent >= 67)) {
                specificText = result.high_text;
            } else {
                specificText = result.average_text;
            }
            finalOutput = result.trait_title + "\n\n" + scoreOutput + "\n\n" +
                    result.description + "\n\n" + specificText + "\n\n**********************************\n\n";
        }
        return finalOutput;
    }

    private void loadQuestions() {
        //questions
        JSONArray jsonArrayQuestions = new JSONArray();
        try {
            // On JSONException the empty array stays, so "[]" is deserialized and an empty list is
            // passed to the ViewModel.
            jsonArrayQuestions = getJsonArray(getContext(), "questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //deserialize the questions
        GsonBuilder gsonQuestionBuilder = new GsonBuilder();
        // The registered QuestionDeserializer handles each array element, turning JSON objects
        // into Question instances.
        gsonQuestionBuilder.registerTypeAdapter(Question.class, new QuestionDeserializer());
        Gson questionGson = gsonQuestionBuilder.create();
        // The anonymous TypeToken subclass keeps the generic List<Question> type so that Gson
        // builds a typed list.
        Type questionListType = new TypeToken<List<Question>>() {}.getType();
        List<Question> questionList = questionGson.fromJson(String.valueOf(jsonArrayQuestions), questionListType);
        mQuizListViewModel.loadQuestions(questionList);
    }

    /**
     * Loads the asset named by type and expects its top-level object to hold an array under that
     * same key, such as "tests" inside the tests asset.
     */
    private static JSONArray getJsonArray(Context context, String type) throws JSONException {
        JSONObject obj;
        obj = new JSONObject(JsonConverter.loadJSONFromAsset(type, context));
        return obj.getJSONArray(type);
    }

    private void loadQuizzes() {
        JSONArray jsonArrayTests = new JSONArray();
        try {
            // Same fallback as for questions: a parse failure leaves an empty quiz list for
            // loadQuizList.
            jsonArrayTests = getJsonArray(getContext(), "tests");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //deserialize the tests
        GsonBuilder gsonTestBuilder = new GsonBuilder();
        gsonTestBuilder.registerTypeAdapter(Quiz.class, new TestDeserializer());
        Gson testGson = gsonTestBuilder.create();
        Type testListType = new TypeToken<List<Quiz>>() {}.getType();
        List<Quiz> testList = testGson.fromJson(String.valueOf(jsonArrayTests), testListType);
        mQuizListViewModel.loadQuizList(testList);
    }

    private void loadScales() {
        JSONArray jsonArrayScales = new JSONArray();
        try {
            // Same fallback: a parse failure sends an empty scale list to loadScales.
            jsonArrayScales = getJsonArray(getContext(), "scales");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //deserialize the scales
        GsonBuilder gsonScalesBuilder = new GsonBuilder();
        gsonScalesBuilder.registerTypeAdapter(Scale.class, new ScaleDeserializer());
        Gson scaleGson = gsonScalesBuilder.create();
        Type scaleListType = new TypeToken<List<Scale>>() {}.getType();
        List<Scale> scaleList = scaleGson.fromJson(String.valueOf(jsonArrayScales), scaleListType);
        mQuizListViewModel.loadScales(scaleList);
    }

    private void loadResults() {
        JSONArray jsonArrayResults = new JSONArray();
        try {
            // Same fallback: a parse failure sends an empty result list to loadAllResults.
            jsonArrayResults = getJsonArray(getContext(), "results");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //deserialize the results
        GsonBuilder gsonResultsBuilder = new GsonBuilder();
        gsonResultsBuilder.registerTypeAdapter(Result.class, new ResultsDeserializer());
        Gson resultsGson = gsonResultsBuilder.create();
        Type resultsListType = new TypeToken<List<Result>>() {}.getType();
        List<Result> resultsList = resultsGson.fromJson(String.valueOf(jsonArrayResults), resultsListType);
        mQuizListViewModel.loadAllResults(resultsList);
    }
}
