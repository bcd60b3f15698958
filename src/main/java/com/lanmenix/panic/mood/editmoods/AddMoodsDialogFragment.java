/*
 * Full-screen dialog where the user names a new mood and edits its low/high scale labels. The new
 * mood is saved through a MoodViewModel scoped to this dialog. A DeleteMoodFragment is embedded
 * below the form to list the existing moods. The child fragment and the view model are set up in
 * onActivityCreated, and the add button uses that view model when clicked.
 */
package com.lanmenix.panic.mood.editmoods;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.utilities.Util;
import com.google.android.material.snackbar.Snackbar;

import java.util.UUID;

public class AddMoodsDialogFragment extends BaseDialogFragment {
    private EditText mMoodEditText;
    private EditText mStartLabel;
    private EditText mEndLabel;

    private MoodViewModel mMoodViewModel;

    public AddMoodsDialogFragment() {
        // Required empty public constructor
    }

    public static AddMoodsDialogFragment newInstance() {
        return new AddMoodsDialogFragment();
    }

    /**
     * Pre-fills the two label fields with the low/high strings. The user can change them before
     * adding.
     */
    @Override
    public void addViews(View view) {
        mStartLabel = (view.findViewById(R.id.edit_start_label));
        mStartLabel.setText(getString(R.string.txt_low));
        mEndLabel = (view.findViewById(R.id.edit_end_label));
        mEndLabel.setText(getString(R.string.txt_high));
        mMoodEditText = (view.findViewById(R.id.edit_mood));

        Button help = view.findViewById((R.id.help));
        help.setOnClickListener((View v) -> {
            Util.openOKDialog(R.string.edit_moods, R.string.help_editing_moods, getActivity());
        });

        Button addMood = view.findViewById((R.id.add_mood));
        addMood.setOnClickListener((View v) -> {
            // The keyboard is hidden before the snackbar is shown, so the message is not covered.
            hideKeyboard(view);
            addMood(view);
        });
    }

    /**
     * Saves a mood only when the name field is non-empty. A whitespace-only name still counts as
     * non-empty and is saved.
     */
    private void addMood(final View view) {
        String newMood = mMoodEditText.getText().toString();
        if (!newMood.equalsIgnoreCase("")) {
            Mood mood = new Mood();
            // Each added mood gets a fresh random UUID, so entering the same name twice creates
            // two separate moods.
            mood.id = UUID.randomUUID().toString();
            mood.mood = newMood;
            mood.startLabel = mStartLabel.getText().toString();
            mood.endLabel = mEndLabel.getText().toString();
            mMoodViewModel.addMood(mood);
            // The name field is cleared after saving, but the edited labels are kept for the next
            // entry.
            mMoodEditText.setText("");
            Snackbar.make(view, "Added new mood: " + newMood, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
        else {
            // The empty-entry message needs the activity to load its string, so nothing is shown
            // once the fragment is detached.
            if (getActivity() != null) {
                Snackbar.make(view, getActivity().getResources().getString(R.string.txtnoentrytosave), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so this is a different ViewModel instance from the
        // activity-scoped one that DeleteMoodFragment obtains.
        mMoodViewModel = new ViewModelProvider(this).get(MoodViewModel.class);
        addChildFragment();
    }

    /**
     * Places the mood list in this dialog's layout container through the child fragment manager,
     * so the list's lifecycle follows the dialog's.
     */
    private void addChildFragment() {
        DeleteMoodFragment fragment = DeleteMoodFragment.newInstance();
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.delete_mood_fragment_holder, fragment)
                .commit();
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.mood_edit_dialog;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.add_mood_to_mood_diary;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }
}
