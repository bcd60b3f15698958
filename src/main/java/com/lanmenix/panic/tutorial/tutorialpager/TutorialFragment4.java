/*
 * Builds the fourth tutorial page as a static, non-interactive mock of a diary entry. It inflates
 * the page layout, sets the header, fills two tooltips, and hands the current time to
 * DateTransform to fill the date view.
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

public class TutorialFragment4 extends Fragment {

    public static TutorialFragment4 newInstance() {
        TutorialFragment4 fragment = new TutorialFragment4();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public TutorialFragment4() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.tutorial_fragment4, container, false);
        TextView header = root.findViewById(R.id.headerTV);
        header.setText(R.string.txtcognitivediary);
        TextView dateDisplay = root.findViewById(R.id.dateDisplay1);
        TextView tooltip = root.findViewById(R.id.tooltip_text);
        // Joins the event hint and the event help text with a blank line between them, in a single
        // tooltip.
        tooltip.setText(getString(R.string.txtdescribeeventhint) + "\n\n"
                + getString(R.string.help_event));
         // Both tooltips share the id tooltip_text, so the second one is looked up inside the
         // tooltip_top container. A plain root lookup would find the same view as the first one
         // again.
         tooltip = root.findViewById(R.id.tooltip_top).findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.tutorial_scroll_up));
        // Uses the moment the view is created, so the mock date always shows the day the tutorial
        // is viewed.
        Calendar c = Calendar.getInstance();
        long curTime = c.getTimeInMillis();
        DateTransform.setDateDescription(curTime, dateDisplay);

        return root;
    }
}
