/*
 * Lists the audios read from an assets file whose name comes from a string resource. addAdapter
 * creates a command LiveData that this fragment observes and hands it to the adapter.
 * onActivityCreated observes the view model's list and submits each emission. onCommand sends
 * header clicks to the view model and play requests to playAudio. onLoadAudios uses adapter, so
 * addAdapter must run before the first list arrives.
 */
package com.lanmenix.panic.audios;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.Constants;
import com.lanmenix.panic.R;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

import java.util.List;

public class AudioListFragment extends BaseAudioFragment {

    private List<InfoHolder> mAudioHolders;
    private AudioListAdapter adapter;


    @Override
    public void onVisibilityChanged(int visibility) {

    }

    @Override
    protected String getNameOfAssetsFile() {
        return getResources().getString(R.string.audios_assets);
    }

    @Override
    protected void addAdapter() {
        MutableLiveData<InfoCommand> data = new MutableLiveData<>();
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // rebuilt view does not get a second observer.
        data.observe(getViewLifecycleOwner(), this::onCommand);
        adapter = new AudioListAdapter(data);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         mInfoListViewModel.getInfoList(mAssets, null, null).observe(getViewLifecycleOwner(), this::onLoadAudios);

    }

    private void onLoadAudios(final List<InfoHolder> audioHolders) {

        // The first emission skips this step. Later ones empty the held list and signal a full
        // change before the new list is submitted.
        if (mAudioHolders != null) {
            mAudioHolders.clear();
            adapter.notifyDataSetChanged();
        }
        mAudioHolders = audioHolders;

        adapter.submitList(mAudioHolders);
    }

    @Override
    public String getUrlForLogo() {
        return "https://www.publisher.example/downloads.htm";
    }

    @Override
    protected int getHeaderString() {return R.string.audios;}

    public void onCommand(InfoCommand infoCommand) {
        switch (infoCommand.command) {
            case HEADER_CLICK:
                mInfoListViewModel.headerClicked(infoCommand);
                break;
            case PLAY:
                // PLAY and PLAY_MUSIC differ only in the boolean flag and use the same drawable
                // set.
                playAudio(infoCommand.infoHolder.info, false, Constants.AUDIO_DRAWABLES);
                break;
            case PLAY_MUSIC:
                playAudio(infoCommand.infoHolder.info, true, Constants.AUDIO_DRAWABLES);
                break;
            default:
                // Any command value not listed here throws, so each new InfoCommand value needs
                // its own case.
                throw new UnsupportedOperationException("Unhandled command " + infoCommand.command);
        }
    }
}
