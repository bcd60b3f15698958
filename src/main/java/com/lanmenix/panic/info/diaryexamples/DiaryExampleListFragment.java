/*
 * Lists the diary examples from the assets file named by getJsonFileName, combined with their
 * stored ratings, and opens one when chosen. Once the activity is created, the fragment observes
 * the example ratings from DiaryExampleViewModel. Each emission re-queries the info list with
 * those ratings and submits the result to the adapter. launchViewFragment hands the chosen id,
 * rating and title to the activity-scoped NavigationViewModel as a DIARY_EXAMPLE command.
 */
package com.lanmenix.panic.info.diaryexamples;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.info.infolist.BaseInfoListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;

import java.util.List;

public class DiaryExampleListFragment extends BaseInfoListFragment {
    @Override
    public int getTitleResourceId() {
        return R.string.txt_diary_example;
    }

    @Override
    public String getUrlForLogo() {
        return "https://www.app-publisher.example/cbttraining/index.htm";
    }

    @Override
    public int getJsonFileName() {
        return R.string.examples_assets;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DiaryExampleViewModel viewModel;
        viewModel = new ViewModelProvider(this).get(DiaryExampleViewModel.class);
        viewModel.getExampleRatings().observe(getViewLifecycleOwner(), this::onExampleRatingsLoaded);
    }

    private void onExampleRatingsLoaded(final List<DiaryExample> exampleRatings) {
        // Each ratings update builds the list again with the new ratings, so the shown stars
        // follow what the dialog saved.
        mInfoListViewModel.getInfoList(mAssetsFile, null, exampleRatings).observe(getViewLifecycleOwner(),
                showInfoList -> adapter.submitList(showInfoList));
    }

    @Override
    public void launchViewFragment(final String exampleId, final float rating, final String title) {
        // The NavigationViewModel is taken from the activity so the host sees the command; when
        // the fragment is detached there is no activity, so nothing is sent.
        if (getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.DIARY_EXAMPLE);
            command.id = exampleId;
            command.rating = rating;
            command.title = title;
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class)
                    .updateCurrentFragment(command);
        }
    }
}
