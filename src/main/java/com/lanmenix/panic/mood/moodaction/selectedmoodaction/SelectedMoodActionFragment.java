/*
 * Shows a vertical list of selected mood actions for one date, taken from the fragment arguments,
 * by feeding the view model's LiveData into a list adapter. Row actions come back through a
 * MutableLiveData of commands that the fragment observes. A delete command removes the item
 * through the view model, then shows a red snackbar whose UNDO action hands the same object back
 * to the view model's update. Create instances through newInstance so the date argument exists.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

public class SelectedMoodActionFragment extends Fragment {
    private static final String DATE = "date";
    private SelectedMoodActionViewModel mSelectedMoodActionViewModel;

    /**
     * Stores the date in the arguments bundle so it survives fragment recreation; onCreateView
     * reads it back under the same key.
     */
    public static SelectedMoodActionFragment newInstance(final long dateInMillis){
        SelectedMoodActionFragment fragment = new SelectedMoodActionFragment();
        Bundle args = new Bundle();
        args.putLong(DATE, dateInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_recyclerview, container, false);
        // Without arguments, or without an attached activity, the inflated layout is returned with
        // no adapter or data.
        if (getArguments() == null) return rootView;
        long dateInMillis = getArguments().getLong(DATE);

        RecyclerView recyclerView = rootView.findViewById(R.id.list);

        if (getActivity() == null) return rootView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));

        // The adapter posts commands here instead of calling the fragment directly; observing with
        // the view lifecycle owner stops delivery once the view is destroyed.
        MutableLiveData<SelectedMoodActionCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);

        final SelectedMoodActionAdapter adapter =
                new SelectedMoodActionAdapter(commands);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getActivity()));
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        mSelectedMoodActionViewModel =
                new ViewModelProvider(this).get(SelectedMoodActionViewModel.class);
        // Each list the query emits replaces the adapter's contents through submitList.
        mSelectedMoodActionViewModel.getAllForMoodDiaryId(dateInMillis).observe(getViewLifecycleOwner(),
                adapter::submitList);
        return rootView;
    }

    private void onCommand(final SelectedMoodActionCommand command) {
        switch (command.command){
            case DELETE:
                delete(command.selectedMoodAction);
                break;
            default:
                // Any command other than DELETE throws, so each new command type needs its own
                // case here.
                throw new UnsupportedOperationException("Unhandled command "+ command.command);
        }
    }

    private void delete(final SelectedMoodAction selectedMoodAction) {
        mSelectedMoodActionViewModel.delete(selectedMoodAction);
        // The deletion is applied first; the snackbar only offers to restore it.
        undoDelete(selectedMoodAction);
    }

    private void undoDelete(SelectedMoodAction selectedMoodAction) {
        // When the view is gone no snackbar appears, but the delete has already been applied.
        if (this.getView() != null){
            Snackbar snackbar = Snackbar.make(this.getView(), R.string.txtdeleted,
                    Snackbar.LENGTH_LONG);

            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            // The callback is empty and adds no behaviour; UNDO passes the deleted object
            // unchanged to the view model's update.
            snackbar.addCallback(new Snackbar.Callback() {
            }).setAction("UNDO", view -> mSelectedMoodActionViewModel.update(selectedMoodAction)).show();
        }
    }


}
