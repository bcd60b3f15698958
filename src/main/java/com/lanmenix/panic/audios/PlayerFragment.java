/*
 * Plays audio URLs through one ExoPlayer, built on first use and shown in the layout's player
 * view, reading through DownloadUtil's data source factory so downloaded audio comes from the
 * cache first. While the view exists it listens for the local "DOWNLOAD_PROGRESS" broadcast and,
 * when the "state" extra equals Download.STATE_COMPLETED, stores an AudioStatus keyed by the "uri"
 * extra and marked as previously downloaded through the fragment's AudioViewModel. The receiver is
 * registered in addInitialView and removed in onDestroyView, which also releases the player, so
 * play needs addInitialView to have run first.
 */
package com.lanmenix.panic.audios;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.audios.download.AudioStatus;
import com.lanmenix.panic.audios.download.DownloadUtil;
import com.lanmenix.panic.basefragments.BaseFragment;

/**
 * Fragment holding the ExoPlayer and the PlayerView (player_view) of its layout; stores an AudioStatus
 * when DownloadTracker reports a download completed
 */
public abstract class PlayerFragment extends BaseFragment implements PlayerView.ControllerVisibilityListener {
    private ExoPlayer mPlayer;
    private PlayerView mPlayerView;
    private final BroadcastReceiver mDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "state" extra reads as -1 and, like every state other than completed, is
            // ignored.
            if (intent.getIntExtra("state", -1) == Download.STATE_COMPLETED) {
                AudioStatus status = new AudioStatus();
                status.id = intent.getStringExtra("uri");
                status.previouslyDownloaded = true;
                new ViewModelProvider(PlayerFragment.this).get(AudioViewModel.class).insertDownloadStatus(status);
            }
        }
    };

    @Override
    protected void addInitialView(View view) {
        mPlayerView = view.findViewById(R.id.player_view);
        // Starts hidden; subclasses reach the view through getPlayerView to show it.
        mPlayerView.setVisibility(View.GONE);
        mPlayerView.setControllerVisibilityListener(this);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mDownloadReceiver, new IntentFilter("DOWNLOAD_PROGRESS"));
    }

    protected PlayerView getPlayerView() {
        return mPlayerView;
    }

    protected void play(String url) {
        // The player is created on the first play only and then reused, so the view is bound to it
        // once.
        if (mPlayer == null) {
            mPlayer = new ExoPlayer.Builder(requireContext())
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(DownloadUtil.getDataSourceFactory(requireContext())))
                    .build();
            mPlayerView.setPlayer(mPlayer);
        }
        // Replaces whatever item was loaded before; prepare has to come before play for the new
        // item to load.
        mPlayer.setMediaItem(MediaItem.fromUri(url));
        mPlayer.prepare();
        mPlayer.play();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mDownloadReceiver);
        if (mPlayer != null) {
            mPlayer.release();
            // Cleared so that a play after the view is re-created builds a new player instead of
            // touching the released one.
            mPlayer = null;
        }
        super.onDestroyView();
    }
}
