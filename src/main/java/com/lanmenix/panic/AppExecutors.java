package com.lanmenix.panic;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Executor for the app's database work, off the main thread.
public class AppExecutors {

    private final Executor mDiskIO;

    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }
}
