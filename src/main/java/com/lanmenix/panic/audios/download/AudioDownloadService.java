/*
 * Runs the shared DownloadManager's downloads as a foreground service that shows a progress
 * notification on the "download_channel" channel.
 */
package com.lanmenix.panic.audios.download;

import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.lanmenix.panic.R;

import java.util.List;

public class AudioDownloadService extends DownloadService {
    private static final String CHANNEL_ID = "download_channel";

    public AudioDownloadService() {
        // Notification id 1, refreshed at the library's default interval; the channel takes its
        // name from the string resource, and 0 gives it no description.
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
                R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return DownloadUtil.getDownloadManager(this);
    }

    @Override
    protected Scheduler getScheduler() {
        // With no Scheduler there is nothing to start the service when download requirements
        // become met.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Rebuilt on each refresh from the current downloads, with no content intent and no
        // message.
        return new DownloadNotificationHelper(this, CHANNEL_ID).buildProgressNotification(this,
                R.drawable.exo_notification_small_icon, null, null, downloads, notMetRequirements);
    }
}
