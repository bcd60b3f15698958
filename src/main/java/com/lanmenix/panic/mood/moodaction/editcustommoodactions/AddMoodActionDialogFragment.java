/*
 * Full-screen dialog where the user types a new custom mood action, with the existing actions
 * listed below by a child DeleteMoodActionFragment. onActivityCreated gets the view model and puts
 * a fresh child into delete_fragment_holder, and addViews wires the add, help and alphabetize
 * buttons. Adding builds a MoodAction with a random UUID and the custom flag set, inserts it
 * through the view model and tells BackupManager the data changed. Toggling the order flips a
 * shared preference and then replaces the child, so the new instance loads its list in the new
 * order.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import android.app.backup.BackupManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

import java.util.UUID;

public class AddMoodActionDialogFragment extends BaseDialogFragment {

    private DeleteMoodActionFragment mDeleteFragment;
    private EditMoodActionViewModel mEditMoodActionViewModel;

    private EditText mEditMoodAction;
    private Button mAddMoodAction;


    public static AddMoodActionDialogFragment newInstance() { return new
            AddMoodActionDialogFragment(); }


    @Override
    public int getContentLayoutResourceId() {
        return R.layout.suggestions_edit_dialog;
    }


    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txt_add_mood_actions;
    }


    /**
     * No done action in the toolbar, so saving happens only through the add button.
     */
    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }


    @Override
    public boolean hasNestedScrollView() { return true; }


    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Activity-scoped, so this is a separate instance from the one
            // DeleteMoodActionFragment gets with its own fragment scope.
            mEditMoodActionViewModel = new ViewModelProvider(getActivity()).get
                    (EditMoodActionViewModel.class);
        }
        // replace rather than add keeps a single list fragment in the holder if this runs again
        // for a recreated view.
        addChildFragment();
    }


    @Override
    public void addViews(final View view) {
        mEditMoodAction = view.findViewById(R.id.edit);
        mEditMoodAction.setHint(R.string.txt_add_custom_mood_actions_here);
        mAddMoodAction = view.findViewById(R.id.add);

        TextView categoryTxt = view.findViewById(R.id.txt_category);
        categoryTxt.setText(R.string.txt_add_new_activity);

        Button help = view.findViewById(R.id.help);
        help.setOnClickListener(clickedView -> Util.openOKDialog(R.string.edit_actions,
                R.string.help_editing_actions, getActivity()));

        alphabeticOrder(view);
        setMoodActionEditText();
    }


    private void setMoodActionEditText() {
        mAddMoodAction.setOnClickListener(clickedView -> {
            hideKeyboard(clickedView);
            addMoodAction(clickedView);
        });
    }


    private void addMoodAction(final View view) {
        // Any non-empty text passes, including text made only of spaces; an empty field shows the
        // no-entry Snackbar instead of saving.
        if (!mEditMoodAction.getText().toString().equalsIgnoreCase("")) {
            final MoodAction action = new MoodAction();
            // A random UUID gives the new action an id unlike existing ones; the list adapter
            // matches rows by this id.
            action.id = UUID.randomUUID().toString();
            action.moodAction = mEditMoodAction.getText().toString();
            action.custom = true;
                mEditMoodActionViewModel.addCustomMoodAction(action);
                // dataChanged only marks the app's data as changed so the Android backup service
                // schedules a backup later; nothing is backed up here.
                final BackupManager backupManager = new BackupManager(getActivity());
                backupManager.dataChanged();
                // Clearing the field lets the user type another action, and a second tap on add
                // then hits the empty-text branch instead of inserting a duplicate.
                mEditMoodAction.setText("");
                Snackbar.make(view, "Added new activity",
                        Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
        } else {
            if (getActivity() != null) {
                Snackbar.make(view, (getActivity().getResources().getString(R.string
                        .txtnoentrytosave)), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
    }


    private void alphabeticOrder(final View view) {
        Button alphaButton = view.findViewById(R.id.alphabetize);
        alphaButton.setOnClickListener(clickedView -> {
            // The stored flag is read fresh on each click and inverted, e.g. true is written back
            // as false.
            if (Utilities.getBooleanPrefs("mood_actions_alphabetic", getActivity())) {
              if (mEditMoodActionViewModel != null) {
                  mEditMoodActionViewModel.setAlphabetic(false);
              }
            // The preference is written before the child is replaced, because the new
            // DeleteMoodActionFragment reads it in onCreateView to choose its query.
            Utilities.commitBooleanPrefs("mood_actions_alphabetic",
                    false, getActivity());
            } else {
                if (mEditMoodActionViewModel != null) {
                    mEditMoodActionViewModel.setAlphabetic(true);
                }
                Utilities.commitBooleanPrefs("mood_actions_alphabetic",
                        true, getActivity());
            }

            // Recreating the child is what applies the new order: getAllForDelete picks its query
            // once per call, so the existing list keeps the order it was created with.
            removeChildFragment();
            addChildFragment();
        });
    }

    /**
     * Each call creates a new instance, and replace swaps out whatever is in
     * delete_fragment_holder; commit schedules the transaction on the main thread rather than
     * running it immediately.
     */
    private void addChildFragment() {
        mDeleteFragment = DeleteMoodActionFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace
                (R.id.delete_fragment_holder, mDeleteFragment).commit();
    }

    private void removeChildFragment() {
        if (mDeleteFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mDeleteFragment);
        }
    }


}
