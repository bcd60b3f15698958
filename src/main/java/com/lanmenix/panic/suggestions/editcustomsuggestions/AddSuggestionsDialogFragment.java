/*
 * Full-screen dialog where the user types a custom healthy activity and adds it, above an embedded
 * DeleteSuggestionFragment holding the existing ones, plus a button that toggles alphabetical
 * ordering. The overridden hooks supply the layout, toolbar title and dialog style to
 * BaseDialogFragment. addViews wires the buttons, and onActivityCreated fetches the
 * activity-scoped view model and embeds the child fragment. Adding builds a Suggestion and hands
 * it to a view model, while toggling the order flips a stored preference and swaps in a fresh
 * child fragment.
 */
package com.lanmenix.panic.suggestions.editcustomsuggestions;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

import java.util.UUID;

public class AddSuggestionsDialogFragment extends BaseDialogFragment {

    private EditText mEditSuggestion;
    private Button mAddSuggestion;
    private DeleteSuggestionFragment mDeleteFragment;
    /**
     * Scoped to the host activity and set in onActivityCreated, so it stays null until then and
     * when no activity is attached.
     */
    private EditSuggestionViewModel mEditSuggestionViewModel;

    public static AddSuggestionsDialogFragment newInstance() {
        return new AddSuggestionsDialogFragment();
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public void addViews(View view) {
        mEditSuggestion = view.findViewById(R.id.edit);
        mEditSuggestion.setHint(R.string.txt_hint_add_healthy_activities);
        mAddSuggestion = view.findViewById(R.id.add);

        TextView category = view.findViewById(R.id.txt_category);
        category.setText(R.string.txt_add_new_activity);
        Button help = view.findViewById(R.id.help);
        help.setOnClickListener(v -> Util.openOKDialog(R.string.edit_activities,
                R.string.help_activities,
                getActivity()));
        alphabeticOrder(view);
        setSuggestionEditText();
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.suggestions_edit_dialog;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txt_add_healthy_activities;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Fetched from the activity's provider, so it is the same instance any other fragment
            // of that activity obtains for this class.
            mEditSuggestionViewModel = new ViewModelProvider(getActivity()).get(EditSuggestionViewModel.class);
        }
        // Runs on every activity creation; replace() rather than add() keeps the holder from
        // stacking a second child fragment.
        addChildFragment();
    }

    private void setSuggestionEditText() {
        mAddSuggestion.setOnClickListener(view -> {
            AddSuggestionsDialogFragment.this.hideKeyboard(view);
            addSuggestion(view);});
    }

    private void addSuggestion(View view) {
        // Only an exactly empty field is rejected; whitespace-only text passes this check and is
        // saved.
        if (!mEditSuggestion.getText().toString().equalsIgnoreCase("")) {
            Suggestion suggestion = new Suggestion();
            // A random UUID gives each custom entry a distinct id, even when two entries share the
            // same text.
            suggestion.id = UUID.randomUUID().toString();
            suggestion.suggestion = mEditSuggestion.getText().toString();
            suggestion.custom = true;

            // This instance comes from this fragment's own provider, not from the activity-scoped
            // field used for ordering.
            EditSuggestionViewModel editSuggestionViewModel =
                    new ViewModelProvider(this).get(EditSuggestionViewModel.class);
            editSuggestionViewModel.addCustomSuggestion(suggestion);
            // Clearing the field after saving means a second tap without new typing shows the
            // no-entry message instead of adding a duplicate.
            mEditSuggestion.setText("");
            Snackbar.make(view, "Added new activity", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } else {
            if (getActivity() != null) {
                Snackbar.make(view, getActivity().getResources().getString(R.string.txtnoentrytosave), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
    }

    private void addChildFragment() {
        mDeleteFragment = DeleteSuggestionFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.delete_fragment_holder, mDeleteFragment)
                .commit();
    }

    private void removeChildFragment() {
        // Guards the case where no child fragment has been created yet.
        if (mDeleteFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mDeleteFragment).commit();
        }
    }

    private void alphabeticOrder(View view) {
        Button alphaOrder = view.findViewById(R.id.alphabetize);
        alphaOrder.setOnClickListener(v -> {
            // Flips the stored flag, e.g. a stored true sets the view model to false and commits
            // false; a missing view model only skips the live update.
            if (Utilities.getBooleanPrefs("healthy_activities_alphabetic", getActivity())) {
                if (mEditSuggestionViewModel != null) {
                    mEditSuggestionViewModel.setAlphabetic(false);
                }
                Utilities.commitBooleanPrefs("healthy_activities_alphabetic", false, getActivity());
            } else {
                if (mEditSuggestionViewModel != null) {
                    mEditSuggestionViewModel.setAlphabetic(true);
                }
                Utilities.commitBooleanPrefs("healthy_activities_alphabetic", true, getActivity());
            }
            // The child fragment is removed and a new instance is added, so the list is rebuilt
            // with the new ordering.
            removeChildFragment();
            addChildFragment();
        });
    }
}
