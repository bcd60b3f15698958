/*
 * Shows the emotions of a category for one diary entry and turns taps on list rows into adding or
 * removing that emotion from the entry. The diary id comes from the fragment arguments. Once the
 * entry loads, the fragment observes the entry's selected emotions and the category's emotion
 * list, and feeds both to the adapter. The adapter posts ADD and DELETE commands through a
 * LiveData channel. onCommand writes each change to the selected-emotion store and to the diary
 * entry's own emotion list, and an activity-wide sort flag can re-deliver the list in alphabetic
 * order.
 */
package com.lanmenix.panic.emotions.emotionlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.diaryentry.DiaryDependencyViewModel;
import com.lanmenix.panic.emotions.EmotionCommand;
import com.lanmenix.panic.emotions.editcustomemotions.EditEmotionsViewModel;
import com.lanmenix.panic.emotions.selectedemotions.SelectedEmotionsListViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmotionListFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the diary id and onCreateView reads it back.
     */
    private static final String DIARY_ID = "diary_id";
    private EmotionListAdapter mEmotionListAdapter;
    private CBTDiaryEntry diaryEntry;
    /**
     * Id of the entry last handed to updateView; it blocks repeat loads of the same entry and
     * prefixes every selected-emotion id built here.
     */
    private String mLastDiary;
    private SelectedEmotionsListViewModel mSelectedEmotionsListViewModel;
    private DiaryDependencyViewModel mDiaryDependencyViewModel;
    /**
     * Held so onOrderChanged can drop its observers and subscribe again in the new order.
     */
    private LiveData<List<Emotion>> mEmotionListLiveData;
    private String mDiaryId;
    /**
     * Last value of the shared sort flag, read each time the emotion list arrives.
     */
    private boolean mAlphabetic;

    public static EmotionListFragment newInstance(String diaryId) {
        EmotionListFragment fragment = new EmotionListFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        // Clearing it on every new view means a recreated view loads the entry again instead of
        // being skipped by the id check in onDiaryEntryLoaded.
        mLastDiary = null;

        if (getArguments() != null) {
            mDiaryId = getArguments().getString(DIARY_ID);
        }

        RecyclerView recyclerView = view.findViewById(R.id.list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reports row actions here; because it is observed with the view lifecycle
        // owner, commands are handled only while this view exists.
        final MutableLiveData<EmotionCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        mEmotionListAdapter = new EmotionListAdapter(commands);
        recyclerView.setAdapter(mEmotionListAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The ViewModel is scoped to the activity, so the order flag is the same instance any
            // other user of that activity reads and sets.
            new ViewModelProvider(getActivity())
                    .get(EditEmotionsViewModel.class)
                    .getAlphabetic()
                    .observe(getViewLifecycleOwner(), this::onOrderChanged);
        }
        // With no diary id, no entry is loaded, updateView never runs and the list stays empty.
        if (mDiaryId != null) {
            DiaryDependencyViewModel.Factory factory = new DiaryDependencyViewModel.Factory(
                    requireActivity().getApplication(), mDiaryId);
            mDiaryDependencyViewModel =
                    new ViewModelProvider(this, factory)
                            .get(DiaryDependencyViewModel.class);
            final LiveData<CBTDiaryEntry> diaryEntryLiveData =
                    mDiaryDependencyViewModel.loadDiaryEntryById(mDiaryId);
            diaryEntryLiveData.observe(getViewLifecycleOwner(), this::onDiaryEntryLoaded);
        }
    }

    private void onOrderChanged(boolean alphabetic) {
        mAlphabetic = alphabetic;
        // Re-subscribing happens only once updateView has run; before that the flag is just stored
        // and applied on the first list delivery.
        if (mEmotionListLiveData != null && mEmotionListLiveData.hasObservers()) {
            mEmotionListLiveData.removeObservers(getViewLifecycleOwner());
            if (diaryEntry != null) {
                updateView(diaryEntry);
            }
        }
    }

    private void onDiaryEntryLoaded(final CBTDiaryEntry diaryEntry) {
        this.diaryEntry = diaryEntry;
        if (this.diaryEntry != null) {
            // The entry LiveData can emit again for the same entry, for example after its emotion
            // list changes, and returning here keeps updateView from subscribing a second time.
            if (this.diaryEntry.id.equals(mLastDiary)) return;
            mLastDiary = this.diaryEntry.id;
            updateView(diaryEntry);
        }
    }

    /**
     * Subscribes the adapter to two streams: the selected emotions stored for this entry id and
     * the category's emotion list.
     */
    protected void updateView(CBTDiaryEntry diaryEntry) {
        if (getActivity() != null) {
            mSelectedEmotionsListViewModel = new ViewModelProvider(this).get(SelectedEmotionsListViewModel.class);
            LiveData<List<SelectedEmotion>> selectedEmotionListLiveData = mSelectedEmotionsListViewModel.getAllForDiaryId(diaryEntry.id);
            selectedEmotionListLiveData.observe(getViewLifecycleOwner(), mEmotionListAdapter::onSelectedEmotionsLoaded);

            mEmotionListLiveData = EmotionListViewModel.get(getActivity()).getEmotionsInCategory();
            mEmotionListLiveData.observe(getViewLifecycleOwner(), this::onEmotionListLoaded);
        }
    }

    /**
     * Sorting works on a copy, so the list held by the LiveData keeps its order. Names are
     * compared in lower case, so "calm", "Angry", "bored" become Angry, bored, calm, whereas a
     * plain compare would put capitals first.
     */
    private void onEmotionListLoaded(final List<Emotion> emotions) {
        List<Emotion> list = emotions;
        if (mAlphabetic) {
            list = new ArrayList<>(emotions);
            Collections.sort(list, (first, second) -> first.emotion.toLowerCase().compareTo(second.emotion.toLowerCase()));
        }
        mEmotionListAdapter.submitList(list);
    }

    private void onCommand(final EmotionCommand emotionCommand) {
        switch (emotionCommand.command) {
            case ADD:
                addSelectedEmotion(emotionCommand.emotion);
                break;
            case DELETE:
                deleteSelectedEmotion(emotionCommand.emotion);
                break;
            // Any command other than ADD or DELETE throws inside the observer.
            default:
                throw new UnsupportedOperationException("Unhandled command " + emotionCommand.command);
        }
    }

    private void addSelectedEmotion(final Emotion emotion) {
        SelectedEmotion selectedEmotion = new SelectedEmotion();
        selectedEmotion.emotion = emotion.emotion;
        // The id is the diary id joined to the emotion name, so diary "d1" and "Fear" give
        // "d1Fear". The delete path builds the same key for the record.
        selectedEmotion.id = mLastDiary + emotion.emotion;
        selectedEmotion.diaryId = mLastDiary;
        if (mSelectedEmotionsListViewModel != null) mSelectedEmotionsListViewModel.update(selectedEmotion);
        addToDiaryEntryEmotionList(selectedEmotion);
        // Only adding sets this preference; deleteSelectedEmotion leaves it unchanged.
        Utilities.commitBooleanPrefs("points_to_save", true, getActivity());
    }

    private void addToDiaryEntryEmotionList(final SelectedEmotion selectedEmotion) {
        if (mDiaryDependencyViewModel != null)
            mDiaryDependencyViewModel.updateEmotionList(selectedEmotion);
    }

    /**
     * Rebuilds the record exactly as addSelectedEmotion does, so the id and diary id match the
     * stored one.
     */
    private void deleteSelectedEmotion(final Emotion emotion) {
        SelectedEmotion selectedEmotion = new SelectedEmotion();
        selectedEmotion.emotion = emotion.emotion;
        selectedEmotion.id = mLastDiary + emotion.emotion;
        selectedEmotion.diaryId = mLastDiary;
        if (mSelectedEmotionsListViewModel != null) mSelectedEmotionsListViewModel.delete(selectedEmotion);
        deleteFromDiaryEntryEmotionList(selectedEmotion);
    }

    private void deleteFromDiaryEntryEmotionList(final SelectedEmotion selectedEmotion) {
        if (mDiaryDependencyViewModel != null)
            mDiaryDependencyViewModel.deleteFromEmotionList(selectedEmotion);
    }
}
