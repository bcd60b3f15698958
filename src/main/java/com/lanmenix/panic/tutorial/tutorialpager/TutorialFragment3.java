/*
 * Builds the tutorial page about the entry title. It shows a cognitive diary header, today's date
 * from DateTransform, and one tooltip filled from the help_title string resource.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.Calendar;

public class TutorialFragment3 extends Fragment {
    public static TutorialFragment3 newInstance() {
        TutorialFragment3 fragment = new TutorialFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment3, container, false);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        TextView date_display1 = view.findViewById(R.id.dateDisplay1);
        // A lookup from the root returns the first view with this id in the layout.
        TextView tooltip_text = view.findViewById(R.id.tooltip_text);
        tooltip_text.setText(getString(R.string.help_title));
        Calendar today = Calendar.getInstance();
        // The date shown is the current time when the page view is created.
        DateTransform.setDateDescription(today.getTimeInMillis(), date_display1);

        return view;
    }
}
