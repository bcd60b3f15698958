/*
 * Exposes the diary repository's belief list to the UI: the constructor fetches the repository
 * from the application and loads the list once, getAllBeliefs returns it unchanged, getBeliefList
 * returns a mapped copy without the custom-belief entry, and updateBelief writes through
 * insertBelief.
 */
package com.lanmenix.panic.belief.belieflist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;

import java.util.ArrayList;
import java.util.List;

public class BeliefsListViewModel extends AndroidViewModel {

    private LiveData<List<Belief>> mObservableBeliefs;
    private final DiaryEntryRepository mRepository;

    //region CONSTRUCTOR
    public BeliefsListViewModel(Application application) {
        super(application);
        mRepository = ((CBTAppLock) application).getDiaryEntryRepository();
        mObservableBeliefs = mRepository.loadBeliefList();
    }
    //endregion

    //region GETTER
    public LiveData<List<Belief>> getAllBeliefs() { return mObservableBeliefs; }

    LiveData<List<Belief>> getBeliefList() {
        // Each call builds a new mapped LiveData over the same source, which re-filters on every
        // emission.
        return Transformations.map(mObservableBeliefs, this::getFinalBeliefList);
    }

    private List<Belief> getFinalBeliefList(final List<Belief> beliefList) {
        List<Belief> updatedBeliefs = new ArrayList<>();
        for(Belief belief: beliefList) {
            // Drops entries whose text matches the custom-belief string ignoring case; e.g.
            // [Alpha, the custom entry, Beta] becomes [Alpha, Beta].
            if(!belief.belief.equalsIgnoreCase(getApplication().getResources().getString(R.string.txtcustombelief))) {
                updatedBeliefs.add(belief);
            }
        }
        return updatedBeliefs;
    }

    //endregion

    // UPDATE PAGE ##########################################
    public void updateBelief(final Belief belief){
        mRepository.insertBelief(belief);
    }
}
