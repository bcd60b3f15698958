/*
 * Gives screens access to the diary repository for the emotions chosen for a diary entry: reading
 * them by diary id, updating them and deleting them. Each call goes directly to the repository.
 */
package com.lanmenix.panic.emotions.selectedemotions;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;

import java.util.List;

public class SelectedEmotionsListViewModel extends AndroidViewModel {

    private final DiaryEntryRepository mRepository;

    public SelectedEmotionsListViewModel(@NonNull final Application application) {
        super(application);

        // Casts the application, so the app must run with CBTAppLock as its Application class, or
        // construction throws ClassCastException.
        mRepository = ((CBTAppLock) application).getDiaryEntryRepository();
    }

    public LiveData<List<SelectedEmotion>> getAllForDiaryId(final String diaryId){
        // Returns the repository's LiveData directly, so observers see repository changes for that
        // diary id.
        return this.mRepository.getAllForDiaryId(diaryId);
    }

    public void update(final SelectedEmotion selectedEmotion) {
        mRepository.updateSelectedEmotion(selectedEmotion);
    }

    public void delete(final SelectedEmotion selectedEmotion) {
        mRepository.deleteSelectedEmotion(selectedEmotion);
    }
}
