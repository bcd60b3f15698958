package com.lanmenix.panic.mood.editmoods;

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
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Shows the stored moods in a list where each row can be edited or deleted. The adapter reports
 * row actions by posting DeleteMoodCommand values to a MutableLiveData, which this fragment
 * observes and handles in onCommand. A delete takes effect at once and offers an undo that adds
 * the same Mood back. An edit renames the mood in place, saves it, and, when the name changed,
 * rewrites the mood logs that used the old name.
 */
public class DeleteMoodFragment extends Fragment {

    private MoodViewModel mMoodViewModel;
    private DeleteMoodAdapter mDeleteMoodAdapter;
    private LiveData<List<Mood>> mMoodListLiveData;
    private TextView emptyView;

    public DeleteMoodFragment() {
        // Required empty public constructor
    }

    public static DeleteMoodFragment newInstance() {
        return new DeleteMoodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If no activity is attached, the list is never set up, which leaves mDeleteMoodAdapter
        // null.
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);

        emptyView = view.findViewById(R.id.empty_view);
        if (getActivity() != null) {
            RecyclerView recyclerView = view.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getActivity(), RecyclerView.VERTICAL, false));

            // The command channel is observed with the view lifecycle owner, so commands posted
            // after the view is destroyed are not delivered.
            MutableLiveData<DeleteMoodCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);

            mDeleteMoodAdapter = new DeleteMoodAdapter(commands);
            recyclerView.setAdapter(mDeleteMoodAdapter);

            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // Keeps row children from taking focus.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity, so it is shared with any other fragment of that activity
            // that asks for MoodViewModel. The list is loaded only after the view model exists,
            // because getMoodList depends on it.
            mMoodViewModel = new ViewModelProvider(getActivity()).get(MoodViewModel.class);
            getMoodList();
        }
    }

    private void getMoodList() {
        mMoodListLiveData = mMoodViewModel.getMoodList();
        mMoodListLiveData.observe(getViewLifecycleOwner(), this::onLoadList);
    }

    /**
     * A null list would throw here. An empty list shows the empty view in place of rows.
     */
    private void onLoadList(final List<Mood> moods) {
        mDeleteMoodAdapter.submitList(moods);
        if (moods.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onCommand(DeleteMoodCommand moodCommand) {
        switch (moodCommand.command) {
            case EDIT:
                editTextDialog(moodCommand);
                break;

            case DELETE:
                mMoodViewModel.deleteMood(moodCommand.mood);
                undoDelete(moodCommand.mood);
                break;

            default:
                // Any command value other than EDIT or DELETE is rejected here.
                throw new UnsupportedOperationException("Unhandled command " + moodCommand.command);
        }
    }

    /**
     * The undo action calls addMood with the same Mood object, so the restored mood keeps its
     * original id and fields. No snackbar is shown if the view is already gone.
     */
    private void undoDelete(final Mood mood) {
        if (getView() != null) {
            Snackbar snackbar = Snackbar
                    .make(getView(), R.string.txtdeleted, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);

            snackbar.addCallback(new Snackbar.Callback() {
            }).setAction("UNDO", view -> {
                mMoodViewModel.addMood(mood);
            }).show();
        }
    }

    private void editTextDialog(final DeleteMoodCommand moodCommand) {
        if (getActivity() != null) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

            builder.setTitle(getString(R.string.edit));

            final EditText editMood = new EditText(getContext());
            editMood.setText(moodCommand.mood.mood);
            editMood.setTextColor(Color.WHITE);
            builder.setView(editMood);

            builder.setPositiveButton(R.string.btnok, (dialog, whichButton) -> {
                // The old name is captured before the Mood is mutated, because it is needed to
                // find the logs to rename.
                String oldMood = moodCommand.mood.mood;
                String newMood = editMood.getText().toString();
                // Renames the existing Mood object and saves it again with its same id.
                moodCommand.mood.mood = newMood;
                mMoodViewModel.addMood(moodCommand.mood);
                if (!newMood.equals(oldMood)) {
                    updateMoodLogs(oldMood, newMood);
                }
                // Drops the old observers and subscribes again. notifyDataSetChanged then redraws
                // every row, because the edited Mood was changed in place.
                if (mMoodListLiveData != null && mMoodListLiveData.hasObservers()) {
                    mMoodListLiveData.removeObservers(getViewLifecycleOwner());
                    if (getActivity() != null && mMoodViewModel != null) {
                        getMoodList();
                        mDeleteMoodAdapter.notifyDataSetChanged();
                    }
                }
            });

            builder.setNegativeButton(R.string.btncancel, (dialog, whichButton) -> {
                dialog.cancel();
            });

            builder.show();
        }
    }

    /**
     * The observer stays registered for the view's lifetime. Each time the old-name log query
     * emits, updateNewMoodForLogs runs again with newMood.
     */
    private void updateMoodLogs(final String oldMood, final String newMood) {
        mMoodViewModel.getMoodLogsForOldMood(oldMood).observe(getViewLifecycleOwner(),
                (moods) -> {
                    onLoadUpdateInfo(moods, newMood);
                });
    }

    private void onLoadUpdateInfo(final List<MoodLog> moods, final String newMood) {
        mMoodViewModel.updateNewMoodForLogs(moods, newMood);
    }
}
