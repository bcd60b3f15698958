/*
 * Builds the fifth tutorial page, a static copy of the diary screen that asks the user to pick an
 * emotion. It sets the header, passes the current time to DateTransform to fill the page's date
 * view, and sets one tooltip to the emotion-selection help text.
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

public class TutorialFragment5 extends Fragment {

    public TutorialFragment5() {
        // Required empty public constructor
    }

    public static TutorialFragment5 newInstance() {
        TutorialFragment5 fragment = new TutorialFragment5();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.tutorial_fragment5, container, false);
        TextView header = root.findViewById(R.id.headerTV);
        header.setText(R.string.txtcognitivediary);
        // This page's layout uses dateDisplay2 rather than dateDisplay1, so the id must match
        // tutorial_fragment5.
        TextView dateDisplay = root.findViewById(R.id.dateDisplay2);
        Calendar c = Calendar.getInstance();
        long curTime = c.getTimeInMillis();
        DateTransform.setDateDescription(curTime, dateDisplay);
        // The layout has a single tooltip, so a direct root lookup of tooltip_text is enough here.
        TextView tooltip = root.findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.help_select_emotion));
        return root;
    }


}
