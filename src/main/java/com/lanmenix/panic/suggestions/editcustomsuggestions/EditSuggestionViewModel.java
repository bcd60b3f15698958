/*
 * Backs a screen that adds and deletes custom suggestions by forwarding each insert and delete to
 * the SuggestionRepository held by the application object. It also keeps an observable Boolean for
 * whether the list is alphabetical, seeded from a stored preference and changed through
 * setAlphabetic. getAllForDelete does not read that field, so callers pass the order in
 * themselves.
 */
package com.lanmenix.panic.suggestions.editcustomsuggestions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.SuggestionRepository;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.utilities.Utilities;

import java.util.List;

public class EditSuggestionViewModel extends AndroidViewModel {


    private  final SuggestionRepository mRepository;

    // Whether suggestions are listed in alphabetical order
    private MutableLiveData<Boolean> mObservableOrder;


    public EditSuggestionViewModel(Application application) {
        super(application);
        // The cast throws ClassCastException unless the running Application is a CBTAppLock.
        mRepository = ((CBTAppLock) application).getSuggestionRepository();
        mObservableOrder = new MutableLiveData<Boolean>();
        mObservableOrder.setValue(Utilities.getBooleanPrefs("healthy_activities_alphabetic", getApplication()));
    }


    LiveData<List<Suggestion>> getAllForDelete(boolean alphabetic) {
        if (alphabetic){
            return mRepository.getAllSuggestionsAlphabeticOrder();
        } else {
            return mRepository.getAllSuggestions();
        }
    }

    void addCustomSuggestion(Suggestion suggestion){
        mRepository.insert(suggestion);
    }

    void deleteCustomSuggestion(Suggestion suggestion){
        mRepository.delete(suggestion);
    }

    /**
     * LiveData.setValue must run on the main thread. Only the observed value changes here; nothing
     * in this class writes the preference back.
     */
    void setAlphabetic(boolean alphabeticOrder){
        mObservableOrder.setValue(alphabeticOrder);
    }

    public MutableLiveData<Boolean> getAlphabetic(){
        return mObservableOrder;
    }

}
