/*
 * Supplies suggestion screens with data through repositories taken from the CBTAppLock application
 * object: stored suggestions in either sort order, a diary entry looked up by id, and saving of
 * diary entries. It also builds SuggestionsInfoHolder objects from parallel string arrays and
 * publishes them through one LiveData kept for the view model's lifetime.
 */
package com.lanmenix.panic.suggestions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;
import com.lanmenix.panic.data.repository.SuggestionRepository;
import com.lanmenix.panic.suggestions.suggestionsinfo.SuggestionsInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestionViewModel extends AndroidViewModel {
    private final SuggestionRepository mRepository;
    private final DiaryEntryRepository mDiaryRepository;
    private final MutableLiveData<List<SuggestionsInfoHolder>> mSuggestionsHolderLiveData = new MutableLiveData<>();

    public SuggestionViewModel (Application application) {
        super(application);
        // The cast throws ClassCastException unless the running Application is CBTAppLock.
        CBTAppLock app = (CBTAppLock) application;
        mRepository = app.getSuggestionRepository();
        mDiaryRepository = app.getDiaryEntryRepository();
    }

    /**
     * The arrays are parallel, indexed by i over title.length. Every other array must be at least
     * that long, or an ArrayIndexOutOfBoundsException is thrown. An empty title array publishes an
     * empty list.
     */
    public LiveData<List<SuggestionsInfoHolder>> getSuggestionInfoList(String[] title, String[] definition, String[] description, String[] link, String[] linktitle) {
        List<SuggestionsInfoHolder> suggestionsInfoHolderList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            SuggestionsInfoHolder suggestionsInfoHolder = new SuggestionsInfoHolder();
            suggestionsInfoHolder.title = title[i];
            suggestionsInfoHolder.definition = definition[i];
            suggestionsInfoHolder.description = description[i];
            suggestionsInfoHolder.link = link[i];
            suggestionsInfoHolder.link_title = linktitle[i];
            suggestionsInfoHolderList.add(suggestionsInfoHolder);
        }
        // postValue sets the value later on the main thread, so the returned LiveData may still
        // hold the previous list right after return. Each call replaces the list for every
        // observer.
        this.mSuggestionsHolderLiveData.postValue(suggestionsInfoHolderList);
        return mSuggestionsHolderLiveData;
    }

    public LiveData<List<Suggestion>> getSuggestions(boolean alphabetic){
        if (alphabetic) {
            return mRepository.getAllSuggestionsAlphabeticOrder();
        }
        else return mRepository.getAllSuggestions();
    }

    public LiveData<CBTDiaryEntry> getSuggestionEntry(String entry_id) {
        return mRepository.getSuggestionEntry(entry_id);
    }

    /**
     * Saves by handing the entry to the diary repository's insert.
     */
    public void update(CBTDiaryEntry entry) {
        mDiaryRepository.insert(entry);
    }
}
