/*
 * Gives the delete-statement screen the repository's observable statement list and its delete and
 * insert calls. The repository comes from the Application, which must be a CBTAppLock. The
 * LiveData is fetched once per ViewModel, and later deletes and inserts reach the screen through
 * it.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;

import java.util.List;

public class StatementViewModel extends AndroidViewModel {
    private final DiaryEntryRepository mRepository;
    private final LiveData<List<Statements>> mObservableStatements;

    public StatementViewModel(final Application application) {
        super(application);
        // The cast throws ClassCastException if the app's Application class is not CBTAppLock.
        mRepository = ((CBTAppLock)application).getDiaryEntryRepository();
        // Fetched once here, so every observer of this ViewModel shares one LiveData.
        mObservableStatements = mRepository.getAllStatements();
    }

    public LiveData<List<Statements>> getAllStatements() {
        return mObservableStatements;
    }

    void deleteStatement(final Statements recordToDelete) {
        mRepository.deleteStatement(recordToDelete);
    }

    /**
     * Undo goes through insertStatement, so a record given back after deletion is written again
     * rather than modified in place.
     */
    void update(final Statements undoRecord) {
        mRepository.insertStatement(undoRecord);
    }
}
