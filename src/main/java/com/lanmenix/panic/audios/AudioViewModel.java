/*
 * Wraps InfoRepository for the audio screens, exposing one insert and two boolean lookups of
 * download status keyed by url. Each method only forwards to the repository taken from the
 * application.
 */
package com.lanmenix.panic.audios;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.audios.download.AudioStatus;
import com.lanmenix.panic.data.repository.InfoRepository;

public class AudioViewModel extends AndroidViewModel {
    private final InfoRepository mRepository;

    public AudioViewModel(@NonNull Application application) {
        super(application);
        // The Application must be a CBTAppLock, otherwise this cast throws when the view model is
        // constructed.
        mRepository = ((CBTAppLock) application).getInfoRepository();
    }

    public void insertDownloadStatus(final AudioStatus audioStatus) {
        mRepository.insertDownloadStatus(audioStatus);
    }

    public boolean getAudioDownloadStatus (final String url) {
        return mRepository.getAudioDownloadInfo(url);
    }

    public boolean hasDownloadStatus (String url) {
        return mRepository.hasDownloadStatus(url);
    }
}
