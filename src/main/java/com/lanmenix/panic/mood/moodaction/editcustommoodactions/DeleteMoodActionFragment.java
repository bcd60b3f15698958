/*
 * Lists the saved mood actions vertically, each with a delete button and long-press editing, and
 * turns row events into repository changes. onCreateView creates a command LiveData for the view,
 * hands it to the adapter and observes it. It then gets a fragment-scoped view model and
 * subscribes to the list query chosen by the alphabetic preference. Each emitted list goes to the
 * adapter and toggles the empty view. DELETE removes the action and offers a six-second undo that
 * reinserts the same object, and EDIT opens a text dialog whose OK writes the new text into that
 * object and inserts it again.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class DeleteMoodActionFragment extends Fragment {


    private EditMoodActionViewModel mEditMoodActionViewModel;
    private LiveData<List<MoodAction>> moodActionListLiveData;
    private DeleteMoodActionAdapter deleteMoodActionAdapter;
    private List<MoodAction> mMoodActions = new ArrayList<>();
    private TextView emptyView;



    public static DeleteMoodActionFragment newInstance() {
        return new DeleteMoodActionFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_recyclerview, container, false);

        emptyView = view.findViewById(R.id.empty_view);

        if (getActivity()!=null) {
            RecyclerView recyclerView = view.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            // A new command LiveData per view, observed with the view's lifecycle, so commands
            // stop arriving once the view is destroyed and none carry over to a later view.
            MutableLiveData<DeleteMoodActionCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            deleteMoodActionAdapter = new DeleteMoodActionAdapter(commands);
            recyclerView.setAdapter(deleteMoodActionAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

            // FOCUS_BLOCK_DESCENDANTS stops the rows and their buttons from taking focus.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mEditMoodActionViewModel = new ViewModelProvider(this).get(EditMoodActionViewModel.class);

            // The order is read once here, so a later change to the preference applies only to a
            // newly created instance of this fragment.
            final boolean order = Utilities.getBooleanPrefs("mood_actions_alphabetic", getActivity());

            moodActionListLiveData = mEditMoodActionViewModel.getAllForDelete(order);

            moodActionListLiveData.observe(getViewLifecycleOwner(), this::onLoadList);

        }

        return view;
    }


    /**
     * Called for each list the LiveData emits; an empty list still goes to the adapter, which
     * clears any rows, and then shows emptyView.
     */
    private void onLoadList(final List<MoodAction> moodActionList) {
        mMoodActions = moodActionList;
        deleteMoodActionAdapter.submitList(mMoodActions);

        if (moodActionList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }


    /**
     * Runs on the main thread for each delivered command; ADD or any other value throws
     * UnsupportedOperationException.
     */
    private void onCommand(final DeleteMoodActionCommand moodActionCommand) {
        switch (moodActionCommand.command) {
            case DELETE:
                mEditMoodActionViewModel.deleteCustomMoodAction
                        (moodActionCommand.moodAction);
                // The deleted object is passed on so the undo action can reinsert it with its
                // original id and text.
                undoDelete(moodActionCommand.moodAction);
                break;
            case EDIT:
                editTextDialog(moodActionCommand);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + moodActionCommand.command);
        }
    }


    private void undoDelete(final MoodAction moodAction) {
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(), R.string
                                .txtdeleted, Snackbar.LENGTH_INDEFINITE);

            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            // This replaces the LENGTH_INDEFINITE set above, so the undo offer disappears after
            // six seconds.
            snackbar.setDuration(6000);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            // The empty Callback adds no behavior; the UNDO click inserts the captured MoodAction
            // again through the view model.
            snackbar.addCallback(new Snackbar.Callback() {
            }).setAction("UNDO", clickedView -> mEditMoodActionViewModel.addCustomMoodAction(moodAction))
                                .show();
        }
    }



    /**
     * Editing reuses the insert path: the same MoodAction keeps its id and is inserted again with
     * the new text.
     */
    private void editTextDialog(final DeleteMoodActionCommand moodCommand) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity(), R.style.AlertDialogTheme);
            builder.setTitle(getString(R.string.edit));

// Set up the input
            final EditText input = new EditText(getContext());
            input.setText(moodCommand.moodAction.moodAction);
            input.setTextColor(Color.WHITE);
            builder.setView(input);

// Set up the buttons
            builder.setPositiveButton(R.string.btnok, (dialog, which) -> {
                // The new text is written into the object the adapter's list already holds, and
                // only then is that object inserted.
                moodCommand.moodAction.moodAction = input.getText().toString();
                mEditMoodActionViewModel.addCustomMoodAction(moodCommand.moodAction);
            });
            builder.setNegativeButton(R.string.btncancel, (dialog, which) -> dialog.cancel());

            builder.show();
        }
    }

}
