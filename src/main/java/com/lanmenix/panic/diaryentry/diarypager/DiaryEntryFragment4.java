/*
 * Shows the page of a cognitive diary entry where the problem type is picked and the chosen
 * irrational beliefs are listed. updateView selects the spinner item either from the entry's
 * stored problem type or from a position kept in the problem_type_position_temp preference, and it
 * fills up to six belief slots. Beliefs are chosen on a separate screen reached through
 * NavigationViewModel. onSave maps the spinner's selected position to a lowercase value from
 * problemTypeDataArray and hands it to the DiaryEditor. Labels in problemTypeArray and stored
 * values in problemTypeDataArray are paired by index.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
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
import com.lanmenix.panic.utilities.spinners.ProblemTypeSpinnerAdapter;

import java.util.ArrayList;

public class DiaryEntryFragment4 extends BaseEntryFragment implements View.OnClickListener {

    private TextView dateDisplay4;

    private ProblemTypeSpinnerAdapter problemTypeSpinnerAdapter;
    private Spinner spinner;
    /**
     * Position the user last picked in the spinner. It is also committed to
     * problem_type_position_temp, which updateView reads on its next run.
     */
    private int problemTypePosition;


    public static DiaryEntryFragment4 newInstance(String diaryId) {
        DiaryEntryFragment4 diaryFragment = new DiaryEntryFragment4();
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

        dateDisplay4 = v.findViewById(R.id.date_display4);

        // The adapter is created here, and updateView later uses it to select an item in the
        // spinner found below.
        problemTypeSpinnerAdapter = new ProblemTypeSpinnerAdapter(getContext());
        spinner = v.findViewById(R.id.problem_type_spinner);
    }

    @Override
    protected void updateView(CBTDiaryEntry diaryEntry) {
        String problemTypes[] = getResources().getStringArray(R.array.problemTypeArray);
        ArrayList<String> problemTypeData =
                Utilities.createArrayFromStringList(getResources().getStringArray(R.array.problemTypeDataArray));

        // Selection order: the entry's own problem type comes first, then a non-zero temp
        // position, and otherwise the first label.
        int tempPosition = Utilities.getIntPrefs("problem_type_position_temp",getActivity());
        if (diaryEntry.problemType != null && !diaryEntry.problemType.equalsIgnoreCase("")) {
            // Stored types are lowercase data values. The index found in problemTypeDataArray
            // picks the label at the same index in problemTypeArray, so both arrays must keep the
            // same order and length. For example, a stored value at index 2 shows problemTypes[2].
            int position = problemTypeData.indexOf(diaryEntry.problemType.toLowerCase());
            problemTypeSpinnerAdapter.setSpinner(spinner, problemTypes[position], getActivity());

        } else if (tempPosition != 0) {
            problemTypeSpinnerAdapter.setSpinner(spinner, problemTypes[tempPosition], getActivity());
        } else
            problemTypeSpinnerAdapter.setSpinner(spinner, problemTypes[0], getActivity());
        // The temp position is reset to 0 after every refresh, so a pick held there affects only
        // the next updateView.
        Utilities.commitIntPrefs("problem_type_position_temp", 0, getActivity());

        // Non-null beliefs are packed in order, so gaps close up. For example, if only belief1 and
        // belief3 are set, they fill the first two slots.
        ArrayList<String> beliefs = new ArrayList<>();
        if (diaryEntry.belief1 != null) {
            beliefs.add(diaryEntry.belief1);
        }
        if (diaryEntry.belief2 != null) {
            beliefs.add(diaryEntry.belief2);
        }
        if (diaryEntry.belief3 != null) {
            beliefs.add(diaryEntry.belief3);
        }
        if (diaryEntry.belief4 != null) {
            beliefs.add(diaryEntry.belief4);
        }
        if (diaryEntry.belief5 != null) {
            beliefs.add(diaryEntry.belief5);
        }
        if (diaryEntry.belief6 != null) {
            beliefs.add(diaryEntry.belief6);
        }
        // With no beliefs, the first slot shows the none-selected text and the other five slots
        // are hidden.
        if (beliefs.isEmpty() == true) {
            if (getView() != null) {
                TextView sel1 = getView().findViewById(R.id.txtSelection1);
                sel1.setVisibility(View.VISIBLE);
                sel1.setText(getResources().getString(R.string.txtnoneselected));
                setBeliefsInvisible();
            }
        } else {
            // Slots beyond the number of beliefs are hidden. For example, two beliefs fill slots 1
            // and 2 and hide slots 3 to 6.
            int[] id = {R.id.txtSelection1, R.id.txtSelection2, R.id.txtSelection3, R.id.txtSelection4, R.id.txtSelection5, R.id.txtSelection6};
            for (int i = 0; i < 6; i++) {
                if (i < beliefs.size()) {
                    setBelief(id[i], beliefs.get(i));
                } else {
                    setBelief(id[i], null);
                }

            }
        }
        DateTransform.setDateDescription(diaryEntry.date, dateDisplay4);
    }

    /**
     * Hides only slots 2 to 6, because the caller reuses slot 1 for the none-selected text.
     */
    private void setBeliefsInvisible() {
        int[] id = {R.id.txtSelection2, R.id.txtSelection3, R.id.txtSelection4, R.id.txtSelection5, R.id.txtSelection6};
        for (int i = 0; i < 5; i++) {
            if (getView() != null) {
                TextView tv = getView().findViewById(id[i]);
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null belief hides the slot; any other value shows the slot with that text.
     */
    private void setBelief(int id, String belief) {
        if (getView() != null) {
            TextView tv = getView().findViewById(id);
            if (belief != null) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(belief);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment4;
    }

    @Override
    protected void setOnClickListeners() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.irrationalBelief).setOnClickListener(this);
            view.findViewById(R.id.helpIrrational).setOnClickListener(this);
            view.findViewById(R.id.help_problem_type).setOnClickListener(this);
            view.findViewById(R.id.problem_type_button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.helpIrrational) {
            Util.openOKDialog(R.string.txtselectirrationalbeliefs, R.string.help_select_irrational_beliefs, getActivity());
        } else if (id == R.id.help_problem_type) {
            Util.openOKDialog(R.string.select_problem_type, R.string.help_problem_type, getActivity());
        } else if (id == R.id.irrationalBelief) {
            // The view model is scoped to the host activity, so the activity and its other
            // fragments get the same NavigationViewModel instance and can see the request to show
            // the beliefs list for this diary id.
            if(getActivity() != null) {
                NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.BELIEFS_LIST);
                command.diaryId = mDiaryId;
                ViewModelProvider provider = new ViewModelProvider(getActivity());
                NavigationViewModel navigationViewModel = provider.get(NavigationViewModel.class);
                navigationViewModel.updateCurrentFragment(command);
            }
        } else if (id == R.id.problem_type_button) {
            // Opens the dropdown and then attaches the listener. Each press replaces the previous
            // listener. Every selection is committed to the temp preference at once.
            spinner.performClick();
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    problemTypePosition = i;
                    Utilities.commitIntPrefs("problem_type_position_temp",problemTypePosition,getActivity());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    protected void onSave(DiaryEditor diaryEditor) {
        // Resources are read here, so this runs only while attached to an activity. The first data
        // value is the fallback; otherwise the spinner's current position is mapped through
        // problemTypeDataArray and lowercased.
        if (getActivity() != null) {
            ArrayList<String> problemTypeData = Utilities.createArrayFromStringList(getResources().getStringArray(R.array.problemTypeDataArray));
            String typeDefault = getResources().getStringArray(R.array.problemTypeDataArray)[0];

            if (problemTypeSpinnerAdapter != null) {
                int checkPos = spinner.getSelectedItemPosition();
                if (checkPos >= 0 && checkPos <= problemTypeData.size()) {
                    typeDefault = problemTypeData.get(checkPos).toLowerCase();
                }
            }
            if(diaryEditor != null) {
                diaryEditor.setProblemType(typeDefault);
            }
        }
    }

    /**
     * This page has no slider, so there is nothing to write here.
     */
    @Override
    protected void onSaveSlider(DiaryEditor diaryEditor) {

    }
}
