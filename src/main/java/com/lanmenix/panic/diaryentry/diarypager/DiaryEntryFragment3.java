/*
 * Shows one page of a cognitive diary entry, with a free-text field for the thoughts and a seek
 * bar that picks how strongly they are believed from the beliefArray labels. updateView fills the
 * views from a CBTDiaryEntry. onSave and onSaveSlider copy the text and the chosen label into a
 * DiaryEditor. mSeekValue3 is shared between the slider listener and onSaveSlider. It holds an
 * index into beliefArray, or -1 when no stored label matched and the user has not yet moved the
 * slider.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;

public class DiaryEntryFragment3 extends BaseEntryFragment implements View.OnClickListener{
    /**
     * Index of the chosen label in beliefArray. A value of -1 means there is no label to save, so
     * onSaveSlider writes no intensity.
     */
    private int mSeekValue3;
    private TextView dateDisplay3, progressTV, believeTV;

    private SeekBar seekbar3;

    private EditText thoughtsEdit;

    /**
     * Stores the diary id under the "diary_id" argument key, so the id stays with the fragment
     * when the system recreates it.
     */
    public static DiaryEntryFragment3 newInstance(String diaryId) {
        DiaryEntryFragment3 diaryFragment = new DiaryEntryFragment3();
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

        dateDisplay3 = v.findViewById(R.id.date_display3);
        thoughtsEdit = v.findViewById(R.id.thoughts);
        seekbar3 = v.findViewById(R.id.seekbar_diary3);
        progressTV = v.findViewById(R.id.tv_progress);
        believeTV = v.findViewById(R.id.believe);
    }

    @Override
    protected void updateView(CBTDiaryEntry diaryEntry){
        believeTV.setText(getString(R.string.txtbelievethoughts));
        thoughtsEdit.setText(diaryEntry.thoughts);
        // Any focus change, whether gained or lost, sets the points_to_save preference to true;
        // hasFocus is ignored.
        thoughtsEdit.setOnFocusChangeListener((v, hasFocus) -> Utilities.commitBooleanPrefs("points_to_save", true,getActivity()));
        DateTransform.setDateDescription(diaryEntry.date, dateDisplay3);
        String[] beliefStrArray = getResources().getStringArray(R.array.beliefArray);
        // A stored label is shown as it is. With none stored, the first beliefArray label is shown
        // as the default.
        if (diaryEntry.irrationalBeliefIntensity != null) {
            progressTV.setText(diaryEntry.irrationalBeliefIntensity);
        } else {
            progressTV.setText(beliefStrArray[0]);
        }
        setUpSeekbar(diaryEntry.irrationalBeliefIntensity, beliefStrArray);
    }

    private void setUpSeekbar(String irrationalBeliefIntensity, String[] beliefStrList) {
        // Max is length - 1, so each progress step indexes exactly one label. For example, five
        // labels give steps 0 to 4.
        seekbar3.setMax(beliefStrList.length - 1);
        ArrayList<String> beliefList = Utilities.createArrayFromStringList(beliefStrList);
        // indexOf returns -1 when the stored label is null or not in the array. The SeekBar clamps
        // a progress of -1 to 0 for display, but mSeekValue3 stays -1, so nothing is saved until
        // the user drags.
        mSeekValue3 = beliefList.indexOf(irrationalBeliefIntensity);
        seekbar3.setProgress(mSeekValue3);
        seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress_value, boolean fromUser) {
                // The label follows every change, including programmatic ones, but only changes
                // made by the user update the index that gets saved.
                progressTV.setText(beliefStrList[progress_value]);
                if (fromUser) {
                    mSeekValue3 = progress_value;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When a drag ends, the text is saved first, then the slider value, and then focus
                // leaves the thoughts field.
                save();
                saveSlider();
                thoughtsEdit.clearFocus();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment3;
    }

    @Override
    protected void setOnClickListeners() {
        View v = getView();
        if (v != null) {
            v.findViewById(R.id.help_thoughts).setOnClickListener(this);
            v.findViewById(R.id.help_believe).setOnClickListener(this);
            v.findViewById(R.id.add).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.help_thoughts) {
            Util.openOKDialog(R.string.txtlistthoughts, R.string.help_thoughts,getActivity());
        } else if (id == R.id.help_believe) {
            Util.openOKDialog(R.string.txtbelievethoughts, R.string.help_believe,getActivity());
        } else if (id == R.id.add) {
            hideKeyboard(view);
            save();
        }
    }

    @Override
    protected void onSave(DiaryEditor diaryEditor) {
        // thoughtsEdit is null until addInitialView has run, and in that case nothing is written.
        // The same text goes to both the "thoughts" preference and the editor.
        if (thoughtsEdit != null) {
            Utilities.commitStringPrefs("thoughts", thoughtsEdit.getText().toString(), getActivity());
            diaryEditor.setThoughts(thoughtsEdit.getText().toString());
        }
    }

    @Override
    protected void onSaveSlider(DiaryEditor diaryEditor) {
        // With no valid index, no intensity is set on the editor.
        if (mSeekValue3 != -1 ) {
            String[] beliefStrList = getResources().getStringArray(R.array.beliefArray);
            String belief = beliefStrList[mSeekValue3];
            diaryEditor.setIrrationalBeliefIntensity(belief);
        }
    }

}
