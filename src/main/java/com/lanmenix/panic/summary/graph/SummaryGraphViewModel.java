/*
 * Holds the date the summary graph shows as LiveData and forwards summary queries for a range of
 * milliseconds to the SummaryRepository kept by the application.
 */
package com.lanmenix.panic.summary.graph;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.SummaryRepository;
import com.lanmenix.panic.summary.Summary;

import java.util.Calendar;
import java.util.List;

public class SummaryGraphViewModel extends AndroidViewModel {
    private final SummaryRepository mRepository;
    private final MutableLiveData<Calendar> mObservableGraphCalendarDate = new MutableLiveData<>();

    public SummaryGraphViewModel(Application application) {
        super(application);
        // The application must be a CBTAppLock; any other class makes this cast throw.
        mRepository = ((CBTAppLock) application).getSummaryRepository();
    }

    void setGraphCalendarDate(Calendar date) {
        // setValue must be called on the main thread, and active observers receive the date at
        // once.
        mObservableGraphCalendarDate.setValue(date);
    }

    LiveData<Calendar> getGraphCalendarDate() {
        return mObservableGraphCalendarDate;
    }

    LiveData<List<Summary>> getSummariesForDates(long startDate, long endDate) {
        return mRepository.getSummariesForDates(startDate, endDate);
    }
}
