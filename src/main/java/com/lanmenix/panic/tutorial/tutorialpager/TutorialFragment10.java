/*
 * Builds a tutorial page that demonstrates the belief-strength slider on a read-only diary form.
 * The layout is inflated and the slider and label are stored in fields. Only then is setUpSeekbar
 * called, since it reads those fields. Moving the slider shows the matching label from the
 * beliefArray resource.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;

public class TutorialFragment10 extends Fragment {
    /**
     * Held so setUpSeekbar can configure the slider and its label after onCreateView assigns them.
     */
    private SeekBar seekbar;
    private TextView tvProgress;

    public static TutorialFragment10 newInstance() {
        TutorialFragment10 fragment = new TutorialFragment10();
        // The bundle stays empty; the argument only sets its initial capacity.
        Bundle args = new Bundle(1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment10, container, false);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        TextView date_display = view.findViewById(R.id.date_display3);
        Calendar today = Calendar.getInstance();
        DateTransform.setDateDescription(today.getTimeInMillis(), date_display);
        EditText problemEditText = view.findViewById(R.id.thoughts);
        // Disabled so the demo field cannot be typed into.
        problemEditText.setEnabled(false);

        tvProgress = view.findViewById(R.id.tv_progress);
        seekbar = view.findViewById(R.id.seekbar_diary3);
        setUpSeekbar();

        TextView tooltip_text_bottom = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip_text_bottom.setText(getString(R.string.help_believe));

        return view;
    }

    private void setUpSeekbar(){
        String[] beliefLevels = getResources().getStringArray(R.array.beliefArray);
        final ArrayList<String> beliefArray = Utilities.createArrayFromStringList(beliefLevels);
        // Max is the last index, so every progress value indexes beliefArray; five levels give
        // progress 0 to 4. This relies on the list having the same length as the resource array.
        seekbar.setMax(beliefLevels.length-1);
        // Set directly, because setProgress(0) runs before the listener is attached.
        tvProgress.setText(beliefArray.get(0));
        seekbar.setProgress(0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and programmatic changes alike.
                tvProgress.setText(beliefArray.get(progress));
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
