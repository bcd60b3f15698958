/*
 * Holds the pager's shared selected date and period as LiveData; pages observe both values and
 * update them when tabs change.
 */
package com.lanmenix.panic.mood.moodpager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;

public class MoodPagerViewModel extends AndroidViewModel {
    private MutableLiveData<Long> mObservableDate = new MutableLiveData<>();

    private final MutableLiveData<String> mObservableTimeSelected;

    public MoodPagerViewModel(Application application) {
        super(application);

        mObservableTimeSelected = new MutableLiveData<>();
        // postValue from the constructor delivers the day period later on the main thread, so
        // observers start from day.
        mObservableTimeSelected.postValue(getApplication().getString(R.string.tab_day));
    }

    public void setDateInMillis(final long dateInMillis) {
        // setValue has to be called on the main thread and is delivered at once.
        mObservableDate.setValue(dateInMillis);
    }

    public LiveData<Long> getDateInMillis() {
        return mObservableDate;
    }

    public void setTimeSelected(final String timeSelected){
        // postValue may be called from any thread; if several calls come before delivery, only the
        // last value reaches observers.
        mObservableTimeSelected.postValue(timeSelected);
    }

    public MutableLiveData<String> getTimeSelected() {
        return mObservableTimeSelected;
    }
}
