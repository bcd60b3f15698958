/*
 * Builds a tutorial page that shows the problem-type picker under a cognitive diary header and
 * today's date. A ProblemTypeSpinnerAdapter is attached to the spinner, with the first entry of
 * the problemTypeArray resource as the current type. The selection label is forced visible with
 * its none-selected text. Two tooltips describe the picker and the belief selection.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.utilities.spinners.ProblemTypeSpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class TutorialFragment11 extends Fragment {
    public static TutorialFragment11 newInstance() {
        TutorialFragment11 fragment = new TutorialFragment11();
        Bundle args = new Bundle(1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment11, container, false);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtcognitivediary);
        TextView date_display = view.findViewById(R.id.date_display4);
        Calendar today = Calendar.getInstance();
        DateTransform.setDateDescription(today.getTimeInMillis(), date_display);

        Spinner spinner = view.findViewById(R.id.problem_type_spinner);
        ProblemTypeSpinnerAdapter spinnerAdapter = new ProblemTypeSpinnerAdapter(getContext());
        String[] problemTypes = getResources().getStringArray(R.array.problemTypeArray);
        ArrayList<String> problemTypeList = Utilities.createArrayFromStringList(problemTypes);
        // Index 0 is the preselected type, so the resource array needs at least one entry or get
        // throws.
        String currentType = problemTypeList.get(0);
        spinnerAdapter.setSpinner(spinner, currentType, getActivity());

        TextView txtSelection1 = view.findViewById(R.id.txtSelection1);
        // Made visible explicitly so the empty-selection text appears on this demo page.
        txtSelection1.setVisibility(View.VISIBLE);
        txtSelection1.setText(R.string.txtnoneselected);

        // Each included tooltip reuses the tooltip_text id, so the text view is found inside its
        // own container.
        TextView tooltip_text_bottom = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip_text_bottom.setText(getString(R.string.help_select_irrational_beliefs));
        TextView tooltip_text_top = view.findViewById(R.id.tooltip_top).findViewById(R.id.tooltip_text);
        tooltip_text_top.setText(getString(R.string.help_problem_type));

        return view;
    }

}
