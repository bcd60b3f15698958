/*
 * Shows a full-screen list of mood actions for one day so the user can tick the actions that apply
 * to that day, or pick which actions the graph shows. The day and a from-graph flag arrive as
 * arguments; addViews builds the list and a command channel, and onActivityCreated wires up view
 * models scoped to the activity. Loading is chained: the alphabetic flag chooses the mood action
 * query, each emitted action list starts a query of that day's selected actions, and only that
 * result is turned into holders for the adapter. Checkbox commands either store or delete a
 * selected action, or edit the graph's action list shared through GraphMoodViewModel.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.mood.graph.GraphMoodViewModel;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.mood.moodaction.editcustommoodactions.EditMoodActionViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class MoodActionListDialogFragment extends BaseDialogFragment {

    private List<MoodAction> mMoodActionList;
    private MoodActionListAdapter mMoodActionListAdapter;
    private long mDateInMillis;
    private GraphMoodViewModel mGraphMoodViewModel;

    private boolean mFromGraph;
    private MoodActionViewModel mMoodActionViewModel;

    /**
     * Starts empty and is replaced by the list the graph view model emits. The ADD_TO_LIST and
     * DELETE_FROM_LIST commands then edit that same list object in place before handing it back.
     */
    private List<String> mActionList = new ArrayList<>();

    /**
     * Holds the query currently observed, so onOrderChanged can detach it before it observes a
     * query in the new order.
     */
    private LiveData<List<MoodAction>> mMoodActions;


    public MoodActionListDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the day and flag into the arguments, which are read again in addViews, rather than
     * setting fields directly.
     */
    public static MoodActionListDialogFragment newInstance(final long dateInMillis,
                                                           final boolean fromGraph) {
        MoodActionListDialogFragment fragment = new MoodActionListDialogFragment();
        Bundle args = new Bundle();
        args.putLong(DATE, dateInMillis);
        args.putBoolean(FROM_GRAPH, fromGraph);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String DATE = "date";
    private static final String FROM_GRAPH = "from_graph";

    @Override
    public void addViews(final View fragmentView) {

        if (getArguments() != null) {
            mDateInMillis = getArguments().getLong(DATE);
            mFromGraph = getArguments().getBoolean(FROM_GRAPH);
        }

        // A missing argument reads as 0, whether the arguments are null or lack the key, so the
        // dialog falls back to the current moment.
        if (mDateInMillis == 0) {
            mDateInMillis = Calendar.getInstance().getTimeInMillis();
        }

        FloatingActionButton fabEdit = fragmentView.findViewById(R.id.fab_dialog);
        setUpFab(fabEdit);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.list);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // Commands posted by the list items when a checkbox is toggled are handled in onCommand.
        final MutableLiveData<MoodActionCommand> commands = new MutableLiveData<>();
        // The observer is tied to the view lifecycle, so commands are no longer handled once the
        // dialog's view is destroyed.
        commands.observe(getViewLifecycleOwner(), this::onCommand);

        mMoodActionListAdapter = new MoodActionListAdapter(commands);
        recyclerView.setAdapter(mMoodActionListAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Each provider call takes the activity as owner, so these are the same view model
            // instances that other fragments in the activity see. This is how the graph list and
            // the ordering flag are shared.
            mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
            mGraphMoodViewModel.getGraphActionList().observe(getViewLifecycleOwner(), this::onLoadGraphActionList);

            mMoodActionViewModel = new ViewModelProvider(getActivity()).get(MoodActionViewModel.class);

            final EditMoodActionViewModel editMoodActionViewModel = new ViewModelProvider(getActivity()).get(EditMoodActionViewModel.class);
            MutableLiveData<Boolean> alphaLiveData = editMoodActionViewModel.getAlphabetic();
            alphaLiveData.observe(getViewLifecycleOwner(), this::onOrderChanged);
        }
    }

    /**
     * Without removing the old observers, both the old and new ordered queries would keep calling
     * onLoadList and overwrite each other's results.
     */
    private void onOrderChanged(final boolean alphabetic) {
        if (mMoodActions != null) {
            mMoodActions.removeObservers(getViewLifecycleOwner());
        }
        mMoodActions = mMoodActionViewModel.getMoodActions(alphabetic);
        mMoodActions.observe(getViewLifecycleOwner(), this::onLoadList);
    }

    private void onLoadGraphActionList(final List<String> actionList) {
        mActionList = actionList;
    }
    /**
     * Only keeps the action list here. The adapter is filled in onMoodDiaryLoaded, once the day's
     * selections are known, so both lists can be combined.
     */
    private void onLoadList(final List<MoodAction> list) {
        mMoodActionList = list;
        if (mDateInMillis != 0) {
            mMoodActionViewModel.getSelectedMoodActionList(mDateInMillis).observe(getViewLifecycleOwner(), this::onMoodDiaryLoaded);
        }
    }

    private void onMoodDiaryLoaded(final List<SelectedMoodAction> selectedMoodActionList) {
        // Merges the day's selections, all actions and the graph list into holders; mFromGraph
        // decides which of the two selection modes the holders reflect.
        final List<MoodActionHolder> simpleList = mMoodActionViewModel.createMoodActionHolders(selectedMoodActionList, mMoodActionList, mFromGraph, mActionList);
        mMoodActionListAdapter.submitList(simpleList);
    }

    private void onCommand(final MoodActionCommand command) {
        switch (command.command) {
            case ADD:
                addSelectedMoodAction(command.moodAction);
                break;
            case DELETE:
                deleteSelectedMoodAction(command.selectedMoodAction);
                break;
            case ADD_TO_LIST:
                // The action's name string is stored, not the object. Adding twice leaves two
                // entries, and List.remove below drops only the first match.
                mActionList.add(command.moodAction.moodAction);
                mGraphMoodViewModel.setGraphActionList(mActionList);
                break;
            case DELETE_FROM_LIST:
                mActionList.remove(command.moodAction.moodAction);
                mGraphMoodViewModel.setGraphActionList(mActionList);
                break;
            default:
                // Reached only if a new command value is added without a branch here.
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }

    private void deleteSelectedMoodAction(final SelectedMoodAction selectedMoodAction) {
        mMoodActionViewModel.delete(selectedMoodAction);
    }

    private void addSelectedMoodAction(final MoodAction moodAction) {
        if (mDateInMillis != 0) {
            SelectedMoodAction selectedMoodAction = new SelectedMoodAction();
            // A fresh random id means each tick creates a new record instead of overwriting an
            // earlier one.
            selectedMoodAction.id = UUID.randomUUID().toString();
            selectedMoodAction.moodAction = moodAction.moodAction;
            // The dialog's time goes through DateTransform before it is stored, rather than being
            // saved as the raw millisecond value.
            selectedMoodAction.dateInMillis = DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis);

            mMoodActionViewModel.update(selectedMoodAction);
        }
    }

    private void setUpFab(final FloatingActionButton fabEdit) {
        if (getActivity() != null) {
            fabEdit.setVisibility(View.VISIBLE);
            fabEdit.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit));

            // Navigation is requested through the shared NavigationViewModel, which acts on the
            // command, instead of this fragment starting a transaction itself.
            fabEdit.setOnClickListener(clickView -> {
                NavigationCommand.FragmentId fragmentId = NavigationCommand.FragmentId.ADD_CUSTOM_MOOD_ACTIONS;
                NavigationCommand command = new NavigationCommand(fragmentId);
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(command);
            });
        }
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    /**
     * Asks the base dialog to show a done action in its toolbar.
     */
    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txt_mood_actions;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.list_recyclerview;
    }

    @Override
    public boolean hasNestedScrollView() { return true; }
}
