/*
 * Shows a bottom sheet of graph options with a bar/line switch, two help dialogs, buttons that
 * open the mood and action selection screens, and two child fragments for the selected actions and
 * moods. onCreateView reads the stored graph type into mGraphType. onActivityCreated, which runs
 * after it, gets the activity-scoped GraphMoodViewModel and hands it that value. Toggling the
 * switch updates its label, saves the preference and tells the view model. Selection clicks post a
 * NavigationCommand to the activity-scoped NavigationViewModel.
 */
package com.lanmenix.panic.mood.graph.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.graph.GraphMoodViewModel;
import com.lanmenix.panic.mood.graph.options.graphactions.GraphSelectedMoodActionFragment;
import com.lanmenix.panic.mood.graph.options.graphmoods.GraphSelectedMoodsFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GraphBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private GraphMoodViewModel mGraphMoodViewModel;
    /**
     * Carries the stored "graph_type" flag from onCreateView to onActivityCreated; true shows the
     * bar label and false the line label.
     */
    private boolean mGraphType;

    public GraphBottomSheetFragment() {
        // Required empty public constructor
    }

    public static GraphBottomSheetFragment newInstance() {
        return new GraphBottomSheetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.graph_bottom_sheet, container, false);

        view.findViewById(R.id.help_actions).setOnClickListener(this);
        view.findViewById(R.id.help_moods).setOnClickListener(this);
        view.findViewById(R.id.select_actions).setOnClickListener(this);
        view.findViewById(R.id.select_moods).setOnClickListener(this);

        view.findViewById(R.id.done).setOnClickListener(v -> dismiss());

        // The switch is checked before its listener is attached, so restoring the saved state does
        // not rewrite the preference or touch the view model, which is not fetched yet at this
        // point.
        mGraphType = Utilities.getBooleanPrefs("graph_type", getActivity());
        final SwitchCompat switchBtn = view.findViewById(R.id.switch_graph);
        switchBtn.setChecked(mGraphType);
        switchBtnTxt(switchBtn, mGraphType);

        // Each toggle relabels the switch, persists the choice, and forwards it to the view model
        // field set in onActivityCreated.
        switchBtn.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            switchBtnTxt(switchBtn, isChecked);
            Utilities.commitBooleanPrefs("graph_type", isChecked, getActivity());
            mGraphMoodViewModel.setGraphType(isChecked);
        });

        // On recreation the child fragment manager restores the existing children, so adding them
        // again would stack duplicates in the holders.
        if (savedInstanceState == null) {
            addChildFragments();
        }

        return view;
    }

    private void switchBtnTxt(final SwitchCompat switchBtn, final boolean isChecked) {
        if (isChecked) {
            switchBtn.setText(R.string.txt_bar);
        } else {
            switchBtn.setText(R.string.txt_line);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // Using the activity as the scope returns the same GraphMoodViewModel that other fragments
        // of this activity get, so the graph picks up the restored type.
        mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
        mGraphMoodViewModel.setGraphType(mGraphType);
    }

    /**
     * Each child goes into its own holder view in the inflated layout, so this must run after the
     * layout is inflated in onCreateView.
     */
    private void addChildFragments() {
        GraphSelectedMoodActionFragment selectActionsFragment = GraphSelectedMoodActionFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(R.id.selected_mood_actions_fragment_holder, selectActionsFragment)
                .commit();

        GraphSelectedMoodsFragment selectMoodsFragment = GraphSelectedMoodsFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(R.id.selected_moods_fragment_holder, selectMoodsFragment)
                .commit();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Every branch needs the activity, either as the dialog context or as the view model
        // scope, so the click is ignored when detached.
        if (getActivity() == null) {
            return;
        }
        if (id == R.id.help_actions) {
            Util.openOKDialog(R.string.txt_adding_action, R.string.txt_graph_action_help, getActivity());
        } else if (id == R.id.help_moods) {
            Util.openOKDialog(R.string.txt_adding_moods, R.string.txt_graph_mood_help, getActivity());
        } else if (id == R.id.select_actions) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.MOOD_ACTION_LIST);
            // Only the action list request sets these extra fields; the mood list command keeps
            // its defaults.
            navigationCommand.dateInMillis = -1;
            navigationCommand.fromGraph = true;
            NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment((navigationCommand));
        } else if (id == R.id.select_moods) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.MOOD_LIST);
            NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment((navigationCommand));
        }
    }
}
