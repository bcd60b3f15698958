/*
 * Keeps the alphabetic-order flag as observable LiveData, seeded once from the stored
 * "emotions_alphabetic" preference when the view model is created.
 */
package com.lanmenix.panic.emotions.editcustomemotions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.utilities.Utilities;

// Holds the user preference for alphabetic order of the emotions in the AddEmotionsDialogFragment
public class EditEmotionsViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> mObservableOrder;

    public EditEmotionsViewModel(Application application) {
        super(application);
        mObservableOrder = new MutableLiveData<Boolean>();
        mObservableOrder.setValue(Utilities.getBooleanPrefs("emotions_alphabetic", getApplication()));
    }

    /**
     * Changes only the observed value; this class never writes it back to the preference.
     */
    void setAlphabetic(final boolean alphabetic) {
        mObservableOrder.setValue(alphabetic);
    }

    public MutableLiveData<Boolean> getAlphabetic() {
        return mObservableOrder;
    }
}
