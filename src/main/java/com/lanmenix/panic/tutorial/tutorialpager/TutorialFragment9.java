/*
 * Builds a tutorial page that mocks the diary's thoughts step. The text field is disabled, so the
 * page shows the field without accepting input. A seekbar walks through the belief labels from a
 * string array, and a label view shows the one matching the current position.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;

public class TutorialFragment9 extends Fragment  {
    private TextView tvProgress;
    private SeekBar seekbar;
    public static TutorialFragment9 newInstance() {
        TutorialFragment9 fragment = new TutorialFragment9();
        // The capacity of 1 is only a sizing hint; the bundle stays empty.
        Bundle args = new Bundle(1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment9, container, false);
        TextView header = view.findViewById(R.id.headerTV);
        header.setText(R.string.txtcognitivediary);
        TextView dateDisplay = view.findViewById(R.id.date_display3);
        Calendar c = Calendar.getInstance();
        long curTime = c.getTimeInMillis();
        DateTransform.setDateDescription(curTime, dateDisplay);
        EditText content = view.findViewById(R.id.thoughts);
        // Disabled so the mock thoughts field cannot be edited.
        content.setEnabled(false);
        tvProgress = view.findViewById(R.id.tv_progress);
        seekbar = view.findViewById(R.id.seekbar_diary3);
        setUpSeekbar();
        TextView tooltip = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.help_thoughts));
        return view;
    }

    private void setUpSeekbar() {
        String[] beliefs = getResources().getStringArray(R.array.beliefArray);
        final ArrayList<String> beliefArray =  Utilities.createArrayFromStringList(beliefs);
        // Progress runs from 0 to max, so setting max to length − 1 makes every position a valid
        // index. For example, 5 beliefs give max 4 and positions 0 to 4.
        seekbar.setMax(beliefs.length - 1);
        // The label is set by hand because the listener is not attached yet. If progress is
        // already 0, setProgress(0) would not trigger a change anyway.
        tvProgress.setText(beliefArray.get(0));
        seekbar.setProgress(0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // i is the new progress and is used directly as the label index. This relies on
                // beliefArray having at least beliefs.length entries.
                tvProgress.setText(beliefArray.get(i));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
