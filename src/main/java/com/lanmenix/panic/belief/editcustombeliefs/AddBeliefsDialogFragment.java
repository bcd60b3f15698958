/*
 * Lets the user pick a belief from a spinner filled by the LiveData of BeliefsListViewModel, edit
 * its text and definition, and either save them or reset them to the defaults. Picking an item
 * copies its fields into the two edit texts. Save and reset change that same Belief object in
 * place and pass it to updateBelief, and the next LiveData emission refills the spinner.
 */
package com.lanmenix.panic.belief.editcustombeliefs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.belief.belieflist.BeliefsListViewModel;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.utilities.Util;

import java.util.List;

// Renames a belief and edits its definition; reset brings back the default ones
public class AddBeliefsDialogFragment extends BaseDialogFragment {
    private Spinner mBeliefSpinner;
    private EditText mEditBelief;
    private EditText mEditDefinition;
    private ArrayAdapter<Belief> mAdapter;
    private BeliefsListViewModel mBeliefsListViewModel;

    public static AddBeliefsDialogFragment newInstance() {
        return new AddBeliefsDialogFragment();
    }

    @Override
    public void addViews(View view) {
        mBeliefSpinner = view.findViewById(R.id.beliefs);
        mEditBelief = view.findViewById(R.id.edit_belief);
        mEditDefinition = view.findViewById(R.id.edit_definition);
        view.findViewById(R.id.help_belief).setOnClickListener(v -> Util.openOKDialog(
                R.string.txtselectirrationalbeliefs, R.string.help_select_irrational_beliefs, getActivity()));
        // Tapping the label opens the spinner's drop-down, as if the spinner itself had been
        // tapped.
        view.findViewById(R.id.irrationalBelief).setOnClickListener(v -> mBeliefSpinner.performClick());
        view.findViewById(R.id.add_belief).setOnClickListener(v -> {
            hideKeyboard(v);
            saveBelief();
        });
        view.findViewById(R.id.reset_belief).setOnClickListener(v -> resetBelief());

        mAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_textview_transparent, R.id.spinnerTV);
        mAdapter.setDropDownViewResource(R.layout.spinner_textview_dropdown);
        // Automatic notifying is turned off, so clear and addAll in setBeliefList lead to a single
        // refresh instead of two.
        mAdapter.setNotifyOnChange(false);
        mBeliefSpinner.setAdapter(mAdapter);
        mBeliefSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                showBelief(mAdapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBeliefsListViewModel = new ViewModelProvider(this).get(BeliefsListViewModel.class);
        // Observed with the view's lifecycle, so the observer is dropped when the dialog's view
        // goes away.
        mBeliefsListViewModel.getAllBeliefs().observe(getViewLifecycleOwner(), this::setBeliefList);
    }

    private void setBeliefList(List<Belief> beliefs) {
        mAdapter.clear();
        mAdapter.addAll(beliefs);
        mAdapter.notifyDataSetChanged();
    }

    private void showBelief(Belief belief) {
        mEditBelief.setText(belief.belief);
        mEditDefinition.setText(belief.definition);
    }

    private void saveBelief() {
        Belief belief = (Belief) mBeliefSpinner.getSelectedItem();
        String text = mEditBelief.getText().toString();
        // Saving is refused when nothing is selected or the name is empty; an empty definition is
        // accepted.
        if (belief == null || text.equalsIgnoreCase("")) {
            showSnackbar(getString(R.string.txtnoentrytosave));
            return;
        }
        belief.belief = text;
        belief.definition = mEditDefinition.getText().toString();
        // The comparison is case-sensitive: with a default of "Must", the text "must" is stored as
        // custom and "Must" is not.
        belief.custom = !text.equals(belief.defaultBelief);
        mBeliefsListViewModel.updateBelief(belief);
    }

    private void resetBelief() {
        Belief belief = (Belief) mBeliefSpinner.getSelectedItem();
        if (belief != null) {
            // The belief is restored from its stored defaults and saved, which clears the custom
            // flag.
            belief.belief = belief.defaultBelief;
            belief.definition = belief.defaultDefinition;
            belief.custom = false;
            mBeliefsListViewModel.updateBelief(belief);
            // The fields are refreshed by hand because the selection stays the same, so
            // onItemSelected does not run again.
            showBelief(belief);
        }
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.belief_edit_dialog;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtnavirrationalbeliefslist;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }
}
