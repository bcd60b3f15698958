/*
 * Shows a vertical list of podcast entries and turns a tap on an entry into a request to open it
 * in the web-view screen. addInitialView builds the list and an adapter that reports taps through
 * a MutableLiveData observed by onCommand. onActivityCreated then loads the list named by the
 * podcast_assets string and submits it to that adapter. onCommand handles only PLAY and passes the
 * entry's url and description to launchViewFragment, which posts a NavigationCommand to the
 * activity-scoped NavigationViewModel.
 */
package com.lanmenix.panic.videos.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.info.Info;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoListViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.videos.VideoListAdapter;
import com.lanmenix.panic.videos.VideoWebViewActivity;

public class PodcastListFragment extends BaseFragment {

    /**
     * Created in addInitialView only when an activity is attached. onActivityCreated submits to it
     * without a null check, so it depends on addInitialView having run first with an activity
     * present.
     */
    private VideoListAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.audio_recyclerview;
    }

    @Override
    protected void addInitialView(View rootView) {
        TextView titleTV = rootView.findViewById(R.id.headerTV);
        titleTV.setText(R.string.quieting_anxiety_podcasts);

        // Without an attached activity none of the list setup happens and adapter stays null.
        if (getActivity() != null) {
            ((MainActivity)getActivity()).setLogoUrl(getUrlForLogo());
            RecyclerView rvList = rootView.findViewById(R.id.list);
            rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            MutableLiveData<InfoCommand> command = new MutableLiveData<>();
            // Observing with the view lifecycle owner stops delivery of adapter commands once the
            // fragment's view is destroyed.
            command.observe(getViewLifecycleOwner(), this::onCommand);
            adapter = new VideoListAdapter(command);

            rvList.setAdapter(adapter);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InfoListViewModel viewModel = new ViewModelProvider(this).get(InfoListViewModel.class);
        // The same view lifecycle owner scopes this observation, and each emitted list replaces
        // the adapter's contents through submitList.
        viewModel.getVideoList(getResources().getString(R.string.podcast_assets)).observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
        });
    }

    public String getUrlForLogo() {
        return "https://www.vendor.example/downloads.htm";
    }
    public void onCommand(InfoCommand infoCommand) {
        // Any command other than PLAY throws UnsupportedOperationException, so a new command type
        // sent by the adapter needs its own case here.
        switch(infoCommand.command) {
            case PLAY:
                launchViewFragment(infoCommand.infoHolder.info.url, infoCommand.infoHolder.info.description);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + infoCommand.command);
        }
    }

    public void launchViewFragment(final String url, final String description) {
        if (getActivity() != null) {
            NavigationCommand command =
                    new NavigationCommand(NavigationCommand.FragmentId.WEB_VIEW);
            command.titleID = R.string.quieting_anxiety_podcasts;
            command.url = url;
            command.description = description;
            // Using the activity as the ViewModelProvider owner shares one NavigationViewModel
            // with the activity and its other fragments, which is how this fragment asks for a
            // screen change.
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(command);
        }
    }

    /**
     * Opens VideoWebViewActivity directly, passing the entry's url under VIDEO_ID together with
     * its description and the podcasts title as intent extras.
     */
    private void playVideo(final Info info) {
        String videoId = info.url;
        Intent intent = new Intent(getContext(), VideoWebViewActivity.class);
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("DESCRIPTION", info.description);
        intent.putExtra("TITLE", getString(R.string.quieting_anxiety_podcasts));
        startActivity(intent);
    }
}
