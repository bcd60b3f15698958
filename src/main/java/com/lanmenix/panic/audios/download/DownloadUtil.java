/*
 * Builds one process-wide download stack on first use. It consists of a SimpleCache in the
 * "downloads" folder of the app's files directory, an upstream factory for network and local URIs,
 * a DownloadManager over both, and a DownloadTracker fed by the manager's change events. Each
 * getter first calls getDownloadManager so the stack exists, and all of them are synchronized on
 * the class, so two threads cannot build it twice.
 */
package com.lanmenix.panic.audios.download;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * Holds the download manager, its cache and the tracker of the downloaded audios
 */
public final class DownloadUtil {
    private static SimpleCache downloadCache;
    private static DataSource.Factory upstreamFactory;
    private static DownloadManager downloadManager;
    private static DownloadTracker downloadTracker;

    private DownloadUtil() {}

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // Only the application context is kept, so the long-lived objects never hold an
            // activity or a service.
            context = context.getApplicationContext();
            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
            // NoOpCacheEvictor never drops anything, so downloaded audio stays in the cache until
            // the manager removes it.
            downloadCache = new SimpleCache(new File(context.getFilesDir(), "downloads"), new NoOpCacheEvictor(), databaseProvider);
            upstreamFactory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory());
            // Up to six downloads run at the same time on this pool.
            downloadManager = new DownloadManager(context, databaseProvider, downloadCache, upstreamFactory, Executors.newFixedThreadPool(6));
            downloadTracker = new DownloadTracker(context, downloadManager);
            downloadManager.addListener(new DownloadManager.Listener() {
                @Override
                public void onDownloadChanged(DownloadManager manager, Download download, @Nullable Exception finalException) {
                    // Each download change is handed on to the tracker.
                    downloadTracker.onDownloadChanged(manager, download, finalException);
                }
            });
        }
        return downloadManager;
    }

    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        getDownloadManager(context);
        return downloadTracker;
    }

    /** Plays from the downloads cache, else from the network or assets */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        getDownloadManager(context);
        // With a null write sink the cache is only read: content already in the download cache is
        // served from it, and anything else streams from upstream without being stored.
        return new CacheDataSource.Factory()
                .setCache(downloadCache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null);
    }
}
