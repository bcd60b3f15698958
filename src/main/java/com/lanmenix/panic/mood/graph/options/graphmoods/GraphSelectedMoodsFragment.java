/*
 * Shows the moods selected for graphing in a two-column grid and lets entries be removed. The list
 * comes from the activity-scoped GraphMoodViewModel, and each update replaces the local list and
 * redraws the adapter. The adapter receives a LiveData of commands that this fragment observes. A
 * DELETE removes the mood locally and writes the list back to the view model.
 */
package com.lanmenix.panic.mood.graph.options.graphmoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.graph.GraphMoodViewModel;

import java.util.ArrayList;
import java.util.List;

public class GraphSelectedMoodsFragment extends Fragment {

    private GraphSelectedMoodsAdapter selectedMoodsAdapter;
    private GraphMoodViewModel mGraphMoodViewModel;
    /**
     * Starts empty so onCommand has a list before the first view-model update; after that it is
     * the very list instance the view model delivered.
     */
    private List<String> mSelectedMoodList = new ArrayList<>();

    public static GraphSelectedMoodsFragment newInstance() {
        return new GraphSelectedMoodsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.list);

        // With no host activity, the inflated view is returned with no adapter and neither field
        // is set.
        if (getActivity() != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            MutableLiveData<GraphSelectedMoodsCommand> commands = new MutableLiveData<>();
            // Bound to the view lifecycle, so commands stop being delivered once the view is
            // destroyed.
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            selectedMoodsAdapter = new GraphSelectedMoodsAdapter(commands);
            recyclerView.setAdapter(selectedMoodsAdapter);
            mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
            mGraphMoodViewModel.getGraphMoodList().observe(getViewLifecycleOwner(),
                    this::onLoadGraphMoodList);
        }
        return view;
    }

    private void onLoadGraphMoodList(final List<String> selectedMoodList) {
        mSelectedMoodList = selectedMoodList;
        selectedMoodsAdapter.submitList(mSelectedMoodList);
        // Redraws every row, whatever submitList itself detects as changed.
        selectedMoodsAdapter.notifyDataSetChanged();
    }

    private void onCommand(final GraphSelectedMoodsCommand command) {
        switch (command.command) {
            case DELETE:
                // List.remove drops only the first equal entry; an absent mood leaves the list
                // unchanged, yet it is still written back.
                mSelectedMoodList.remove(command.selectedMood);
                mGraphMoodViewModel.setGraphMoodList(mSelectedMoodList);
                break;
            // Every command other than DELETE, ADD included, throws here.
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }

}
