/*
 * Exposes the selected suggestions of a diary entry by delegating every call to the
 * SuggestionRepository obtained from the application object. Reads come back as LiveData keyed by
 * diary id. Adds, single deletes and pattern deletes by suggestion text and date string are
 * forwarded unchanged.
 */
package com.lanmenix.panic.suggestions.selectedsuggestions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.SuggestionRepository;

import java.util.List;

public class SelectedSuggestionsViewModel extends AndroidViewModel {

        private  final SuggestionRepository mRepository;

        public SelectedSuggestionsViewModel(Application application) {
            super(application);
            // Throws ClassCastException unless the Application is a CBTAppLock.
            mRepository = ((CBTAppLock) application).getSuggestionRepository();
        }

        public LiveData<List<SelectedSuggestion>> getAllForDiaryId(String diaryId) {
                return mRepository.getAllSuggestionsForDiaryId(diaryId); }

        /**
         * The create operation
         */
        public void addSelectedSuggestion(SelectedSuggestion selectedSuggestion){ mRepository.addSelectedSuggestion(selectedSuggestion);
        }

        /**
         * The delete operation
         */
        public void deleteSelectedSuggestion(SelectedSuggestion selectedSuggestion){ mRepository.deleteSelectedSuggestion(selectedSuggestion);
        }

        /**
         * The delete operation
         */
        public void deleteSelectedGoal(String goal, String dateFromMillis){ mRepository.deleteSelectedGoal(goal, dateFromMillis);
        }

}
