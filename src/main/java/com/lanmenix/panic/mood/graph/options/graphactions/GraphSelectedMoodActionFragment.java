/*
 * Shows the graph action list held by the activity-scoped GraphMoodViewModel as a vertical list
 * whose rows can each remove their action. A row's delete button posts a command into a LiveData
 * created with each view, and onCommand removes that string from the kept list and hands the list
 * back to the view model. The rows change only when the view model's action list emits again to
 * onLoadGraphActionList. The adapter is built before the view model observer is registered,
 * because onLoadGraphActionList submits to it.
 */
package com.lanmenix.panic.mood.graph.options.graphactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.graph.GraphMoodViewModel;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GraphSelectedMoodActionFragment extends Fragment {

    private GraphMoodViewModel mGraphMoodViewModel;
    private GraphSelectedMoodActionAdapter selectedMoodActionAdapter;
    /**
     * Replaced by the view model's list on each load, so a delete changes that same list instance
     * before it is set back.
     */
    private List<String> mActionList = new ArrayList<>();

    public GraphSelectedMoodActionFragment() {
    }

    public static GraphSelectedMoodActionFragment newInstance() {
        return new GraphSelectedMoodActionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_recyclerview, container, false);

        RecyclerView selectedMoodActionRecyclerView = view.findViewById(R.id.list);

        // Without an activity the view model cannot be scoped, so the list view is returned
        // without an adapter or observers.
        if (getActivity() == null) {
            return view;
        }
        selectedMoodActionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // A command channel for this view only, observed with the view lifecycle so commands reach
        // onCommand only while the view is active.
        MutableLiveData<GraphSelectedMoodActionCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        selectedMoodActionAdapter = new GraphSelectedMoodActionAdapter(commands);
        selectedMoodActionRecyclerView.setAdapter(selectedMoodActionAdapter);
        selectedMoodActionRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
        mGraphMoodViewModel.getGraphActionList().observe(getViewLifecycleOwner(), this::onLoadGraphActionList);
        return view;
    }

    /**
     * Keeps the received list so onCommand can remove from it; notifyDataSetChanged then rebinds
     * every row regardless of what submitList decides has changed.
     */
    private void onLoadGraphActionList(final List<String> actions) {
        mActionList = actions;
        selectedMoodActionAdapter.submitList(actions);
        selectedMoodActionAdapter.notifyDataSetChanged();
    }

    /**
     * Only DELETE is handled and any other command throws. Removal by string drops only the first
     * equal entry, e.g. ["walk", "read", "walk"] minus "walk" leaves ["read", "walk"].
     */
    private void onCommand(final GraphSelectedMoodActionCommand command) {
        switch (command.command) {
            case DELETE: {
                mActionList.remove(command.selectedMoodAction);
                // The shortened list goes back to the view model; the rows update only when its
                // action list LiveData emits again to onLoadGraphActionList.
                mGraphMoodViewModel.setGraphActionList(mActionList);
            }
            break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }
}
