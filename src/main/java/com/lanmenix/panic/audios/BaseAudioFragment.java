/*
 * Provides the shared behaviour of audio list fragments on top of PlayerFragment: it sets up the
 * header, the vertical list and the logo, and leaves the adapter, header text, assets file name
 * and logo URL to subclasses. playAudio picks a stream URL for an entry and refuses to play when
 * offline unless that URL is already downloaded. When it does play, it either queues a download at
 * once or reveals a download button. The URL and entry from the last playAudio call are kept in
 * fields for the download button's handler, and short status messages appear in a text view.
 */
package com.lanmenix.panic.audios;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.audios.download.AudioDownloadService;
import com.lanmenix.panic.audios.download.DownloadUtil;
import com.lanmenix.panic.info.Info;
import com.lanmenix.panic.info.infolist.InfoListViewModel;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

/**
 * Base class for audio list fragments
 */
public abstract class BaseAudioFragment extends PlayerFragment implements PlayerView.ControllerVisibilityListener{

    protected InfoListViewModel mInfoListViewModel;
    protected RecyclerView mRecyclerView;

    protected String mAssets;
    private final Handler handler = new Handler();
    private ImageButton mDownloadBtn;
    protected TextView downloadStatusTV;
    /**
     * Set by playAudio from the download tracker for the current URL; the download button will not
     * queue again while it is true.
     */
    private boolean isDownloaded = false;
    /**
     * Stream URL and entry from the last playAudio call; both stay null until then, and the
     * download button does nothing while either is null.
     */
    private String mUrl;
    private Info mAudio;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_recyclerview;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView headerTV = view.findViewById(R.id.headerTV);
        headerTV.setText(getHeaderString());
        mDownloadBtn = view.findViewById(R.id.btn_download);

        downloadStatusTV = view.findViewById(R.id.download_status);

        mDownloadBtn.setOnClickListener(view1 -> {
            // Nothing is queued without a URL and a titled entry; an already downloaded URL shows
            // a red notice that clears after three seconds.
            if (mUrl == null || mUrl.isEmpty() || mAudio == null || mAudio.title.isEmpty() || isDownloaded) {
                if (isDownloaded) {
                    showMessage(getString(R.string.txt_audio_downloaded), true);
                    return;
                }
                return;
            }
            // The entry's title serves as the download id, with the stream URL as its source.
            DownloadRequest downloadRequest =
                    new DownloadRequest.Builder(mAudio.title, Uri.parse(mUrl))
                            .build();
            startDownload(downloadRequest);
        });

        if (getActivity() != null) {
            ((MainActivity)getActivity()).setLogoUrl(getUrlForLogo());
        }

        mAssets = getNameOfAssetsFile();

        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        addAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mInfoListViewModel = new ViewModelProvider(this).get(InfoListViewModel.class);
    }

    /**
     * Subclasses supply the header string resource, fill the list with an adapter, and name the
     * assets file and logo URL used here.
     */
    protected abstract int getHeaderString();
    protected abstract void addAdapter();
    protected abstract String getNameOfAssetsFile();
    protected abstract String getUrlForLogo();

    /**
     * The notification prompt is checked on each call before anything else; if the fragment has no
     * activity, only mAudio has been updated when this returns.
     */
    protected void playAudio(final Info audio, final boolean music, final int[] resourceIds) {
        mAudio = audio;
        notificationPermission();
        if (getActivity() == null) {
            return;
        }

        // Music taps play url_music; otherwise a null resourceIds selects article_audio_url and
        // any non-null array selects url.
        if (music) {
            mUrl = audio.url_music;
        } else  { if (resourceIds == null) {
            mUrl = audio.article_audio_url;
            } else mUrl = audio.url;
        }


        isDownloaded = DownloadUtil.getDownloadTracker(getContext()).isDownloaded(Uri.parse(mUrl));

        // Offline playback is allowed only for an already downloaded URL; otherwise a dialog
        // explains and nothing plays.
        if (!checkInternetConnection() && !isDownloaded) {
            Util.openOKDialog(R.string.txt_download_dialog_title, R.string.txt_download_dialog_text, getActivity());
            return;
        }

        play(mUrl);

        PlayerView playerView = getPlayerView();
        playerView.setVisibility(View.VISIBLE);
        playerView.showController();

        // With the download_switch preference on, each played URL is queued at once; otherwise the
        // button is shown for a manual download.
        boolean auto_download = Utilities.getBooleanPrefs("download_switch", getActivity());
        if (auto_download) startDownload(new DownloadRequest.Builder(audio.title, Uri.parse(mUrl))
                .build());
        else {
            mDownloadBtn.setVisibility(View.VISIBLE);
        }
    }

    private void startDownload(DownloadRequest downloadRequest) {
        // The final false starts the download service without foreground mode.
        DownloadService.sendAddDownload(requireContext().getApplicationContext(),
                AudioDownloadService.class,
                downloadRequest,
                false);
        showMessage("Download started...", false);
    }

    private boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Counts as connected only when an active network exists and reports itself both available
        // and connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()
                        && cm.getActiveNetworkInfo().isConnected();

    }

    /**
     * With stop true the text turns red and is hidden after 3000 ms; otherwise it turns white and
     * stays visible until replaced.
     */
    private void showMessage(final String text, boolean stop) {
     if (downloadStatusTV == null) return;
        downloadStatusTV.setVisibility(View.VISIBLE);
        downloadStatusTV.setText(text);
        if (stop) {
            downloadStatusTV.setTextColor(Color.RED);
            handler.postDelayed(() -> downloadStatusTV.setVisibility(View.GONE), 3000);
        } else downloadStatusTV.setTextColor(Color.WHITE);
    }

    //Notifications
    protected void notificationPermission() {
        final Context context = getContext();
        if (context != null) {
            // The runtime POST_NOTIFICATIONS permission exists only from API 33, so older versions
            // skip the prompt.
            final boolean sdk = isMinimumSDK33();
            if (sdk) {
                final boolean hasPermission = hasNotificationPermission(context);
                if (!hasPermission) {
                    notificationDialog(context);
                }
            }
        }
    }
    private void notificationDialog(final Context context) {
        final Activity activity = getActivity();
        if (context != null && activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setTitle("Get notified!");
            builder.setMessage("If you want to be notified when new audios are available, select ALLOW on the next screen.");

            // OK asks the system for the permission with request code 101; Cancel or dismissing
            // the dialog just closes it without a request.
            builder.setPositiveButton("OK", (dialog, which) ->
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101)
            );

            builder.setNegativeButton("Cancel", (dialog, which) -> {

            });

            builder.setOnCancelListener(DialogInterface::dismiss);

            builder.show();
        }

    }

    private boolean isMinimumSDK33() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    private boolean hasNotificationPermission(final Context context) {
        final int hasASpecificPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
        return hasASpecificPermission == PackageManager.PERMISSION_GRANTED;
    }

}
