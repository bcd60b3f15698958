/*
 * Shows every belief as a checkable list for one diary entry and turns row actions into diary
 * updates or navigation. newInstance stores the diary id in the arguments. onActivityCreated reads
 * that id, builds a view model for the entry and observes it, and the first non-null emission for
 * a given id builds the adapter and starts observing the belief list. Rows report back through a
 * MutableLiveData of BeliefCommand that this fragment observes: ADD and DELETE go to the diary
 * view model, READ and EDIT publish a NavigationCommand on the activity-scoped
 * NavigationViewModel, and MESSAGE shows a snackbar.
 */
package com.lanmenix.panic.belief.belieflist;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryDependencyViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class BeliefsListDialogFragment extends BaseDialogFragment {
    protected static final String DIARY_ID = "diary_id";
    /**
     * Id of the diary entry last passed to updateView. It is null until the first load, and it
     * stops later emissions for the same entry from rebuilding the list.
     */
    private String mLastDiary;

    // DialogFragment view model to get and update diary entry
    private DiaryDependencyViewModel mDiaryDependencyViewModel;

    /**
     * Puts the diary id in the arguments bundle, where onActivityCreated reads it back under
     * DIARY_ID; unlike a constructor argument, the bundle survives fragment recreation.
     */
    public static BeliefsListDialogFragment newInstance(final String diaryId) {

        final BeliefsListDialogFragment fragment = new BeliefsListDialogFragment();
        final Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    //region base fragment implemented methods #############################################################
    @Override
    public void addViews(final View rootView) {
        //FAB Setup
        final FloatingActionButton fabEdit = rootView.findViewById(R.id.fab_dialog);
        // Turns the dialog's floating action button into an edit button that opens the
        // custom-belief screen.
        setUpFab(fabEdit);
    }
    //endregion

    //region ON ACTIVITY CREATED #######################################################################################
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Get diary ID
        String mDiaryId = null;
        if (getArguments() != null) {
             // Without arguments or this key, the id stays null and nothing is loaded, so the list
             // stays empty.
             mDiaryId = getArguments().getString(DIARY_ID);
        }

        // get the live connected diaryEntry through mDiaryId passed in as an argument
        if (mDiaryId != null && getActivity() != null) {
            // The factory passes the diary id into the view model, and ViewModelProvider keyed to
            // this fragment returns the same instance on later calls.
            final DiaryDependencyViewModel.Factory factory = new DiaryDependencyViewModel.Factory(
                    requireActivity().getApplication(), mDiaryId);
            mDiaryDependencyViewModel = new ViewModelProvider(this, factory)
                    .get(DiaryDependencyViewModel.class);

            final LiveData<CBTDiaryEntry> mLiveDiaryEntry = mDiaryDependencyViewModel.loadDiaryEntryById(mDiaryId);
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            mLiveDiaryEntry.observe(getViewLifecycleOwner(), this::onDiaryEntryLoaded);
        }
    }


    private void onDiaryEntryLoaded(final CBTDiaryEntry liveDiaryEntry) {
        if (liveDiaryEntry != null) {
            updateView(liveDiaryEntry);
        }
    }
    //endregion ############################################################################################################

    // updateView guaranteed to have non-null diaryEntry
    protected void updateView(CBTDiaryEntry diaryEntry) {

        // skip if this diary entry has already been shown
        if(diaryEntry.id.equals(mLastDiary)) {
            return;
        } else {
            // Only the first emission per id builds the list, so the adapter keeps that first
            // entry object and later changes to the same entry are not passed to it.
            mLastDiary = diaryEntry.id;
        }

        final View rootView = getView();
        if (rootView != null && getActivity() != null) {

            final RecyclerView mRecyclerView = rootView.findViewById(R.id.list);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

            // A fresh command channel is made for each build and observed with the view lifecycle
            // owner, so commands posted by rows arrive in onCommand on the main thread.
            final MutableLiveData<BeliefCommand> mCommands = new MutableLiveData<>();
            mCommands.observe(getViewLifecycleOwner(), this::onCommand);

            final BeliefsListAdapter adapter = new BeliefsListAdapter(diaryEntry, mCommands, mRecyclerView);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

            // Scoped to this fragment, so the belief list survives configuration changes; each new
            // list goes to submitList, which diffs it on a background thread.
            final BeliefsListViewModel beliefsListViewModel = new ViewModelProvider(this).get(BeliefsListViewModel.class);
            final LiveData<List<Belief>> beliefList = beliefsListViewModel.getBeliefList();
            beliefList.observe(getViewLifecycleOwner(), adapter::submitList);
        }
    }

    /**
     * Handles one row action at a time; MESSAGE comes from a row whose check was refused because
     * six beliefs were already counted.
     */
    private void onCommand(BeliefCommand beliefCommand) {
        switch(beliefCommand.command) {
            case ADD:
                addBeliefToDiaryEntry(beliefCommand.belief);
                break;
            case DELETE:
                deleteBeliefFromDiaryEntry(beliefCommand.belief);
                break;
            case READ:
                launchDialogArticle(beliefCommand.belief);
                break;
            case EDIT:
                launchDialogAddNewBelief();
                break;
            case MESSAGE:
                showSnackbar(getResources().getString(R.string.txtsixirrationalbeliefs));
                break;
            default:
                // A command value without a case here fails loudly instead of being dropped.
                throw new UnsupportedOperationException("Unhandled command " + beliefCommand.command);
        }
    }

    //region LAUNCH VIEWS################################################################################
    private void launchDialogArticle(final Belief belief) {
        if(getActivity() != null) {
            final NavigationCommand articleCommand = new NavigationCommand(NavigationCommand.FragmentId.ARTICLE);
            // The article is identified by its title alone, with id set to null.
            articleCommand.id = null;
            articleCommand.title = belief.articleTitle;
            // The NavigationViewModel is scoped to the activity, so this command goes to whatever
            // observes it there rather than to this dialog.
            final NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(articleCommand);
        }
    }

     /**
      * Opens the custom-belief screen for the EDIT command, the same destination as the edit
      * button.
      */
     private void launchDialogAddNewBelief() {
        if(getActivity() != null) {
            final NavigationCommand addBeliefCommand = new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_BELIEFS);
            final NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(addBeliefCommand);
        }
    }

    //endregion #############################################################################################################

    //region UPDATE DATABASE ######################################################################################
    private void deleteBeliefFromDiaryEntry(final Belief belief) {
        // Needs the view model built in onActivityCreated, which is always done when commands
        // arrive, because commands only come from the adapter that updateView builds afterwards.
        mDiaryDependencyViewModel.deleteBelief(belief);
    }

    private void addBeliefToDiaryEntry(final Belief belief) {
            mDiaryDependencyViewModel.addBelief(belief);
            // Adding also writes true to the points_to_save preference, while deleting leaves that
            // preference unchanged.
            Utilities.commitBooleanPrefs("points_to_save", true, getActivity());
    }
    //endregion ############################################################################################

    //region FAB SET UP ###########################################################################
    private void setUpFab(final FloatingActionButton fabEdit) {
            if(getActivity() != null) {
                fabEdit.setVisibility(View.VISIBLE);
                fabEdit.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit));

                // The listener looks up the NavigationViewModel when the button is clicked, not
                // when the button is set up.
                fabEdit.setOnClickListener(view -> {
                    final NavigationCommand editBeliefCommand = new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_BELIEFS);
                    final NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                    navigationViewModel.updateCurrentFragment(editBeliefCommand);
                });
        }
    }
    //endregion ############################################################################################################

    //region BaseDialog attributes ##########################################################################################
    @Override
    public int getDialogStyle() {
        // This and the overrides below give BaseDialogFragment the style, title, layout and
        // toolbar and scroll flags it uses to build the dialog.
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtselectbeliefs;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.list_recyclerview;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }
    //endregion ###############################################################################################################

}
