/*
 * Full-screen dialog listing every mood with a checkbox so the user can choose which moods the
 * graph shows. addViews builds the list, its adapter and the command channel. onActivityCreated
 * loads all moods from a dialog-scoped MoodViewModel and, once they arrive, observes the selected
 * mood names in the activity-scoped GraphMoodViewModel, merging both into GraphMoodHolder rows.
 * Row commands edit the selected-name list, save it as a string preference and publish it back to
 * GraphMoodViewModel. The floating button asks for navigation to the add-moods screen.
 */
package com.lanmenix.panic.mood.graph.options.graphmoodlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.mood.graph.GraphMoodViewModel;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class GraphMoodListDialogFragment extends BaseDialogFragment {
    private GraphMoodViewModel mGraphMoodViewModel;
    private GraphMoodListAdapter mGraphMoodListAdapter;
    /**
     * Starts empty so commands work before a stored selection loads; once one loads, this is the
     * same list instance the view model emitted, and commands change it in place.
     */
    private List<String> mSelectedMoodList = new ArrayList<>();

    public GraphMoodListDialogFragment() {}

    public static GraphMoodListDialogFragment newInstance() {
        return new GraphMoodListDialogFragment();
    }

    @Override
    public void addViews(View view) {
        FloatingActionButton addFab = view.findViewById(R.id.fab_dialog);
        setUpFab(addFab);

        RecyclerView moodsRecyclerview = view.findViewById(R.id.list);
        moodsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        MutableLiveData<GraphMoodListCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        mGraphMoodListAdapter = new GraphMoodListAdapter(commands);
        moodsRecyclerview.setAdapter(mGraphMoodListAdapter);
        moodsRecyclerview.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are reached through the activity, so without one nothing loads.
        if (getActivity() == null) {
            return;
        }

        mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
        // MoodViewModel is scoped to this dialog and so lives only as long as this dialog
        // instance, while GraphMoodViewModel is shared through the activity.
        MoodViewModel moodViewModel = new ViewModelProvider(this).get(MoodViewModel.class);
        moodViewModel.getMoodList().observe(getViewLifecycleOwner(), this::onMoodListLoaded);
    }

    private void onMoodListLoaded(final List<Mood> moodList) {
        // Selected names are observed only once the full mood list is known, and the lambda
        // carries that list so both can be merged.
        mGraphMoodViewModel.getGraphMoodList().observe(getViewLifecycleOwner(), moodStrings -> onSelectedMoodsLoaded(moodStrings, moodList));
    }

    private void onSelectedMoodsLoaded(final List<String> selectedMoods, final List<Mood> moodList) {
        // A null selection keeps the current list, which is empty at first.
        if (selectedMoods != null) {
            mSelectedMoodList = selectedMoods;
        }
        // Holders are rebuilt on each emission, and the adapter's always-false content check makes
        // every row rebind with the new isSelected values.
        List<GraphMoodHolder> graphMoodHolderList = mGraphMoodViewModel.createGraphMoodHolders(mSelectedMoodList, moodList);
        mGraphMoodListAdapter.submitList(graphMoodHolderList);
    }

    /**
     * Each list branch edits mSelectedMoodList by mood name, saves it as one joined string under a
     * fixed preference key, then publishes it through GraphMoodViewModel; an unknown command
     * throws.
     */
    private void onCommand(final GraphMoodListCommand graphMoodListCommand) {
        switch (graphMoodListCommand.command) {
            case ADD_TO_LIST: {
                mSelectedMoodList.add(graphMoodListCommand.graphMoodHolder.mood.mood);
                String selectedMoodList = Utilities.createStringFromList(mSelectedMoodList);
                // The preference holds the whole list joined into one string by
                // Utilities.createStringFromList, overwritten on every change.
                Utilities.commitStringPrefs("temp_graph_selected_moods", selectedMoodList, getActivity());

                mGraphMoodViewModel.setGraphMoodList(mSelectedMoodList);

            } break;

            case DELETE_FROM_LIST: {
                // Removes only the first entry equal to this mood's name.
                mSelectedMoodList.remove(graphMoodListCommand.graphMoodHolder.mood.mood);
                String selectedMoodList = Utilities.createStringFromList(mSelectedMoodList);
                Utilities.commitStringPrefs("temp_graph_selected_moods", selectedMoodList, getActivity());

                mGraphMoodViewModel.setGraphMoodList(mSelectedMoodList);
            } break;

            case MESSAGE: {
                // Posted by a row when a check is refused at the six-mood limit; only a snackbar
                // is shown here.
                showSnackbar(getResources().getString(R.string.txt_six_items));
            } break;

            default:
                throw new UnsupportedOperationException("Unhandled command " + graphMoodListCommand.command);
        }
    }

    /**
     * Shows the dialog layout's floating button with an edit icon. Tapping it asks the
     * activity-scoped NavigationViewModel to switch to the ADD_MOODS screen instead of navigating
     * directly.
     */
    private void setUpFab(final FloatingActionButton fabEdit) {
        if (getActivity() == null) {
            return;
        }
        fabEdit.setVisibility(View.VISIBLE);
        fabEdit.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit));

        fabEdit.setOnClickListener(view -> {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.ADD_MOODS);
            NavigationViewModel navigationViewModel;
            navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(navigationCommand);
        });
    }

    /**
     * Overrides of BaseDialogFragment hooks: the shared recycler layout, the moods title, a nested
     * scroll view, a Done option and a full-screen style.
     */
    @Override
    public int getContentLayoutResourceId() {
        return R.layout.list_recyclerview;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txt_moods;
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
