/*
 * Audio list screen. It creates a command LiveData that is observed on the view lifecycle, gives
 * it to the adapter, and then feeds the adapter the list the view model loads for the asset name.
 * Taps come back as InfoCommand values that become playAudio calls. onActivityCreated uses the
 * adapter, so it depends on addAdapter having run first.
 */
package com.lanmenix.panic.audios.helpnow;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.Constants;
import com.lanmenix.panic.R;
import com.lanmenix.panic.audios.BaseAudioFragment;
import com.lanmenix.panic.info.infolist.InfoCommand;

public class AudioHelpNowListFragment extends BaseAudioFragment {

    private AudioHelpNowListAdapter adapter;

    @Override
    protected String getNameOfAssetsFile() {
        return getResources().getString(R.string.audios_help_assets);
    }

    @Override
    protected void addAdapter() {
        // Same string that getNameOfAssetsFile returns. It becomes the key passed to getVideoList
        // below.
        mAssets = getResources().getString(R.string.audios_help_assets);
        MutableLiveData<InfoCommand> mCommands = new MutableLiveData<>();
        // Tied to the view lifecycle, so commands stop reaching the fragment once its view is
        // destroyed.
        mCommands.observe(getViewLifecycleOwner(), this::onCommand);
        adapter = new AudioHelpNowListAdapter(mCommands);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each emission replaces the whole list, and the adapter diffs it against the previous
        // one.
        mInfoListViewModel.getVideoList(mAssets).observe(getViewLifecycleOwner(), infoHolders -> {
            adapter.submitList(infoHolders);
        });
    }

    @Override
    public void onVisibilityChanged(int visibility) {

    }

    @Override
    public String getUrlForLogo() {
        return "https://www.appmaker.example/downloads.htm";
    }

    public void onCommand(InfoCommand infoCommand) {
        // PLAY and PLAY_MUSIC differ only in the boolean flag passed to playAudio. Any other
        // command throws inside the LiveData observer.
        switch (infoCommand.command) {
            case PLAY:
                playAudio(infoCommand.infoHolder.info, false, Constants.AUDIO_HELP_NOW_DRAWABLES);
                break;
            case PLAY_MUSIC:
                playAudio(infoCommand.infoHolder.info, true, Constants.AUDIO_HELP_NOW_DRAWABLES);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + infoCommand.command);
        }
    }

    @Override
    protected int getHeaderString() {
        return R.string.audios;
    }
}
