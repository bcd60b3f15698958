/*
 * Gives the delete screen its challenge list and forwards inserts and deletes to the
 * DiaryEntryRepository taken from the application. The list order is chosen per call from the
 * alphabetic flag, while the separate observable order field starts from the same
 * challenges_alphabetic preference.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;
import com.lanmenix.panic.utilities.Utilities;

import java.util.List;

public class EditChallengeViewModel extends AndroidViewModel {
    private final DiaryEntryRepository mRepository;

    private MutableLiveData<Boolean> mObservableOrder = new MutableLiveData<>();

    public EditChallengeViewModel(Application application) {
        super(application);
        // Requires the running Application to be a CBTAppLock, otherwise the cast throws.
        mRepository = ((CBTAppLock) application).getDiaryEntryRepository();
        mObservableOrder.setValue(Utilities.getBooleanPrefs("challenges_alphabetic", getApplication()));
    }

    void addCustomChallenge(Challenge challenge) { mRepository.insertChallenge(challenge);}

    /**
     * Returns a different repository query for each flag; callers must observe the returned
     * LiveData to receive results.
     */
    public LiveData<List<Challenge>> getAllForDelete(String beliefId, String problemType, boolean alphabetic) {
        if (alphabetic){
            return mRepository.getAllForDeleteAlphabeticOrder(beliefId, problemType);
        } else {
            return mRepository.getAllChallengesForDelete(beliefId, problemType);
        }
    }

   void deleteCustomChallenge(Challenge challenge) {
        mRepository.deleteChallenge(challenge);
    }

    void setAlphabetic(boolean alphabetic){mObservableOrder.setValue(alphabetic);}

    public MutableLiveData<Boolean> getAlphabetic(){return mObservableOrder;}
}
