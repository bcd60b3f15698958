package com.lanmenix.panic;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors of the app: disk work (database seeding, backups) runs off the main thread.
 */
public class AppExecutors {
    private final Executor mDiskIO = Executors.newSingleThreadExecutor();

    public Executor diskIO() {
        return mDiskIO;
    }
}
