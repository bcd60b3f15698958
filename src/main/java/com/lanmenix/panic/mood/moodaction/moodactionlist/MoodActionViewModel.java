/*
 * Connects the action list screen to the mood repository. It exposes the saved actions and the
 * selections stored for a date as LiveData, and forwards inserts and deletes.
 * createMoodActionHolders then merges the actions with either those selections or a list of action
 * names from the graph screen, giving one holder per action for the adapter.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class MoodActionViewModel extends AndroidViewModel {
    private final MoodRepository mRepository;
    private final LiveData<List<MoodAction>> mObservableMoodActions;

    public MoodActionViewModel(Application application) {
        super(application);
        CBTAppLock app = (CBTAppLock) application;
        mRepository = app.getMoodRepository();
        // The default-order list is fetched once here and returned on each non-alphabetic request,
        // so observers share the same LiveData.
        mObservableMoodActions = mRepository.getMoodActionList();
    }

    LiveData<List<MoodAction>> getMoodActions(final boolean alphaOrder) {
        if (alphaOrder) {
            return mRepository.getMoodActionsAlphabeticOrder();
        } else {
            return mObservableMoodActions;
        }
    }

    LiveData<List<SelectedMoodAction>> getSelectedMoodActionList(final long dateInMillis) {
        return mRepository.getSelectedMoodActionList(dateInMillis);
    }
    
    public void addMoodAction(final MoodAction moodAction) {
        mRepository.insertMoodAction(moodAction);
    }

    public void update(final SelectedMoodAction selectedMoodAction) {
        mRepository.insertSelectedMoodAction(selectedMoodAction);
    }

    public void delete(final SelectedMoodAction selectedMoodAction) {
        mRepository.deleteSelectedMoodAction(selectedMoodAction);
    }

    /**
     * Each string gets a fresh random UUID and is marked not custom. Nothing here checks for
     * existing rows with the same text, so saving the same array twice inserts each name twice.
     */
    public void saveMoodActionsToTable(final String[] actionArray) {
        for (final String item : actionArray) {
            MoodAction moodAction = new MoodAction();
            moodAction.id = UUID.randomUUID().toString();
            moodAction.moodAction = item;
            moodAction.custom = false;
            addMoodAction(moodAction);
        }
    }

   /**
    * Builds one holder per action, in the order of moodActionList. For example, the action "Walk"
    * with a stored selection "walk" becomes a ticked holder that carries that selection, while
    * "Read" with no match stays unticked with a null selection.
    */
   public List<MoodActionHolder> createMoodActionHolders(final List<SelectedMoodAction> selectedMoodActionList,
                                                          final List<MoodAction> moodActionList,
                                                          final boolean fromGraph,
                                                          final List<String> actionArray) {
        List<MoodActionHolder> realList = new ArrayList<>();

        for (final MoodAction moodAction : moodActionList) {
            MoodActionHolder moodActionHolder = new MoodActionHolder();
            moodActionHolder.moodAction = moodAction;
            moodActionHolder.fromGraph = fromGraph;

            if (!fromGraph) {
                for (int i = 0; i < selectedMoodActionList.size(); i++) {
                    // Matching ignores case and the first match wins, so the holder gets the
                    // earliest matching selection in the list.
                    if (selectedMoodActionList.get(i).moodAction.equalsIgnoreCase(moodAction.moodAction)) {
                        moodActionHolder.isSelected = true;
                        moodActionHolder.selectedMoodAction = selectedMoodActionList.get(i);
                        break;
                    }
                }
            } else {
                // In graph mode only the tick is set; selectedMoodAction stays null. A null
                // actionArray leaves every row unticked.
                if (actionArray != null) {
                    final Iterator<String> iterator = actionArray.iterator();
                    while (iterator.hasNext()) {
                        final String graphAction = iterator.next();
                        if (graphAction.equalsIgnoreCase(moodAction.moodAction)) {
                            moodActionHolder.isSelected = true;
                            break;
                        }
                    }
                }
            }
            realList.add(moodActionHolder);
        }
        return realList;
    }
}
