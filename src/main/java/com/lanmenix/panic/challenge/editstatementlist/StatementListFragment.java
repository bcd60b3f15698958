/*
 * Shows the challenges for a single problem type so the user can add them as statements or edit
 * them. The problem type comes in through the fragment arguments. Rows post StatementCommand
 * values to a LiveData that routes ADD_STATEMENT to ChallengeListViewModel and EDIT to a
 * navigation command. The list is loaded again whenever the activity-scoped EditChallengeViewModel
 * reports a change to the alphabetic flag. The done item posts a FINISH navigation command.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.challenge.ChallengeListViewModel;
import com.lanmenix.panic.challenge.challengelist.ChallengeListAdapter;
import com.lanmenix.panic.challenge.editcustomchallenges.EditChallengeViewModel;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

public class StatementListFragment extends Fragment {

    private ChallengeListViewModel mChallengeListViewModel;
    /**
     * Bundle key shared by newInstance and onCreateView.
     */
    private static final String PROBLEM_TYPE = "problem_type";
    private String mProblemType;
    private ChallengeListAdapter mChallengeListAdapter;

    public static StatementListFragment newInstance(final String problemType) {
        StatementListFragment fragment = new StatementListFragment();
        Bundle args = new Bundle();
        args.putString(PROBLEM_TYPE, problemType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        // Called here rather than in onCreate, but still before the menu is built, so the done
        // item appears.
        setHasOptionsMenu(true);

        //Problem type whose challenges are listed
        if (getArguments() != null) {
            // Stays null if the fragment was made without newInstance; the null is then passed on
            // to the challenge query and to the edit navigation.
            mProblemType = getArguments().getString(PROBLEM_TYPE);
        }

        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(linearLayoutManager);

        final MutableLiveData<StatementCommand> commands = new MutableLiveData<>();
        // Row clicks reach onCommand only while this view exists, because the observer is bound to
        // the view lifecycle.
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        // The adapter starts empty; onOrderChanged fills it later with submitList.
        mChallengeListAdapter = new ChallengeListAdapter(null, commands, true);

        recyclerView.setAdapter(mChallengeListAdapter);

        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.done) {
            if(getActivity() != null) {
                // Posts FINISH, not MAIN as AddStatementsFragment does.
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(new NavigationCommand(NavigationCommand.FragmentId.FINISH));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only EDIT and ADD_STATEMENT exist, so the default branch is unreachable for values built
     * from the enum.
     */
    private void onCommand(final StatementCommand challengeCommand) {
        switch (challengeCommand.command) {
            case EDIT:
                launchDialogAddNewChallenge(challengeCommand.beliefId, challengeCommand.headerText, mProblemType);
                break;
            case ADD_STATEMENT:
                addChallengeToStatements(challengeCommand.challenge);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + challengeCommand.command);
        }
    }

    /**
     * Opens the add-custom-challenges screen with the belief's id, its header text and the current
     * problem type, so that screen knows which belief and list to return to.
     */
    private void launchDialogAddNewChallenge(final String id, final String headerText, final String problemType) {
        if(getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_CHALLENGES);
            command.beliefId = id;
            command.belief = headerText;
            command.problemType = problemType;
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(command);
        }
    }

    private void addChallengeToStatements(final Challenge challenge) {
        // mChallengeListViewModel is set in onActivityCreated, which runs before any row can be
        // clicked.
        mChallengeListViewModel.addStatement(challenge);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() != null) {
            // Both ViewModels are activity-scoped, so the alphabetic flag set on another screen
            // reaches this one.
            mChallengeListViewModel = new ViewModelProvider(getActivity()).get(ChallengeListViewModel.class);
            new ViewModelProvider(getActivity()).get(EditChallengeViewModel.class).getAlphabetic().observe(getViewLifecycleOwner(), this::onOrderChanged);
        }
    }

    /**
     * Runs for the current flag value as soon as it is observed, and again on each change; order
     * is passed through as the ordering flag for the query.
     */
    private void onOrderChanged(final boolean order) {
        //We need to have the problem type available at this point
            mChallengeListViewModel.getAllChallengesForStatements(mProblemType, order).observe(getViewLifecycleOwner(), mChallengeListAdapter::submitList);
    }
}
