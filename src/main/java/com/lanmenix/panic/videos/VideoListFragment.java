/*
 * Shows a vertical list of videos and opens the chosen one in a web-view screen. addInitialView
 * sets the header and logo URL, then attaches an adapter whose rows post commands into a LiveData
 * observed by onCommand. onActivityCreated asks InfoListViewModel for the video list built from a
 * string resource and submits each emitted list to that adapter. A PLAY command becomes a
 * NavigationCommand sent through the activity-scoped NavigationViewModel.
 */
package com.lanmenix.panic.videos;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;
import com.lanmenix.panic.info.infolist.InfoListViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;

import java.util.List;

public class VideoListFragment extends BaseFragment {
    /**
     * Set in addInitialView and filled by the list observer in onActivityCreated.
     */
    private VideoListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_recyclerview;
    }

    @Override
    protected void addInitialView(View view) {
        TextView header = view.findViewById(R.id.headerTV);
        header.setText(R.string.txt_videos);
        if (getActivity() != null) {
            ((MainActivity)getActivity()).setLogoUrl(getUrlForLogo());
            RecyclerView recycler = view.findViewById(R.id.list);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            // Row clicks reach onCommand through this LiveData, which is observed with the view's
            // lifecycle so delivery stops once the view is destroyed.
            MutableLiveData<InfoCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            recycler.setAdapter(adapter = new VideoListAdapter(commands));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        InfoListViewModel viewModel = new ViewModelProvider(this).get(InfoListViewModel.class);
        LiveData<List<InfoHolder>> infoHolderListLiveData = viewModel.getVideoList(getResources().getString(R.string.videos_assets));
        // Each emitted list replaces the adapter's contents, so addInitialView must already have
        // created the adapter.
        infoHolderListLiveData.observe(getViewLifecycleOwner(), list -> adapter.submitList(list));
    }
    public String getUrlForLogo() {
        return "https://www.apps-publisher.example/downloads.htm";
    }
    public void onCommand(InfoCommand infoCommand) {
        switch (infoCommand.command) {
            case PLAY:
                launchViewFragment(infoCommand.infoHolder.info.url, infoCommand.infoHolder.info.description);
                break;
            default:
                // Any command other than PLAY fails loudly instead of being ignored.
                throw new UnsupportedOperationException("Unhandled command " + infoCommand.command);
        }
    }
    public void launchViewFragment(final String url, final String description) {
        if (getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.WEB_VIEW);
            command.titleID = R.string.qi_gong;
            command.url = url;
            command.description = description;
            // Scoping the provider to the activity returns the same NavigationViewModel instance
            // that other holders of this activity obtain.
            ViewModelProvider provider = new ViewModelProvider(getActivity());
            provider.get(NavigationViewModel.class).updateCurrentFragment(command);
        }
    }
}
