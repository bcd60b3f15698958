/*
 * Keeps the latest NavigationCommand in LiveData; fetched through an activity-scoped
 * ViewModelProvider, one instance is shared by all fragments of that activity.
 */
package com.lanmenix.panic.navigation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NavigationViewModel extends AndroidViewModel {
    private MutableLiveData<NavigationCommand> mCurrentFragmentLiveData = new MutableLiveData<>();

    public NavigationViewModel(Application application) {
        super(application);
    }

    public LiveData<NavigationCommand> getCurrentFragmentLiveData() {
        return mCurrentFragmentLiveData;
    }

    /**
     * postValue can be called from any thread and delivers on the main thread; if several posts
     * arrive before delivery, observers see only the last one.
     */
    public void updateCurrentFragment(final NavigationCommand navigationCommand) {
        mCurrentFragmentLiveData.postValue(navigationCommand);
    }
}
