/*
 * Builds the first tutorial page: a cognitive diary header, today's date formatted by
 * DateTransform, and three tooltip bubbles about swiping, the slider and scrolling up. It only
 * inflates and fills views and keeps no state.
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

public class TutorialFragment1 extends Fragment {
    public static TutorialFragment1 newInstance() {
        TutorialFragment1 fragment = new TutorialFragment1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment1, container, false);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        TextView date_display1 = view.findViewById(R.id.dateDisplay1);
        // Each tooltip is an included layout with its own tooltip_text. The text view is therefore
        // found inside its container, since a lookup on the root would return only the first
        // match.
        TextView tooltip_text_right = view.findViewById(R.id.tooltip_right).findViewById(R.id.tooltip_text);
        tooltip_text_right.setText(getString(R.string.tutorial_swipe_to_view));
        TextView tooltip_text_bottom = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip_text_bottom.setText(getString(R.string.tutorial_use_slider));
        TextView tooltip_text_top = view.findViewById(R.id.tooltip_top).findViewById(R.id.tooltip_text);
        tooltip_text_top.setText(getString(R.string.tutorial_scroll_up));

        // The date shown is the current time when the page view is created.
        Calendar today = Calendar.getInstance();
        DateTransform.setDateDescription(today.getTimeInMillis(), date_display1);

        return view;
    }
}
