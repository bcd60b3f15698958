/*
 * Holds the selected emotion category as LiveData so that fragments of one activity share it. get
 * returns the activity-scoped instance, and the setter posts a new value that observers receive on
 * the main thread.
 */
package com.lanmenix.panic.emotions.emojis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public class EmotionButtonsViewModel extends AndroidViewModel {
    private final MutableLiveData<String> mSelectedEmotionCategory;

    public EmotionButtonsViewModel(final Application application) {
        super(application);

        mSelectedEmotionCategory = new MutableLiveData<>();
    }

    public static EmotionButtonsViewModel get(@NonNull final FragmentActivity activity) {
        return new ViewModelProvider(activity).get(EmotionButtonsViewModel.class);
    }

    /**
     * postValue can be called from any thread, and if several posts happen before the main thread
     * runs, only the last value is delivered.
     */
    public void setSelectedEmotionCategory(final String emotionCategory) {
        mSelectedEmotionCategory.postValue(emotionCategory);
    }

    public LiveData<String> getSelectedEmotionCategory() {
        return mSelectedEmotionCategory;
    }
}
