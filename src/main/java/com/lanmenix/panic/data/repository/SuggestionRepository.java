/*
 * Puts the suggestion and selected-suggestion DAOs behind a single instance. List queries return
 * the DAO's LiveData directly. Inserts and deletes are queued on this repository's own worker
 * thread, so they run in the order they were submitted and the callers return at once. These
 * writes are not ordered against writes queued by the other repositories, because each repository
 * has its own executor.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.suggestions.SuggestionDao;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SuggestionRepository {

    private final SuggestionDao mSuggestionDao;
    private final SelectedSuggestionDao mSelectedSuggestionsDao;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private static SuggestionRepository sInstance;

    private SuggestionRepository(final DiaryDatabase database) {
        mSuggestionDao = database.getSuggestionDao();
        mSelectedSuggestionsDao = database.getSelectedSuggestionDao();
    }

    // Only the first call's database is used; later calls return the stored instance whatever they
    // pass.
    public static SuggestionRepository getInstance(final DiaryDatabase database) {
        if (sInstance == null) {
            synchronized (SuggestionRepository.class) {
                if (sInstance == null) {
                    sInstance = new SuggestionRepository(database);
                }
            }
        }
        return sInstance;
    }
    public LiveData<List<Suggestion>> getAllSuggestions() {
        return mSuggestionDao.getAll();
    }

    public LiveData<List<Suggestion>> getAllSuggestionsAlphabeticOrder() {
        return mSuggestionDao.getAllAlphabeticOrder();
    }

    public void insert(final Suggestion suggestion) {
        executor.execute(() -> {
            mSuggestionDao.insert(suggestion);
        });
    }

    public void delete(final Suggestion suggestion) {
        executor.execute(() -> {
            mSuggestionDao.delete(suggestion);
        });
    }

    // If one thread adds and then deletes the same selected suggestion, the two steps keep that
    // order, because both go through the same single-thread executor.
    public void addSelectedSuggestion(final SelectedSuggestion selectedSuggestion) {
        executor.execute(() -> {
            mSelectedSuggestionsDao.insert(selectedSuggestion);
        });
    }

    public void deleteSelectedSuggestion(final SelectedSuggestion selectedSuggestion) {
        executor.execute(() -> {
            mSelectedSuggestionsDao.delete(selectedSuggestion);
        });
    }

    public LiveData<List<SelectedSuggestion>> getAllSuggestionsForDiaryId(final String diaryId) {
        return mSelectedSuggestionsDao.getAllForDiaryId(diaryId);
    }

    public LiveData<CBTDiaryEntry> getSuggestionEntry(final String selectedId) {
        return mSelectedSuggestionsDao.getSuggestionEntry(selectedId);
    }

    // Runs the same DAO query as getAllSuggestions, so both methods give the same list.
    public LiveData<List<Suggestion>> getAllSuggestionsForDelete() {
        return mSuggestionDao.getAll();
    }

    // Passes the goal text and the date string to the DAO in that order; the DAO query decides
    // which rows match.
    public void deleteSelectedGoal(String goal, String currentDate) {
        executor.execute(()->{
            mSelectedSuggestionsDao.deleteSelectedGoal(goal, currentDate);
        });
    }
}
