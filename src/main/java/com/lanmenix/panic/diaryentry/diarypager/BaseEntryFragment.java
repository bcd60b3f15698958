/*
 * Loads the diary entry named by the "diary_id" argument through a fragment-scoped
 * DiaryDependencyViewModel. When the entry arrives it wires the click listeners, fills in a
 * missing date and lets the subclass render it. Subclasses write their fields through DiaryEditor
 * in onSave or onSaveSlider. save runs when the page is paused and saveSlider runs when a subclass
 * calls it, and each then notifies BackupManager. Without an id, it navigates to the diary entry
 * screen instead.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.app.backup.BackupManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryDependencyViewModel;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.FragmentLifecycle;
import com.lanmenix.panic.utilities.Util;


/**
 * <p>
 * Base class for the pages of a diary entry, loading the entry and saving changes
 *
 */
public abstract class BaseEntryFragment extends BaseFragment implements View.OnClickListener,
        FragmentLifecycle {

    protected static final String DIARY_ID = "diary_id";
    String mDiaryId;
    DiaryDependencyViewModel mDiaryDependencyViewModel;

    /**
     * Runs on pause: the subclass writes through the editor, then dataChanged asks Android's
     * backup service to schedule a backup. This step is skipped while detached, because
     * BackupManager needs a Context.
     */
    protected void save() {
        onSave(mDiaryDependencyViewModel);
        if (getActivity() != null) {
            BackupManager backupManager = new BackupManager(getActivity());
            backupManager.dataChanged();
        }
    }

    /**
     * Same sequence as save, but only for slider values, so a page can persist a slider when the
     * touch is released.
     */
    void saveSlider() {
        onSaveSlider(mDiaryDependencyViewModel);
        if (getActivity() != null) {
            BackupManager backupManager = new BackupManager(getActivity());
            backupManager.dataChanged();
        }
    }

    /**
     * Observer for the entry LiveData. A null entry leaves the view untouched, so listeners are
     * only attached once an entry exists.
     */
    private void onDiaryEntryLoaded(final CBTDiaryEntry diaryEntry){
        if(diaryEntry != null){
            setOnClickListeners();
            setupDate(diaryEntry);
            updateView(diaryEntry);
        }
    }

    @Override
    public void onPauseFragment() {
        save();
        hideKeyboard(getView());
    }

    @Override
    public void onResumeFragment() {
        // not used
    }

    /**
     * A date of 0 means no date is set. It is replaced with the current time on the in-memory
     * object before updateView shows it, and nothing is written here.
     */
    private void setupDate(final CBTDiaryEntry diaryEntry) {
        if (diaryEntry.date == 0) {
            diaryEntry.date = System.currentTimeMillis();
        }
    }

    protected abstract void updateView(final CBTDiaryEntry diaryEntry);

    protected abstract void onSaveSlider(final DiaryEditor diaryEditor);

    protected abstract void onSave(final DiaryEditor diaryEditor);

    protected abstract void setOnClickListeners();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mDiaryId = getArguments().getString(DIARY_ID);
        }

        // The factory keys the ViewModel by this id. Observing with the view lifecycle owner stops
        // callbacks once the view is destroyed.
        if (mDiaryId != null){
            DiaryDependencyViewModel.Factory factory = new DiaryDependencyViewModel.Factory(
                    requireActivity().getApplication(), mDiaryId);
            mDiaryDependencyViewModel = new ViewModelProvider(
                    this, factory).get(DiaryDependencyViewModel.class);
            mDiaryDependencyViewModel.getDiaryEntry().observe(getViewLifecycleOwner(), this::onDiaryEntryLoaded);
        } else if (getActivity() != null) {
            NavigationViewModel mNavigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(NavigationCommand.FragmentId.DIARY_ENTRY));
        }
    }

    protected void hideKeyboard(final View view) {
        if (getActivity() != null && view != null) {
            Util.hideKeyboard(getActivity(), view);
        }
    }
}
