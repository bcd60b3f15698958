/*
 * Connects selected mood action screens to the mood repository. Pass-through methods load, insert
 * and delete actions by date. getMoodListHoldersForTime loads the actions for a time range and
 * merges them into a caller-supplied list of MoodListHolder. The merge groups actions by timestamp
 * in first-seen order and builds one SelectedMoodActionHolder per timestamp. It then matches each
 * group to a mood list holder by the value DateTransform computes, either attaching the texts or
 * appending a new holder.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.mood.moodpager.moodlist.MoodListHolder;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SelectedMoodActionViewModel extends AndroidViewModel {
    private final MoodRepository mRepository;

    public SelectedMoodActionViewModel(Application application) {
        super(application);
        // The application must be a CBTAppLock, or this cast throws ClassCastException when the
        // view model is created.
        mRepository = ((CBTAppLock) application).getMoodRepository();
    }

    LiveData<List<SelectedMoodAction>> getAllForMoodDiaryId(final long dateInMillis){
        return mRepository.getSelectedMoodActionList(dateInMillis);
    }

    public void update(final SelectedMoodAction selectedMoodAction) {
        mRepository.insertSelectedMoodAction(selectedMoodAction);
    }

    public void delete(final SelectedMoodAction selectedMoodAction) {
        mRepository.deleteSelectedMoodAction(selectedMoodAction);
    }

    // find all selectedMoodActions for a date range and attach them to the mood list holders
    public LiveData<List<MoodListHolder>> getMoodListHoldersForTime(final long dateInMillisStart,
                                                                    final long dateInMillisEnd,
                                                                    final List<MoodListHolder> moodListHolders) {
         LiveData<List<SelectedMoodAction>> selectedMoodActionLiveData =
                getAllMoodActionsForTime(dateInMillisStart, dateInMillisEnd);
         // The mapping runs again on every emission of the range query and writes into the same
         // moodListHolders list each time. Holders appended by an earlier run therefore match by
         // key on the next run, and their actions are replaced rather than added twice.
         return Transformations.map(selectedMoodActionLiveData,
                 (Function1<List<SelectedMoodAction>, List<MoodListHolder>>) selectedMoodActions ->
                 mapToMoodListHolders(selectedMoodActions, moodListHolders));

    }

    public LiveData<List<SelectedMoodAction>> getAllMoodActionsForTime(final long dateInMillisStart, final long dateInMillisEnd) {
        return mRepository.getAllMoodActionsForTime(dateInMillisStart, dateInMillisEnd);
    }

    private List<MoodListHolder> mapToMoodListHolders(final List<SelectedMoodAction> selectedMoodActions,
                                                      final List<MoodListHolder> moodListHolders) {
        boolean matched;

        // Collects the distinct timestamps in first-seen order: for dates t2, t1, t2 this holds
        // t2, t1. With empty input it stays empty, and the method returns moodListHolders
        // untouched.
        ArrayList<Long> orderedList = new ArrayList<>();
        for (SelectedMoodAction item: selectedMoodActions) {
            if (!orderedList.contains(item.dateInMillis)) orderedList.add(item.dateInMillis);
        }
        // Sorts the list from the LiveData in place: actions a@t2, b@t1, c@t2 become a, c, b.
        List<SelectedMoodAction> sortedSelectedMoodActions =
                sortMoodActions(selectedMoodActions, orderedList);
        List<SelectedMoodActionHolder> selectedMoodActionHolders =
                createSelectedMoodActionHolders(orderedList, sortedSelectedMoodActions);

        for(SelectedMoodActionHolder selectedMoodActionHolder : selectedMoodActionHolders){
            // Only this converted value is compared with moodListHolder.dateInMillis. If two
            // groups' timestamps convert to the same value, the later group matches the same
            // holder and overwrites the earlier group's actions.
            long nearestHour =
                    DateTransform.convertToCalendarToGetNearestInterval(selectedMoodActionHolder.dateInMillis);
            matched = false;
            MoodListHolder thisMoodListHolder = new MoodListHolder();
            for (MoodListHolder moodListHolder : moodListHolders) {
                if (nearestHour == moodListHolder.dateInMillis) {
                    moodListHolder.moodActions = selectedMoodActionHolder.moodActions;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                // A new holder takes its display date from the raw timestamp but its key from the
                // converted value, and later lookups compare against that key.
                thisMoodListHolder.date =
                        DateTransform.getDateTimeFromMillisLocale(selectedMoodActionHolder.dateInMillis);
                thisMoodListHolder.dateInMillis = nearestHour;
                thisMoodListHolder.moodActions = selectedMoodActionHolder.moodActions;
                moodListHolders.add(thisMoodListHolder);
            }
        }
        return moodListHolders;
    }

    private List<SelectedMoodActionHolder> createSelectedMoodActionHolders(final List<Long> orderedList,
                                                                           final List<SelectedMoodAction> sortedSelectedMoodActions) {
        List<SelectedMoodActionHolder> selectedMoodActionHolders = new ArrayList<>();
        // Each date in orderedList came from at least one action, so every holder gets its
        // dateInMillis and list set. Because every date scans all actions, the cost grows as dates
        // times actions.
        for (long date: orderedList) {
            List<String> moodActions = new ArrayList<>();
            SelectedMoodActionHolder selectedMoodActionHolder =
                    new SelectedMoodActionHolder();
            for (SelectedMoodAction moodAction : sortedSelectedMoodActions){
                if (date == moodAction.dateInMillis){
                    moodActions.add(moodAction.moodAction);
                    selectedMoodActionHolder.dateInMillis = moodAction.dateInMillis;
                    selectedMoodActionHolder.moodActions = moodActions;
                }
            }
            selectedMoodActionHolders.add(selectedMoodActionHolder);
        }

        return selectedMoodActionHolders;
    }

    private List<SelectedMoodAction> sortMoodActions(List<SelectedMoodAction> selectedMoodActions, final ArrayList<Long> orderedList) {
        // Comparing by first-appearance index keeps equal timestamps together. Collections.sort is
        // stable, so actions with the same timestamp keep their relative order. indexOf scans
        // orderedList on each comparison.
        Collections.sort(selectedMoodActions, (o1, o2) -> Integer.compare(orderedList.indexOf(o1.dateInMillis),
                orderedList.indexOf(o2.dateInMillis)));
        return selectedMoodActions;
    }

    public LiveData<List<SelectedMoodAction>> getAllMoodActionsToDelete(final long dateInMillis) {
        return mRepository.getSelectedMoodActionList(dateInMillis);
    }

    /**
     * Unlike delete, this form identifies the row by action text and timestamp instead of passing
     * the entity.
     */
    public void deleteSelectedMoodAction(final String moodAction, final long dateInMillis) {
            mRepository.deleteSelectedMoodAction(moodAction, dateInMillis);
    }


}
