/*
 * Shows a quiz's results as a vertical list of scale rows. Arguments carry the quiz name, scale
 * ids and quiz id; onCreate reads them, and addInitialView sets the title and a recycler whose
 * adapter reports row actions through a LiveData command channel. onActivityCreated builds a
 * ResultsViewModel from the scale ids and observes scale scores first, then results, pairing each
 * result with its score before the list goes to the adapter. A PLAY command from a row becomes a
 * web-view navigation request through the activity-scoped NavigationViewModel.
 */
package com.lanmenix.panic.quiz.results;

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
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.ScaleScore;

import java.util.ArrayList;
import java.util.List;

public class ResultListFragment extends BaseFragment {
  /**
   * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
   * constants.
   */
  private static final String SCALE_IDS = "scale_ids";
  private static final String QUIZ_NAME = "quiz_name";
  private static final String QUIZ_ID = "quiz_id";

  private ResultsViewModel mResultsViewModel;
  private ArrayList<String> mScaleIds;
  private String mQuizName;
  private String mQuizId;
  private boolean mPointsGiven;

  private ResultListAdapter mResultListAdapter;

  /**
   * Values go into the arguments Bundle rather than fields, because the framework restores
   * arguments when it re-creates the fragment.
   */
  public static ResultListFragment newInstance(final String quizName, final ArrayList<String> scaleIds,
                                               final String quizId) {
    ResultListFragment resultListFragment = new ResultListFragment();
    Bundle args = new Bundle();

    args.putStringArrayList(SCALE_IDS, scaleIds);
    args.putString(QUIZ_NAME, quizName);
    args.putString(QUIZ_ID, quizId);

    resultListFragment.setArguments(args);
    return resultListFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments these fields stay null.
    if (getArguments() != null) {
      mQuizName = getArguments().getString(QUIZ_NAME);
      mScaleIds = getArguments().getStringArrayList(SCALE_IDS);
      mQuizId = getArguments().getString(QUIZ_ID);
    }
  }

  @Override
  protected void addInitialView(View view) {
    TextView tv = view.findViewById(R.id.quiz_title);
    tv.setText(mQuizName);

    RecyclerView recyclerView = view.findViewById(R.id.list);
    LinearLayoutManager layoutManager
      = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // Rows post commands into this LiveData, and observing with the view lifecycle owner stops
    // delivery once the view is destroyed.
    final MutableLiveData<ResultCommand> commands = new MutableLiveData<>();
    commands.observe(getViewLifecycleOwner(), this::onCommand);

    mResultListAdapter = new ResultListAdapter(commands);
    recyclerView.setAdapter(mResultListAdapter);
  }

  /**
   * Only PLAY is handled; any other command value throws.
   */
  private void onCommand(ResultCommand resultCommand) {
    switch (resultCommand.command) {
      case PLAY:
        launchViewFragment(resultCommand.url, resultCommand.scaleText);
        break;
      default:
        throw new UnsupportedOperationException("Unhandled command " + resultCommand.command);
    }
  }

  /**
   * Returns without navigating when the fragment is not attached to an activity; the toolbar title
   * is picked by a case-insensitive match on the quiz name.
   */
  public void launchViewFragment(final String url, final String description) {
    if (getActivity() == null)
      return;

    NavigationCommand navigationCommand =
      new NavigationCommand(NavigationCommand.FragmentId.WEB_VIEW);
    if (mQuizName.equalsIgnoreCase("Cognitive Styles Test"))
    {
      navigationCommand.titleID = R.string.btncognitivestylestest;
    } else
    {
      navigationCommand.titleID = R.string.app_name;
    }

    navigationCommand.url = url;
    navigationCommand.description = description;

    // The view model is scoped to the activity, so whatever observes navigation there receives
    // this command.
    NavigationViewModel viewModel = new ViewModelProvider(getActivity()).
      get(NavigationViewModel.class);
    viewModel.updateCurrentFragment(navigationCommand);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    String[] scaleIds = mScaleIds.toArray(new String[0]);

    if (scaleIds == null)
      return;

    // The factory hands the application and the scale ids to the view model's constructor.
    ResultsViewModel.Factory factory = new ResultsViewModel.Factory(
      requireActivity().getApplication(), scaleIds);

    mResultsViewModel =
      new ViewModelProvider(this, factory).get(ResultsViewModel.class);
    // Results are observed only inside the scores callback, so both lists are available when rows
    // are built.
    mResultsViewModel.getScaleScores().observe(getViewLifecycleOwner(),
      this::loadScaleScoreList);
  }

  private void loadScaleScoreList(final List<ScaleScore> scaleScoresList) {
    // Each new scores emission would otherwise add another results observer, and onLoadList would
    // run once per emission seen so far.
    mResultsViewModel.getResults().removeObservers(getViewLifecycleOwner());
    mResultsViewModel.getResults().observe(getViewLifecycleOwner(),
      (List<Result> scaleList) -> onLoadList(scaleList, scaleScoresList));
  }

  /**
   * Pairs each result with the first score whose scale_id matches ignoring case; a result with no
   * match keeps a null scaleScore and its row shows no score. For results [A, B] and scores [b],
   * only B is paired, and rows keep the order of results.
   */
  private void onLoadList(final List<Result> results, final List<ScaleScore> scaleScores) {
    List<ResultHolder> holders = new ArrayList<>();
    for (Result result : results) {
      ResultHolder resultHolder = new ResultHolder();

      resultHolder.result = result;

      for (ScaleScore scaleScore : scaleScores) {
        if (scaleScore.scale_id.equalsIgnoreCase(result.scale_id)) {
          resultHolder.scaleScore = scaleScore;
          break;
        }
      }

      holders.add(resultHolder);
    }

    // Hands the built list to the adapter, replacing the one shown before.
    mResultListAdapter.submitList(holders);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.results_recyclerview;
  }
}
