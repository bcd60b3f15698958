/*
 * Shows the selected emotions of one diary entry in a list and turns the list's commands into
 * store changes. The diary id comes from the arguments bundle built by newInstance.
 * onActivityCreated loads the entry through a view model keyed on that id, and each non-null entry
 * reaches updateView. updateView wires a RecyclerView, an adapter and a command LiveData, then
 * feeds the adapter the emotions stored for that entry. Commands go through onCommand to add or
 * delete, and a delete offers an undo snackbar that writes the emotion back.
 */
package com.lanmenix.panic.emotions.selectedemotions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.diaryentry.DiaryDependencyViewModel;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class SelectedEmotionFragment extends Fragment{

    protected final static String DIARY_ID = "diary_id";
    private SelectedEmotionsListViewModel mSelectedEmotionsListViewModel;
    private DiaryDependencyViewModel mDiaryDependencyViewModel;
    /**
     * Last entry handed to updateView; an entry with the same id is skipped so the list is not
     * rebuilt on every LiveData emission.
     */
    private CBTDiaryEntry mLastDiary;

    public static SelectedEmotionFragment newInstance(final String id) {
        SelectedEmotionFragment fragment = new SelectedEmotionFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_recyclerview, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so that a later view is rebuilt when the entry is delivered again.
        mLastDiary = null;
    }
    private void onDiaryEntryLoaded(final CBTDiaryEntry diaryEntry) {
        if (diaryEntry != null) {
            updateView(diaryEntry);
        }
    }
    @Override
    public void onActivityCreated(final Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        if (this.getArguments() != null) {
            String diaryId = this.getArguments().getString(DIARY_ID);
            // Without an id no view model is made, so the list stays empty and deletes skip the
            // diary update and the undo snackbar.
            if (diaryId != null) {
                //find our diary entry and load it
                DiaryDependencyViewModel.Factory factory = new DiaryDependencyViewModel.Factory(requireActivity().getApplication(), diaryId);
                mDiaryDependencyViewModel = new ViewModelProvider(this, factory).get(DiaryDependencyViewModel.class);
                mDiaryDependencyViewModel.getDiaryEntry().observe(getViewLifecycleOwner(), this::onDiaryEntryLoaded);
            }
        }
    }

    protected void updateView(final CBTDiaryEntry diaryEntry) {

        if (mLastDiary != null &&
                diaryEntry.id.equals(mLastDiary.id)) return;
        mLastDiary = diaryEntry;

        if (getActivity() == null || getView() == null)return;

        // Get a handle to the RecyclerView
        RecyclerView recyclerView = getView().findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // A fresh command channel for each build; the adapter is given this LiveData, and values
        // set on it reach onCommand only while the view lifecycle is active.
        MutableLiveData<SelectedEmotionCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);

        // Create an adapter and supply the data to be displayed
        final SelectedEmotionAdapter adapter = new SelectedEmotionAdapter(diaryEntry, commands);
        recyclerView.setAdapter(adapter);
        // Add the custom divider line to the recycler view
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // Scoped to this fragment, so repeated builds get the same view model instance.
        mSelectedEmotionsListViewModel = viewModelProvider.get(SelectedEmotionsListViewModel.class);
        LiveData<List<SelectedEmotion>> liveSelectedEmotions = mSelectedEmotionsListViewModel.getAllForDiaryId(diaryEntry.id);
        // Each new list from the store replaces the adapter's items.
        liveSelectedEmotions.observe(getViewLifecycleOwner(), adapter::submitList);
    }

    private void onCommand(final SelectedEmotionCommand selectedEmotionCommand) {
        switch (selectedEmotionCommand.command) {
            case ADD:
                addEmotion(selectedEmotionCommand.selectedEmotion);
                break;
            case DELETE:
                delete(selectedEmotionCommand.selectedEmotion);
                break;
            default:
                // Any command other than ADD or DELETE stops with an exception.
                throw new UnsupportedOperationException("Unhandled command " + selectedEmotionCommand.command);
        }
    }

    private void delete(final SelectedEmotion selectedEmotion) {
        mSelectedEmotionsListViewModel.delete(selectedEmotion);
        // The emotion leaves the selected-emotion store first, then the diary entry's emotion
        // list.
        deleteFromDiaryEntryEmotionList(selectedEmotion);
    }


    private void deleteFromDiaryEntryEmotionList(final SelectedEmotion selectedEmotion){
        if (mDiaryDependencyViewModel != null) {
            mDiaryDependencyViewModel.deleteFromEmotionList(selectedEmotion);
            undoDelete(selectedEmotion);
        }
    }

    private void addEmotion(final SelectedEmotion selectedEmotion) {
        mSelectedEmotionsListViewModel.update(selectedEmotion);
    }

    private void undoDelete(final SelectedEmotion emotion) {
        // No snackbar once the fragment has lost its activity or view, since make needs a view to
        // attach to.
        if (getActivity() == null || getView() == null) return;

        Snackbar snackbar = Snackbar.make(getView(), R.string.txtdeleted,
                Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(getResources().getColor(R.color.white));

        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbarView.setBackgroundColor(Color.RED);

        snackbar.addCallback(new Snackbar.Callback() {
        })

                .setAction("UNDO", v -> {
                    mSelectedEmotionsListViewModel.update(emotion);
                    mDiaryDependencyViewModel.updateEmotionList(emotion);
                })
                .show();
    }

}
