package com.lanmenix.panic.audios;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.audios.download.DownloadUtil;
import com.lanmenix.panic.basefragments.BaseFragment;

/**
 * Fragment holding the ExoPlayer and the PlayerView (player_view) of its layout
 */
public abstract class PlayerFragment extends BaseFragment implements PlayerView.ControllerVisibilityListener {
    private ExoPlayer mPlayer;
    private PlayerView mPlayerView;

    @Override
    protected void addInitialView(View view) {
        mPlayerView = view.findViewById(R.id.player_view);
        mPlayerView.setVisibility(View.GONE);
        mPlayerView.setControllerVisibilityListener(this);
    }

    protected PlayerView getPlayerView() {
        return mPlayerView;
    }

    protected void play(String url) {
        if (mPlayer == null) {
            mPlayer = new ExoPlayer.Builder(requireContext())
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(DownloadUtil.getDataSourceFactory(requireContext())))
                    .build();
            mPlayerView.setPlayer(mPlayer);
        }
        mPlayer.setMediaItem(MediaItem.fromUri(url));
        mPlayer.prepare();
        mPlayer.play();
    }

    @Override
    public void onDestroyView() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroyView();
    }
}
