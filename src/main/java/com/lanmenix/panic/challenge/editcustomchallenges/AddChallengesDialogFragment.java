/*
 * Runs a full-screen dialog where the user writes a custom challenge, ties it to a belief and a
 * problem type, and saves it through an activity-scoped EditChallengeViewModel. Arguments from
 * newInstance seed the preselected belief, its id and the problem type, while the belief spinner
 * is filled later from BeliefsListViewModel. Each change of belief, problem type or sort order
 * swaps the nested DeleteChallengeFragment for a fresh one built from the current mBeliefId and
 * mProblemType. problemTypeDataArray supplies the values stored on challenges, and
 * problemTypeArray is read by the same index.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.belief.belieflist.BeliefsListViewModel;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.utilities.spinners.ProblemTypeSpinnerAdapter;

import java.util.List;
import java.util.UUID;

public class AddChallengesDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private Spinner mBeliefSpinner;
    private TextView txtBelief;

    /**
     * Bundle keys shared by newInstance, which writes them, and by addViews and setBeliefList,
     * which read them back.
     */
    private static final String BELIEF = "belief";
    private static final String BELIEF_ID = "belief_id";
    private static final String PROBLEM_TYPE = "problem_type";
    private String mBelief;
    /**
     * Starts as the argument id and is replaced by getBeliefId whenever either spinner reports a
     * selection, so a new challenge takes the id of the belief currently shown.
     */
    private String mBeliefId;
    /**
     * After addViews this holds the problemTypeArray entry; after a problem-type selection it
     * holds the lowercased problemTypeDataArray value.
     */
    private String mProblemType;
    private List<Belief> mBeliefList;
    private String mSelectedBelief;
    private EditText mEditChallenge;
    private Button mAddChallenge;
    private Spinner mProblemTypeSpinner;
    private EditChallengeViewModel mEditChallengeViewModel;
    private ArrayAdapter<String> mAdapter;
    /**
     * Kept so removeChildFragment can detach the current list before addChildFragment makes a new
     * one.
     */
    private DeleteChallengeFragment mDeleteFragment;

    /**
     * Any argument may be null; a null problem type falls back to the general type in addViews,
     * and a null belief leaves the heading untouched.
     */
    public static AddChallengesDialogFragment newInstance(String beliefId, String belief, String problemType) {
        Bundle args = new Bundle();
        args.putString(BELIEF_ID, beliefId);
        args.putString(BELIEF, belief);
        args.putString(PROBLEM_TYPE, problemType);
        AddChallengesDialogFragment fragment = new AddChallengesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addViews(View view) {
        view.findViewById(R.id.help_belief).setVisibility(View.GONE);
        mEditChallenge = view.findViewById(R.id.edit);
        mAddChallenge = view.findViewById(R.id.add);
        mBeliefSpinner = view.findViewById(R.id.beliefs);

        final Button help = view.findViewById(R.id.help);
        help.setOnClickListener(v -> Util.openOKDialog(R.string.edit_challenges, R.string.help_editing_challenges,
                getActivity()));

        setClickListeners(view);

        // Default used when the fragment has no arguments or no problem-type argument.
        mProblemType = getString(R.string.txt_general);

        if (getArguments() != null) {
            mBeliefId = getArguments().getString(BELIEF_ID);
            mBelief = getArguments().getString(BELIEF);
            mProblemType = getArguments().getString(PROBLEM_TYPE, mProblemType);
        }
        List<String> problemTypeData = Utilities.createArrayFromStringList
                (getResources().getStringArray(R.array.problemTypeDataArray));
        // The lowercased value must appear in problemTypeDataArray, because the index found here
        // is used directly on the second array.
        int index = problemTypeData.indexOf(mProblemType.toLowerCase());
        List<String> problemTypes = Utilities.createArrayFromStringList
                (getResources().getStringArray(R.array.problemTypeArray));
        // Converts between the parallel arrays: if the lowercased value sits at index 2 of
        // problemTypeDataArray, mProblemType becomes entry 2 of problemTypeArray, which
        // setProblemTypeSpinner then preselects.
        mProblemType = (problemTypes.get(index));
        setBeliefSpinner(view);
        setProblemTypeSpinner(view);
        alphabeticOrder(view);
        setChallengeEditText();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        if (getActivity()!=null){
            // Scoped to the activity, so challenges added here go to the same view model instance
            // other fragments of that activity obtain.
            mEditChallengeViewModel = new ViewModelProvider(getActivity()).get(EditChallengeViewModel.class);
        }
        // Scoped to this fragment and observed with the view lifecycle, so setBeliefList runs on
        // each emission while the view exists and stops when it is destroyed.
        new ViewModelProvider(this)
                .get(BeliefsListViewModel.class)
                .getAllBeliefs().observe(getViewLifecycleOwner(), this::setBeliefList);

        // Shows the first challenge list before any spinner selection, using the argument belief
        // id.
        addChildFragment(mProblemType);
    }

    /*BUTTONS*/

    private void setClickListeners(View view) {
        view.findViewById(R.id.help_problem_type).setOnClickListener(this);
        view.findViewById(R.id.irrationalBelief).setOnClickListener(this);
        view.findViewById(R.id.problem_type_button).setOnClickListener(this);
    }

    private void setChallengeEditText(){
        mAddChallenge.setOnClickListener(v -> {
            // The keyboard is hidden before saving so the cleared field and any snackbar are
            // visible.
            hideKeyboard(v);
            addChallenge(v);
        });
    }

    private void addChallenge(View view){

        List<String> problemTypeData = Utilities.createArrayFromStringList
                (getResources().getStringArray(R.array.problemTypeDataArray));
        // Reads the stored value by the spinner's position rather than its text, relying on the
        // adapter matching problemTypeDataArray's order.
        String problemType = problemTypeData.get(mProblemTypeSpinner.getSelectedItemPosition()).toLowerCase();

        // Only the empty string is rejected; whitespace-only text is still saved as a challenge.
        if (!mEditChallenge.getText().toString().equalsIgnoreCase("")) {
            Challenge challenge = new Challenge();
            // A random UUID gives each custom challenge its own key, even when two have identical
            // text.
            challenge.id = UUID.randomUUID().toString();
            challenge.beliefId = mBeliefId;
            challenge.belief = mSelectedBelief;
            challenge.challenge = mEditChallenge.getText().toString();
            challenge.problemType = problemType;
            challenge.custom = true;
            mEditChallengeViewModel.addCustomChallenge(challenge);
            // Clearing the field lets the user enter another challenge without leaving the dialog.
            mEditChallenge.setText("");
        } else if (getActivity() != null){
            showSnackbar(getActivity().getResources().getString(R.string.txtnoentrytosave));
        }
    }

    /** BELIEFS**/

    private void setBeliefSpinner(View rootView){
        if(getActivity()!=null) {
            // The adapter starts empty; belief names arrive later through setBeliefList.
            mAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_textview_transparent, R.id.spinnerTV);
            mAdapter.setDropDownViewResource(R.layout.spinner_textview_dropdown);
            mBeliefSpinner.setAdapter(mAdapter);
            mBeliefSpinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            mSelectedBelief = mBeliefSpinner.getSelectedItem().toString();
                            // The id is looked up by name, so two beliefs that differ only in
                            // letter case resolve to the first one in mBeliefList.
                            mBeliefId = getBeliefId(mSelectedBelief);
                            // The null check guards the case where the listener fires before
                            // txtBelief is assigned further down.
                            if (txtBelief != null) {
                                String belief = getResources().getString(R.string.txtaddstatementto) + " " + mSelectedBelief;
                                txtBelief.setText(belief);
                            }
                            // Rebuilds the challenge list so it shows the newly selected belief.
                            removeChildFragment();
                            addChildFragment(mProblemType);
                        }

                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });
            txtBelief = rootView.findViewById(R.id.txt_category);
            if (mBelief != null) {
                // Initial heading from the argument name, shown until the spinner reports a
                // selection.
                String belief = getResources().getString(R.string.txtaddstatementto) + " " + mBelief + ":  ";
                txtBelief.setText(belief);
            }
        }
    }

    private void setBeliefList(List<Belief> beliefsList) {
        mBeliefList = beliefsList;
        for (Belief belief : beliefsList) {
            // Names are appended in list order, so spinner position matches the index in
            // mBeliefList.
            mAdapter.add(belief.belief);
        }
        if (getArguments() != null){
            String belief = getArguments().getString(BELIEF);
            for (Belief item : mBeliefList){
                // Preselects the first belief whose name matches the argument ignoring case; if
                // none matches, the spinner keeps its default selection.
                if (item.belief.equalsIgnoreCase(belief)){
                    int pos = mBeliefList.indexOf(item);
                    mBeliefSpinner.setSelection(pos);
                    break;
                }
            }
        }
    }

    /**
     * Linear case-insensitive search returning the first match's id, or null when no name matches
     * or the list is empty.
     */
    private String getBeliefId(String selectedBelief){
        String beliefId = null;
        for (Belief belief : mBeliefList){
            if (belief.belief.equalsIgnoreCase(selectedBelief))
            {
                beliefId = belief.id;
                break;
            }
        }
        return beliefId;
    }

    /*PROBLEM TYPES*/

    private void setProblemTypeSpinner(View view){
        ProblemTypeSpinnerAdapter problemTypeSpinnerAdapter = new ProblemTypeSpinnerAdapter(getContext());
        mProblemTypeSpinner = view.findViewById(R.id.problem_type_spinner);
        // Preselects the entry equal to mProblemType as set in addViews.
        problemTypeSpinnerAdapter.setSpinner(mProblemTypeSpinner, mProblemType, getActivity());
        mProblemTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        List<String> problemTypeDataArray = Utilities.createArrayFromStringList
                                (getResources().getStringArray(R.array.problemTypeDataArray));
                        int pos = mProblemTypeSpinner.getSelectedItemPosition();
                        // Stores the lowercased data value for the selected position, the same
                        // form addChallenge writes to Challenge.problemType.
                        mProblemType = (problemTypeDataArray.get(pos)).toLowerCase();
                        // The belief spinner is empty until setBeliefList runs, so the belief
                        // fields are only refreshed once it has an item.
                        if (mBeliefSpinner.getSelectedItem() != null) {
                            mSelectedBelief = mBeliefSpinner.getSelectedItem().toString();
                            mBeliefId = getBeliefId(mSelectedBelief);
                        }
                        removeChildFragment();
                        addChildFragment(mProblemType);
                    }
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.help_problem_type) {
            Util.openOKDialog(R.string.txtaddcustomchallenges, R.string.addingchallenges, getActivity());
        } else if (id == R.id.irrationalBelief) {
            // The labelled buttons open the spinners' drop-downs as if the spinners themselves
            // were tapped.
            mBeliefSpinner.performClick();
        } else if (id == R.id.problem_type_button) {
            mProblemTypeSpinner.performClick();
        }
    }

    /*LISTS*/

    private void addChildFragment(String problemType) {
        // Each call builds a new list fragment, so the current mBeliefId and problem type at call
        // time decide what it shows.
        mDeleteFragment = DeleteChallengeFragment.newInstance(mBeliefId, problemType);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.delete_fragment_holder, mDeleteFragment)
                .commit();
    }

    private void removeChildFragment() {
        // Nothing to remove before the first addChildFragment; otherwise this removal is queued
        // ahead of the replacement that callers commit next.
        if(mDeleteFragment!=null){
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(mDeleteFragment)
                    .commit();
        }
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.challenge_edit_dialog;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtaddcustomchallenges;
    }

    @Override
    public boolean hasNestedScrollView() {
        // The base dialog is told the content scrolls inside a nested scroll view, and the toolbar
        // gets no done action because the add button saves directly.
        return true;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    private void alphabeticOrder(View view){
        Button alphabetic = view.findViewById(R.id.alphabetize);
        alphabetic.setOnClickListener(v -> {
            // Flips the saved flag: if it is true it becomes false, otherwise true, and the view
            // model is told the same when it has been obtained.
            if (Utilities.getBooleanPrefs("challenges_alphabetic", getActivity())) {
                if (mEditChallengeViewModel!=null){
                    mEditChallengeViewModel.setAlphabetic(false);
                }
                Utilities.commitBooleanPrefs("challenges_alphabetic", false, getActivity());
            } else {
                if (mEditChallengeViewModel!=null){
                    mEditChallengeViewModel.setAlphabetic(true);
                }
                Utilities.commitBooleanPrefs("challenges_alphabetic", true, getActivity());
            }
            // The list is rebuilt so it picks up the new sort order.
            removeChildFragment();
            addChildFragment(mProblemType);
        });
    }
}
