/*
 * Shares the emotion intensity text picked on a seekbar as observable state held per activity.
 */
package com.lanmenix.panic.emotions.intensityseekbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public class EmotionIntensitySeekbarViewModel extends AndroidViewModel {

    public EmotionIntensitySeekbarViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Scoped to the activity, so all callers passing the same activity share one instance and its
     * value.
     */
    public static EmotionIntensitySeekbarViewModel get(final FragmentActivity activity) {
        return new ViewModelProvider(activity).get(EmotionIntensitySeekbarViewModel.class);
    }

    private MutableLiveData<String> mSelectedEmotionIntensity = new MutableLiveData<>();
    /**
     * postValue may be called off the main thread; if several posts land before delivery,
     * observers get only the last one.
     */
    public void setSelectedEmotionIntensity(final String emotionIntensityText){
        this.mSelectedEmotionIntensity.postValue(emotionIntensityText);
    }
    public LiveData<String> getSelectedEmotionIntensity() {
        return this.mSelectedEmotionIntensity;
    }


}
