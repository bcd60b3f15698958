/*
 * AndroidViewModel that sends the mood-action screens' reads and writes to the MoodRepository held
 * by the application, and keeps an observable copy of the alphabetic-order preference. Inserts
 * serve new actions, edits and undo alike.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.utilities.Utilities;

import java.util.List;

public class EditMoodActionViewModel extends AndroidViewModel {

    private final MoodRepository mRepository;
    private MutableLiveData<Boolean> mObservableOrder = new MutableLiveData<>();

    public EditMoodActionViewModel(Application application) {
        super(application);
        // The cast means this works only when the app's Application object is a CBTAppLock.
        mRepository = ((CBTAppLock) application).getMoodRepository();
        mObservableOrder.setValue(Utilities.getBooleanPrefs("mood_actions_alphabetic", getApplication()));
    }


    /**
     * Picks one repository query per call; e.g. true returns the alphabetical list, and that
     * LiveData keeps its order even if the preference changes later.
     */
    LiveData<List<MoodAction>> getAllForDelete(final boolean order) {
        if (order) {
            return mRepository.getMoodActionsAlphabeticOrder();
        } else {
            return mRepository.getMoodActionList();
        }
    }

    void addCustomMoodAction(final MoodAction moodAction) {
        mRepository.insertMoodAction(moodAction);
    }

    void deleteCustomMoodAction(final MoodAction moodAction) {
        mRepository.deleteMoodAction(moodAction);
    }

    /**
     * setValue must run on the main thread; the dialog calls this from a click listener.
     */
    void setAlphabetic(final boolean order) {
        mObservableOrder.setValue(order);
    }

    public  MutableLiveData<Boolean> getAlphabetic() {
        return mObservableOrder;
    }



}
