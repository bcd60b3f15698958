/*
 * Keeps an in-memory map, keyed by request URI, that mirrors the download index: it is filled once
 * from the index at construction and then overwritten entry by entry in onDownloadChanged, which
 * also sends a local "DOWNLOAD_PROGRESS" broadcast. The query methods read only this map, never
 * the index. Add and remove calls go to the DownloadManager passed in on each call, and removals
 * also drop the map entries. addDownload leaves the map untouched. Failures in every operation are
 * logged rather than thrown.
 */
package com.lanmenix.panic.audios.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import java.io.IOException;
import java.util.HashMap;

public class DownloadTracker {

    private static final String TAG = "DownloadTracker";
    private final Context context;
    private final DownloadIndex downloadIndex;
    private final HashMap<Uri, Download> downloads;

    public DownloadTracker(Context context, DownloadManager downloadManager) {
        this.downloads = new HashMap<>();
        // Holding the application context means the broadcasts sent later do not keep the caller's
        // own context alive.
        this.context = context.getApplicationContext();
        downloadIndex = downloadManager.getDownloadIndex();
        // Runs inside the constructor, so the map reflects the index as it stood when the tracker
        // was built.
        loadDownloads();
    }

    private void loadDownloads() {
        // Try-with-resources closes the cursor. If an IOException occurs, the map keeps whatever
        // rows were read before the failure.
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * Unknown URIs and any state other than completed, such as queued, downloading or failed,
     * return false.
     */
    public boolean isDownloaded(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state == Download.STATE_COMPLETED;
    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // Returns the request for every known state except failed, in-progress ones included. It
        // returns null for unknown or failed URIs.
        return download != null && download.state != Download.STATE_FAILED
                ? download.request
                : null;
    }

    public void addDownload(DownloadRequest request, DownloadManager downloadManager) {
        try {
            downloadManager.addDownload(request);
            Log.i(TAG, "Download added: " + request.uri);
        } catch (Exception e) {
            Log.e(TAG, "Failed to add download: " + request.uri, e);
        }
    }

    public void removeAllDownloads(DownloadManager downloadManager) {
        try {
            // If removeDownload throws partway through, the clear below is skipped, so the map
            // still lists the downloads already removed.
            for (Uri uri : downloads.keySet()) {
                // The URI string is passed as the download id, so this only targets the entry
                // whose id was set to that string.
                downloadManager.removeDownload(uri.toString());
            }
            downloads.clear();
            Log.i(TAG, "All downloads removed.");
        } catch (Exception e) {
            Log.e(TAG, "Failed to remove all downloads", e);
        }
    }

    public void removeDownload(Uri uri, DownloadManager manager) {
        if (downloads.containsKey(uri)) {
            try {
                manager.removeDownload(uri.toString());
                // The map entry is dropped only after the manager call returns without throwing.
                downloads.remove(uri);
                Log.i(TAG, "Download removed: " + uri);
            } catch (Exception e) {
                Log.e(TAG, "Failed to remove download: " + uri, e);
            }
        } else {
            Log.w(TAG, "Download not found: " + uri);
        }
    }

    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
        Uri uri = download.request.uri;

        // Update the local downloads map
        downloads.put(uri, download);

        // Broadcast the progress locally
        Intent intent = new Intent("DOWNLOAD_PROGRESS");
        // Receivers registered with LocalBroadcastManager read the URI as a string, the progress
        // as an int and the state as the Download state int.
        intent.putExtra("uri", uri.toString());
        intent.putExtra("progress", calculateProgress(download));
        intent.putExtra("state", download.state);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        Log.d(TAG, "Broadcasting progress for " + uri + ": " + calculateProgress(download) + "%, State: " + download.state);
    }

    // Calculate the progress percentage
    private int calculateProgress(Download download) {
        float percentDownloaded = download.getPercentDownloaded();
        // Float.MIN_VALUE maps to 0. Any other value is rounded to the nearest int, so 42.6
        // becomes 43.
        if (percentDownloaded == Float.MIN_VALUE) {
            return 0;
        }
        return Math.round(percentDownloaded);
    }

}
