/*
 * Runs the main screen: it shows a randomly chosen statement on one button and routes the other
 * buttons to navigation destinations. Setup in addInitialView gets the activity-scoped
 * NavigationViewModel, wires the listeners and starts observing the statement list. onViewCreated
 * then copies stored preferences into the database and may show a one-time dialog. Clicks become a
 * NavigationCommand pushed to the shared view model, while tapping the statement button picks a
 * new statement and hides the add button for half a second.
 */
package com.lanmenix.panic.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.challenge.editstatementlist.StatementViewModel;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.data.reformat.ReformatData;
import com.lanmenix.panic.data.reformat.ReformatViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

import java.util.List;
import java.util.Random;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    private Button btnStatements;
    private AppCompatButton mAddButton;
    /**
     * Stays null if no activity was attached during setup; onClick checks for that before
     * navigating.
     */
    private NavigationViewModel mNavigationViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.content_main;
    }

    @Override
    protected void addInitialView(View view) {
        // The provider is keyed on the activity so navigation requests reach the same view model
        // the host observes.
        if(getActivity() != null) {
            // Get the ViewModel
            mNavigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
        }

        btnStatements =  view.findViewById(R.id.btnStatements);
        btnStatements.setOnClickListener(this);

        view.findViewById(R.id.btn_about).setOnClickListener(this);
        view.findViewById(R.id.btn_faqs).setOnClickListener(this);
        view.findViewById(R.id.btn_articles).setOnClickListener(this);

        mAddButton = view.findViewById(R.id.add_button);
        mAddButton.setOnClickListener(this);

        view.findViewById(R.id.btn_play).setOnClickListener(this);

        // Starts the first observation so the statement button shows a random statement once the
        // list loads.
        displayStatements();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed because the keyboard helper takes the activity and the fragment's
        // root view.
        if(getActivity() != null && getView() != null) {
            Util.hideKeyboard(getActivity(), getView());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base fragment's setup has wired the views, and again each time the view
        // is recreated.
        handleReceiversAndReformatting();
    }

    private void handleReceiversAndReformatting() {
        // Scoped to this fragment, unlike the navigation view model, so it lives only as long as
        // the fragment.
        ReformatViewModel reformatViewModel = new ViewModelProvider(this).get(ReformatViewModel.class);

        // Copies stored preferences into the database
        ReformatData.savePrefsToDatabase(reformatViewModel, getActivity());

        showNewFeatureDialog();
    }

    private void showNewFeatureDialog() {
        FragmentActivity activity = getActivity();

        // Both flags are read as booleans from preferences; the dialog shows only when the first
        // is true and the second false.
        boolean new_feature = Utilities.getBooleanPrefs("new_feature", activity);
        // Keeps the new feature dialog from showing more than once
        boolean showed_new_feature_5_4_5 = Utilities.getBooleanPrefs("showed_new_feature_5_4_5", activity);

        if (new_feature && !showed_new_feature_5_4_5) {
            Util.openOKDialog(R.string.txt_new_feature,
                    R.string.txt_new_feature_description,
                    activity);
            // All three flags are written right after the dialog opens, so on later calls the
            // second check fails and the dialog is skipped.
            Utilities.commitBooleanPrefs("new_feature", false, activity);
            Utilities.commitBooleanPrefs("showed_new_feature_5_3", true, activity);
            Utilities.commitBooleanPrefs("showed_new_feature_5_4_5", true, activity);
        }
    }

    @Override
    public void onClick(View view) {
        // Assigned in every branch so it is definitely set before the command is built.
        NavigationCommand.FragmentId destinationId;
        if (view.getId() == R.id.btn_about) {
            destinationId = NavigationCommand.FragmentId.AUDIO_HELP_NOW;
        }
        else if (view.getId() == R.id.btn_faqs) {
            destinationId = NavigationCommand.FragmentId.INFO_TOOLS;
        }
        else if (view.getId() == R.id.btnStatements) {
            // Hides the add button while a fresh statement is picked; the delayed task restores it
            // after 500 ms.
            mAddButton.setVisibility(View.GONE);
            // If the view model is set, this branch still pushes a command with NONE as its
            // destination.
            destinationId = NavigationCommand.FragmentId.NONE;
            displayStatements();
            // Show the add button again after a short delay
            mAddButton.postDelayed(() -> {
                // Skips the change when the activity is gone or closing by the time the task runs.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mAddButton.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
        else if (view.getId() == R.id.btn_articles) {
            destinationId = NavigationCommand.FragmentId.MOOD_PAGER;
        }
        else if (view.getId() == R.id.add_button) {
            destinationId = NavigationCommand.FragmentId.ADD_STATEMENTS;
        }
        else if (view.getId() == R.id.btn_play) {
            destinationId = NavigationCommand.FragmentId.PODCAST;
        }
        else {
            // Any other view that has this fragment as its listener falls back to INFO.
            destinationId = NavigationCommand.FragmentId.INFO;
        }

        // The statement refresh above has already run, so it happens even without a view model.
        if (mNavigationViewModel == null) {
            // No need to attempt to navigate
            return;
        }

        NavigationCommand navigationCommand = new NavigationCommand(destinationId);

        // Push a new navigation destination to the view model
        mNavigationViewModel.updateCurrentFragment(navigationCommand);
    }

    private void displayStatements() {
        if (getActivity() != null) {
            // Put the data in the view with the view model
            StatementViewModel statementViewModel = new ViewModelProvider(this).get(StatementViewModel.class);
            // Observing with the activity as lifecycle owner keeps delivering updates while the
            // activity is active, and every new list triggers onLoadList.
            statementViewModel.getAllStatements().observe(getActivity(), this::onLoadList);
        }
    }

    private void onLoadList(final List<Statements> allStatements) {
        // A null or empty list leaves the button text unchanged, which also keeps nextInt from
        // receiving zero and throwing.
        if (allStatements != null && allStatements.size() !=0) {
            int max = allStatements.size();
            Random random = new Random();
            // nextInt returns a value from zero to max minus one, so with three statements the
            // index is 0, 1 or 2 and always valid.
            int randomIndex = random.nextInt(max);
            Statements randomStatement = allStatements.get(randomIndex);
            // The button shows the chosen statement's challenge field.
            String randomStatementString = randomStatement.challenge;
            btnStatements.setText(randomStatementString);
        }
    }
}
