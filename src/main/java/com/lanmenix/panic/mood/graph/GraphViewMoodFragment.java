/*
 * Draws one month of mood-log data as a graph and rebuilds it whenever any input changes. The
 * inputs are the month, the chosen mood names, the chosen actions and the graph type, all held in
 * an activity-scoped GraphMoodViewModel, plus the full mood list from a fragment-scoped
 * MoodViewModel. Every observer calls loadGraph, which does nothing until both the mood list and
 * the month exist. loadGraph then resolves the moods, works out the month's millisecond range and
 * picks a log query. observeMoodLogs keeps a single log source attached and redraws on each of its
 * emissions.
 */
package com.lanmenix.panic.mood.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

// Draws the ratings of the chosen moods for the month of GraphCalendarFragment
public class GraphViewMoodFragment extends Fragment {
    private LinearLayout mGraphLayout;
    private TextView mMoodText;
    private GraphMoodViewModel mGraphMoodViewModel;
    /**
     * Stays null until MoodViewModel first emits, and that null keeps loadGraph from drawing.
     */
    private List<Mood> mMoods;
    /**
     * Kept so the next loadGraph can detach this query before it subscribes to a new one.
     */
    private LiveData<List<SelectedMoodAction>> mSelectedMoodActions;
    /**
     * The log source now feeding the graph; only one is observed at a time.
     */
    private LiveData<List<MoodLog>> mMoodLogs;

    public static GraphViewMoodFragment newInstance() {
        return new GraphViewMoodFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.graph_fragment, container, false);
        mGraphLayout = view.findViewById(R.id.graph_layout);
        mMoodText = view.findViewById(R.id.mood_txt);
        view.findViewById(R.id.more_info).setOnClickListener(v ->
                Util.openOKDialog(R.string.txt_graph_options, R.string.txt_graph_options_help, getActivity()));
        if (getActivity() != null) {
            // The activity scope lets this selection be shared with other fragments of the same
            // activity.
            mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
            // The type is read from preferences only when the view model has no value yet, so an
            // existing choice is not overwritten.
            if (mGraphMoodViewModel.getGraphType().getValue() == null) {
                mGraphMoodViewModel.setGraphType(Utilities.getBooleanPrefs("graph_type", getActivity()));
            }
            // The stored selection is a comma-separated string, so "Calm,Tired" becomes the list
            // [Calm, Tired]; it is only used when the view model's list is empty.
            String savedMoods = Utilities.getStringPrefs("temp_graph_selected_moods", getActivity());
            if (mGraphMoodViewModel.getGraphMoodList().getValue().isEmpty() && !savedMoods.isEmpty()) {
                mGraphMoodViewModel.setGraphMoodList(new ArrayList<>(Arrays.asList(savedMoods.split(","))));
            }
            new ViewModelProvider(this).get(MoodViewModel.class).getMoodList().observe(getViewLifecycleOwner(), moods -> {
                mMoods = moods;
                loadGraph();
            });
            // Each of these inputs triggers a full rebuild, so several redraws can happen while
            // the view attaches.
            mGraphMoodViewModel.getGraphCalendarDate().observe(getViewLifecycleOwner(), date -> loadGraph());
            mGraphMoodViewModel.getGraphMoodList().observe(getViewLifecycleOwner(), moods -> loadGraph());
            mGraphMoodViewModel.getGraphActionList().observe(getViewLifecycleOwner(), actions -> loadGraph());
            mGraphMoodViewModel.getGraphType().observe(getViewLifecycleOwner(), type -> loadGraph());
        }
        return view;
    }

    private void loadGraph() {
        final Calendar date = mGraphMoodViewModel.getGraphCalendarDate().getValue();
        if (mMoods == null || date == null) {
            return;
        }
        final List<Mood> selectedMoods = new ArrayList<>();
        // Names match moods case-insensitively, and the result follows the order of the selected
        // names.
        for (String name : mGraphMoodViewModel.getGraphMoodList().getValue()) {
            for (Mood mood : mMoods) {
                if (mood.mood.equalsIgnoreCase(name)) {
                    selectedMoods.add(mood);
                }
            }
        }
        final List<String> moodList = mGraphMoodViewModel.createSelectedMoodList(selectedMoods);
        mMoodText.setText(mGraphMoodViewModel.createSelectedMoodsStr(moodList));

        final Calendar start = Calendar.getInstance();
        // clear() zeroes the time fields, so start is midnight on the first day of the month; a
        // 30-day month gives the labels "1" to "30".
        start.clear();
        start.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 1);
        final ArrayList<String> horizontalLabels = new ArrayList<>();
        for (int day = 1; day <= start.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            horizontalLabels.add(String.valueOf(day));
        }
        final long startMillis = start.getTimeInMillis();
        // Adding one month also rolls December into January of the next year, and subtracting 1
        // gives the last millisecond of the chosen month, so the range is inclusive.
        start.add(Calendar.MONTH, 1);
        final long endMillis = start.getTimeInMillis() - 1;

        final List<String> actions = mGraphMoodViewModel.getGraphActionList().getValue();
        // Detaching the previous action query stops an older selection from redrawing the graph.
        if (mSelectedMoodActions != null) {
            mSelectedMoodActions.removeObservers(getViewLifecycleOwner());
        }
        // With no actions chosen, logs are queried by date range alone; otherwise the dates on
        // which any chosen action occurred limit the logs, and that query is rebuilt on each
        // emission of the action data.
        if (actions.isEmpty()) {
            observeMoodLogs(mGraphMoodViewModel.getMoodLogForDates(moodList, startMillis, endMillis),
                    selectedMoods, actions, horizontalLabels);
        } else {
            mSelectedMoodActions = mGraphMoodViewModel.getSelectedMoodActionForDates(actions, startMillis, endMillis);
            mSelectedMoodActions.observe(getViewLifecycleOwner(), selectedMoodActions -> observeMoodLogs(
                    mGraphMoodViewModel.getMoodLogForDatesWithMoodActions(moodList,
                            mGraphMoodViewModel.createDatesAnySelectedMoodActionOccurred(selectedMoodActions)),
                    selectedMoods, actions, horizontalLabels));
        }
    }

    private void observeMoodLogs(final LiveData<List<MoodLog>> moodLogs, final List<Mood> selectedMoods,
                                 final List<String> actions, final ArrayList<String> horizontalLabels) {
        if (mMoodLogs != null) {
            mMoodLogs.removeObservers(getViewLifecycleOwner());
        }
        mMoodLogs = moodLogs;
        mMoodLogs.observe(getViewLifecycleOwner(), logs -> {
            // Clearing first keeps exactly one GraphViewMood in the layout after each emission.
            mGraphLayout.removeAllViews();
            mGraphLayout.addView(new GraphViewMood(getContext(), horizontalLabels,
                            mGraphMoodViewModel.createGraphViewOptionsHolders(selectedMoods, logs, actions, horizontalLabels),
                            mGraphMoodViewModel.getGraphType().getValue(), actions),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        });
    }
}
