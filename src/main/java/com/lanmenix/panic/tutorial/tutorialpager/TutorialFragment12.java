/*
 * Builds a tutorial page that demonstrates challenging a thought: a disabled challenge field, a
 * believe prompt and a belief-strength slider whose label follows beliefArray. onCreateView stores
 * the slider and label in fields before setUpSeekbar configures them. A bottom tooltip explains
 * the step.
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

public class TutorialFragment12 extends Fragment {
    /**
     * Set in onCreateView and read by setUpSeekbar, which must run after they are assigned.
     */
    private SeekBar seekbar;
    private TextView progressTV;

    public static TutorialFragment12 newInstance() {
        TutorialFragment12 fragment = new TutorialFragment12();
        Bundle args = new Bundle(1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment12, container, false);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        // Disabled further down so the demo challenge text cannot be edited.
        EditText problemEditText = view.findViewById(R.id.challenge);
        seekbar = view.findViewById(R.id.seekbar_diary3);
        progressTV = view.findViewById(R.id.tv_progress);
        TextView believe = view.findViewById(R.id.believe);
        TextView date_display = view.findViewById(R.id.date_display5);
        Calendar today = Calendar.getInstance();
        DateTransform.setDateDescription(today.getTimeInMillis(), date_display);
        // Sets the prompt shown above the slider.
        believe.setText(getString(R.string.txtbelievethoughts));
        problemEditText.setEnabled(false);

        setUpSeekbar();
        TextView tooltip_text_bottom = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip_text_bottom.setText(getString(R.string.help_select_challenge));

        return view;
    }

    private void setUpSeekbar(){
        String[] beliefLevels = getResources().getStringArray(R.array.beliefArray);
        final ArrayList<String> beliefArray = Utilities.createArrayFromStringList(beliefLevels);
        // Progress runs from 0 to length minus 1, such as 0 to 4 for five levels. It always
        // indexes beliefArray when the list and the resource array have the same length.
        seekbar.setMax(beliefLevels.length-1);
        // Filled here because the listener is attached only after setProgress(0).
        progressTV.setText(beliefArray.get(0));
        seekbar.setProgress(0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user and programmatic changes alike, keeping the label in step with
                // the slider.
                progressTV.setText(beliefArray.get(progress));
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
