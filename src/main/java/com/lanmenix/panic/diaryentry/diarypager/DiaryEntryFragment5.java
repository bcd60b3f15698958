/*
 * Shows the challenge page of a cognitive diary entry, with a free-text challenge field and a seek
 * bar for how strongly the challenge is believed, using the same beliefArray labels. updateView
 * fills these views from a CBTDiaryEntry. onSave writes the text to the challenge preference and
 * to the DiaryEditor, and onSaveSlider writes the chosen label as the rational belief intensity.
 * mSeekValue5 is shared between the seek bar listener and onSaveSlider, and it stays -1 until a
 * stored label matches or the user drags. The select_statements button saves first and then asks
 * for navigation to the challenge list for the same diary id.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;

//Cognitive, challenge
public class DiaryEntryFragment5 extends BaseEntryFragment implements View.OnClickListener {
    /**
     * Index into beliefArray, or -1 when there is no intensity to save.
     */
    private int mSeekValue5;
    private TextView dateDisplay5, progressTV, believeTV;
    private SeekBar seekbar5;

    private EditText challengeEdit;

    public static DiaryEntryFragment5 newInstance(String diaryId) {
        DiaryEntryFragment5 diaryFragment = new DiaryEntryFragment5();
        Bundle args = new Bundle(1);
        args.putString("diary_id", diaryId);
        diaryFragment.setArguments(args);
        return diaryFragment;
    }

    @Override
    protected void addInitialView(View v) {
        TextView headerTV = v.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        LinearLayoutCompat ll = v.findViewById(R.id.headerLL);
        ll.requestFocus();

        dateDisplay5 = v.findViewById(R.id.date_display5);
        challengeEdit = v.findViewById(R.id.challenge);
        seekbar5 = v.findViewById(R.id.seekbar_diary5);
        progressTV = v.findViewById(R.id.tv_progress);
        believeTV = v.findViewById(R.id.believe);

    }

    @Override
    protected void updateView(final CBTDiaryEntry diaryEntry) {
        // The layout's believe text is set to the challenge wording rather than the thoughts
        // wording.
        believeTV.setText(getString(R.string.txtbelievechallenge));

        challengeEdit.setText(diaryEntry.challenge);
        // Any focus change, whether gained or lost, sets the points_to_save preference to true.
        challengeEdit.setOnFocusChangeListener((v, hasFocus) -> Utilities.commitBooleanPrefs("points_to_save", true, getActivity()));

        DateTransform.setDateDescription(diaryEntry.date, dateDisplay5);
        String[] beliefStrArray = getResources().getStringArray(R.array.beliefArray);

        // A stored label is shown as it is; otherwise the first beliefArray label is shown.
        if (diaryEntry.rationalBeliefIntensity != null) {
            progressTV.setText(diaryEntry.rationalBeliefIntensity);
        } else {
            progressTV.setText(beliefStrArray[0]);
        }
        setUpSeekbar(diaryEntry.rationalBeliefIntensity, beliefStrArray);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment5;
    }

    @Override
    protected void setOnClickListeners() {
        View v = getView();
        if (v != null) {
            v.findViewById(R.id.help_challenge).setOnClickListener(this);
            v.findViewById(R.id.help_believe).setOnClickListener(this);
            v.findViewById(R.id.select_statements).setOnClickListener(this);
            v.findViewById(R.id.add).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.help_challenge) {
            Util.openOKDialog(R.string.txtcompletingchallenge, R.string.help_challenge, getActivity());
        } else if (id == R.id.help_believe) {
            Util.openOKDialog(R.string.txtbelievethoughts, R.string.help_believe_challenge, getActivity());
        } else if (id == R.id.select_statements) {
            // Saving first means the typed challenge reaches the editor before navigation is
            // requested.
            save();
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), view);
                NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.CHALLENGE_LIST);
                command.diaryId = mDiaryId;
                ViewModelProvider provider = new ViewModelProvider(getActivity());
                NavigationViewModel navigationViewModel = provider.get(NavigationViewModel.class);
                navigationViewModel.updateCurrentFragment(command);
            }

        } else if (id == R.id.add) {
            // The keyboard is hidden only while attached to an activity, but save runs either way.
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), view);
            }
            save();
        }
    }

    @Override
    protected void onSave(final DiaryEditor diaryEditor) {
        // challengeEdit is null until addInitialView has run, and in that case nothing is written.
        if (challengeEdit != null) {
            Utilities.commitStringPrefs("challenge", challengeEdit.getText().toString(), getActivity());
            diaryEditor.setChallenge(challengeEdit.getText().toString());
        }
    }

    @Override
    protected void onSaveSlider(final DiaryEditor diaryEditor) {
        // With no valid index, no rational intensity is set on the editor.
        if (mSeekValue5 != -1) {
            String[] beliefStrList =
                    getResources().getStringArray(R.array.beliefArray);
            diaryEditor.setRationalBeliefIntensity(beliefStrList[mSeekValue5]);
        }
    }

    private void setUpSeekbar(String rationalBeliefIntensity, final String[] beliefStrList) {
        // Max is length - 1, so each step from 0 to max indexes one label. For example, five
        // labels give steps 0 to 4.
        seekbar5.setMax(beliefStrList.length - 1);
        ArrayList<String> beliefList = Utilities.createArrayFromStringList(beliefStrList);
        // indexOf returns -1 for a null or unknown stored label. The SeekBar shows the clamped
        // value 0, while mSeekValue5 keeps -1 until the user drags.
        mSeekValue5 = beliefList.indexOf(rationalBeliefIntensity);
        seekbar5.setProgress(mSeekValue5);
        seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress_value, boolean fromUser) {
                // The label follows every change, but only changes made by the user update the
                // index that gets saved.
                progressTV.setText(beliefStrList[progress_value]);
                if (fromUser) {
                        mSeekValue5 = progress_value;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When a drag ends, the text is saved, then the slider value, and then focus
                // leaves the challenge field.
                save();
                saveSlider();
                challengeEdit.clearFocus();
            }
        });


    }

}
