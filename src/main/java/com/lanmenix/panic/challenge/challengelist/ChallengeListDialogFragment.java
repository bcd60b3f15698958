/*
 * A full-screen dialog that lists the challenges for a diary entry's beliefs. Ticking a row adds
 * that challenge to the entry, unticking removes it, and a header's add button opens the screen
 * for creating a custom challenge. The diary id comes from the arguments. It is used to load the
 * entry, and the entry's belief ids, problem type and the shared alphabetic flag pick which
 * LiveData list the adapter shows. Rows send ChallengeCommands through a MutableLiveData that this
 * fragment observes.
 */
package com.lanmenix.panic.challenge.challengelist;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.challenge.ChallengeListViewModel;
import com.lanmenix.panic.challenge.editcustomchallenges.EditChallengeViewModel;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.diaryentry.DiaryDependencyViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.List;
import java.util.Objects;

public class ChallengeListDialogFragment extends BaseDialogFragment {

    /**
     * The argument key that newInstance and addViews both use.
     */
    protected static final String DIARY_ID = "diary_id";

    private ChallengeListViewModel mChallengeListViewModel;
    private DiaryDependencyViewModel mDiaryDependencyViewModel;
    private LiveData<List<ChallengeHolder>> mChallengeListLiveData;
    private ChallengeListAdapter mChallengeListAdapter;
    private String mDiaryId;
    private String mLastDiary;
    private String mProblemType;
    private boolean mAlphabetic;
    private CBTDiaryEntry diaryEntry;

    public static ChallengeListDialogFragment newInstance(String diaryId) {
        ChallengeListDialogFragment fragment = new ChallengeListDialogFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.list_recyclerview;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtselectchallengestoadd;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public void addViews(final View root) {
        // This default problem type stays in use until an entry with a non-null problemType is
        // loaded.
        mProblemType = "general";
        if (getArguments() != null) {
            mDiaryId = getArguments().getString(DIARY_ID);
        }

        final RecyclerView recyclerView = root.findViewById(R.id.list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The observer is tied to the view lifecycle, so commands stop arriving once the dialog's
        // view is destroyed.
        final MutableLiveData<ChallengeCommand> commandSource = new MutableLiveData<>();
        commandSource.observe(getViewLifecycleOwner(), this::onCommand);

        // fromStatementList is false, so the rows post only to commandSource and the null
        // statement stream is never used.
        mChallengeListAdapter = new ChallengeListAdapter(commandSource, null, false);
        recyclerView.setAdapter(mChallengeListAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    }

    /**
     * Runs after addViews, so the adapter already exists when a loaded entry or an order change
     * triggers updateView. The list and edit view models are activity-scoped and shared with other
     * screens.
     */
    @Override
    public void onActivityCreated(Bundle onSavedInstanceState) {
        super.onActivityCreated(onSavedInstanceState);

        if (this.getActivity() != null) {
            mChallengeListViewModel = new ViewModelProvider(this.getActivity()).get(ChallengeListViewModel.class);
            final EditChallengeViewModel editChallengeViewModel = new ViewModelProvider(this.getActivity()).get(EditChallengeViewModel.class);
            editChallengeViewModel.getAlphabetic().observe(getViewLifecycleOwner(), this::onOrderChanged);
        }

        // The diary view model is created only when a diary id was passed. Add and delete commands
        // go through it.
        if (mDiaryId != null) {
            // Create the view model passing in the application and the diary entry id.
            DiaryDependencyViewModel.Factory factory =
                    new DiaryDependencyViewModel.Factory(Objects.requireNonNull(requireActivity()).getApplication(), mDiaryId);
            mDiaryDependencyViewModel = new ViewModelProvider(this, factory).get(DiaryDependencyViewModel.class);
            mDiaryDependencyViewModel.loadDiaryEntryById(mDiaryId).observe(getViewLifecycleOwner(), this::onDiaryEntryLoaded);
        }
    }

    /**
     * The flag is always stored. The list is reloaded only if an earlier query is still being
     * observed. Removing the old observers stops the previous ordering from pushing lists into the
     * adapter. On the first emission, before any entry loads, only the flag is set, and updateView
     * uses it later.
     */
    private void onOrderChanged(final boolean sorted) {
        mAlphabetic = sorted;
        if (mChallengeListLiveData != null && mChallengeListLiveData.hasObservers()) {
            mChallengeListLiveData.removeObservers(getViewLifecycleOwner());
            if (diaryEntry != null) {
                updateView(diaryEntry);
            }
        }
    }

    /**
     * The entry is stored even when it is null, so onOrderChanged does not reload for a missing
     * entry. Repeated emissions for the same id, such as an update to the entry's challenges, do
     * not rebuild the list.
     */
    private void onDiaryEntryLoaded(final CBTDiaryEntry diaryEntry) {
        this.diaryEntry = diaryEntry;
        if (diaryEntry == null) {
            return;
        }
        if (diaryEntry.id.equals(mLastDiary)) {
            return;
        }
        mLastDiary = diaryEntry.id;
        updateView(diaryEntry);
    }

    /**
     * A problem type of "Anxiety" becomes "anxiety" before the query. A null problem type keeps
     * the previous value.
     */
    protected void updateView(final CBTDiaryEntry entry) {
        if (entry.problemType != null) {
            mProblemType = entry.problemType.toLowerCase();
        }

        mChallengeListLiveData = mChallengeListViewModel.getAllForBelief(entry.beliefId1, entry.beliefId2, entry.beliefId3, entry.beliefId4, entry.beliefId5, entry.beliefId6, mProblemType, mAlphabetic);
        // submitList diffs the new rows against the shown ones and rebinds every matched row.
        mChallengeListLiveData.observe(getViewLifecycleOwner(), mChallengeListAdapter::submitList);
    }


    /**
     * EDIT comes from a header's add button. It passes the header's belief id and text on to the
     * custom challenge screen.
     */
    private void onCommand(final ChallengeCommand command) {
        switch (command.command) {
            case ADD:
                addChallengeToDiaryEntry(command.challenge);
                break;
            case EDIT:
                launchDialogAddNewChallenge(command.beliefId, command.headerText, mProblemType);
                break;
            case DELETE:
                deleteChallengeFromDiaryEntry(command.challenge);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }

    private void deleteChallengeFromDiaryEntry(final Challenge challenge) {
        mDiaryDependencyViewModel.deleteChallenge(challenge);

    }

    /**
     * Navigation goes through the activity-scoped NavigationViewModel, and nothing happens when
     * the fragment is detached from its activity.
     */
    private void launchDialogAddNewChallenge(final String beliefId, final String belief, final String problemType) {
        if (this.getActivity() != null) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_CHALLENGES);
            navigationCommand.beliefId = beliefId;
            navigationCommand.belief = belief;
            navigationCommand.problemType = problemType;
            NavigationViewModel navigationViewModel = new ViewModelProvider(this.getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(navigationCommand);
        }
    }

    /**
     * Besides the add, this sets the "points_to_save" boolean preference to true.
     */
    private void addChallengeToDiaryEntry(final Challenge challenge) {
        mDiaryDependencyViewModel.addChallenge(challenge);
        Utilities.commitBooleanPrefs("points_to_save", true, getActivity());
    }
}
