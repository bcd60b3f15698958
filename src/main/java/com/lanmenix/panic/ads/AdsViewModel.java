package com.lanmenix.panic.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel to hold and expose whether ads should be shown.
 */
public class AdsViewModel extends AndroidViewModel {
    /**
     * Starts as true, so an observer gets true before any update arrives.
     */
    private final MutableLiveData<Boolean> mShowAdLiveData = new MutableLiveData<>();

    public AdsViewModel(@NonNull Application application) {
        super(application);
        // Default to true (ads should be shown)
        mShowAdLiveData.setValue(true);
    }

    /**
     * Exposes the ad visibility state for observers.
     */
    public LiveData<Boolean> getShowAdLiveData() {
        return mShowAdLiveData;
    }

    /**
     * Updates the ad visibility state immediately.
     */
    public void updateShowAd(final Boolean showAd) {
        // LiveData.setValue must be called on the main thread.
        mShowAdLiveData.setValue(showAd);
    }
}
