/*
 * Serves the diary entries held by the repository that the application object provides, and
 * creates and removes them. createDiaryEntry stores a new entry with a random id and cleared
 * belief fields right away. getAllEntries filters each list the repository emits: every entry
 * whose fields all still hold empty or default values is deleted from the repository and dropped
 * from the result. The other methods pass through to the repository, and delete and restore ignore
 * null.
 */
package com.lanmenix.panic.diaryentry;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.repository.HistoryRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public class EntryViewModel extends AndroidViewModel {


    private final HistoryRepository mRepository;
    private LiveData<List<CBTDiaryEntry>> mObservableEntries;

    public EntryViewModel(Application application) {
        super(application);
        // The cast requires the running Application to be a CBTAppLock, otherwise construction
        // fails with a ClassCastException.
        mRepository = ((CBTAppLock)application).getHistoryRepository();
        // Fetched once here, so every LiveData returned by getAllEntries wraps this same source.
        mObservableEntries = mRepository.getDiaryEntries();
    }

    public CBTDiaryEntry createDiaryEntry(){
        CBTDiaryEntry cbtDiaryEntry = new CBTDiaryEntry();

        // A random UUID string, so repeated calls never produce entries sharing an id.
        cbtDiaryEntry.id = UUID.randomUUID().toString();
        cbtDiaryEntry.belief1 = null;
        cbtDiaryEntry.beliefId1 = null;
        cbtDiaryEntry.belief2 = null;
        cbtDiaryEntry.beliefId2 = null;
        cbtDiaryEntry.belief3 = null;
        cbtDiaryEntry.beliefId3 = null;
        cbtDiaryEntry.belief4 = null;
        cbtDiaryEntry.beliefId4 = null;
        cbtDiaryEntry.belief5 = null;
        cbtDiaryEntry.beliefId5 = null;
        cbtDiaryEntry.belief6 = null;
        cbtDiaryEntry.beliefId6 = null;

        // The entry is stored before the caller has filled anything in, so if it stays blank the
        // filter in getAllEntries deletes it the next time the list is emitted.
        mRepository.insert(cbtDiaryEntry);

        return cbtDiaryEntry;
    }

    public LiveData<List<CBTDiaryEntry>> getAllEntries(){
        // Each call builds a new mapped LiveData, and the mapping, with its deletions, runs again
        // on every emission while that LiveData is observed.
        return Transformations.map(mObservableEntries,
                (Function1<List<CBTDiaryEntry>, List<CBTDiaryEntry>>) this::getAllAndDeleteEmptyEntries);
    }

    /**
     * Keeps order and returns a new list; for example, three entries of which one is blank give a
     * two-entry list and one repository delete.
     */
    private List<CBTDiaryEntry> getAllAndDeleteEmptyEntries(final List<CBTDiaryEntry> cbtDeletableDiaryEntryList){
        List<CBTDiaryEntry> cbtDiaryEntryList = new ArrayList<>();
        for(CBTDiaryEntry cbtDeletableDiaryEntry : cbtDeletableDiaryEntryList){
            boolean isDeleted = deleteEmptyEntry(cbtDeletableDiaryEntry);
            if (!isDeleted){
                cbtDiaryEntryList.add(cbtDeletableDiaryEntry);
            }
        }
        return cbtDiaryEntryList;
    }

    private boolean deleteEmptyEntry(final CBTDiaryEntry cbtDiaryEntry){
        // An entry is empty only if every checked field is null, an empty string, or its default
        // value, all compared ignoring case. The title may also equal either of two string
        // resources, the SUDS fields the "0--Peace…" text, and the intensity fields "0% or Not at
        // All". Belief texts and the date are not checked, only belief ids.
        if ((cbtDiaryEntry.title == null || cbtDiaryEntry.title.equalsIgnoreCase("") ||
                cbtDiaryEntry.title.equalsIgnoreCase(getApplication().getString(R.string.txt_inspire_diary))
                || cbtDiaryEntry.title.equalsIgnoreCase(getApplication().getString(R.string.txt_healthy_activities))) &&
                (cbtDiaryEntry.event == null || cbtDiaryEntry.event.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.emotionList == null || cbtDiaryEntry.emotionList.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.sudsStart == null || cbtDiaryEntry.sudsStart.equalsIgnoreCase("0--Peace, serenity, no distress")) &&
                (cbtDiaryEntry.thoughts == null || cbtDiaryEntry.thoughts.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.irrationalBeliefIntensity == null || cbtDiaryEntry.irrationalBeliefIntensity.equalsIgnoreCase("0% or Not at All")) &&
                (cbtDiaryEntry.beliefId1 == null || cbtDiaryEntry.beliefId1.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.beliefId2 == null || cbtDiaryEntry.beliefId2.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.beliefId3 == null || cbtDiaryEntry.beliefId3.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.beliefId4 == null || cbtDiaryEntry.beliefId4.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.beliefId5 == null || cbtDiaryEntry.beliefId5.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.beliefId6 == null || cbtDiaryEntry.beliefId6.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.challenge == null || cbtDiaryEntry.challenge.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.rationalBeliefIntensity == null || cbtDiaryEntry.rationalBeliefIntensity.equalsIgnoreCase("0% or Not at All")) &&
                (cbtDiaryEntry.comments == null || cbtDiaryEntry.comments.equalsIgnoreCase("")) &&
                (cbtDiaryEntry.sudsEnd == null || cbtDiaryEntry.sudsEnd.equalsIgnoreCase("0--Peace, serenity, no distress"))) {
            // Goes through this class's delete, so removal takes the same repository path as a
            // user delete.
            delete(cbtDiaryEntry);
            return true;
        }
        return false;
    }

    public LiveData<CBTDiaryEntry> loadDiaryEntry(final String diaryId) {
        return mRepository.loadDiaryEntry(diaryId);
    }

    public CBTDiaryEntry getDiaryEntry(final String diaryId) {
        return mRepository.getDiaryEntry(diaryId);
    }


    public void delete (final CBTDiaryEntry cbtDiaryEntry){
        if (cbtDiaryEntry != null) {
            mRepository.delete(cbtDiaryEntry);
        }
    }

    /**
     * Puts an entry back by inserting it again, for example one passed to delete earlier.
     */
    public void restore (final CBTDiaryEntry cbtDiaryEntry){
        if (cbtDiaryEntry != null) {
            mRepository.insert(cbtDiaryEntry);
        }
    }
}
