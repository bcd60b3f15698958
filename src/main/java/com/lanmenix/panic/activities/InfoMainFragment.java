/*
 * Presents an info menu screen whose buttons each map to one navigation destination. When the base
 * fragment hands over the inflated view, the fragment fetches the activity-scoped
 * NavigationViewModel, sets the header text and registers itself as the click listener on eight
 * buttons. A click then builds a NavigationCommand for the matching FragmentId and pushes it to
 * that shared view model, leaving the actual fragment switch to whoever observes it.
 */
package com.lanmenix.panic.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;

public class InfoMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Scoped to the host activity, so the same instance is shared with the activity and any other
     * fragment that asks that provider; stays null when no activity was attached during setup.
     */
    private NavigationViewModel mNavigationViewModel;

    /**
     * Layout inflated by the base fragment; it must contain the header and all eight button ids
     * used below, or findViewById returns null and setup throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.content_secondary;
    }

    @Override
    protected void addInitialView(View view) {

        // Without an activity neither the view model nor any listener is set, so onClick cannot
        // run with a null view model.
        if(getActivity() != null) {
            mNavigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            ((TextView) view.findViewById(R.id.headerTV)).setText(R.string.txt_title_info);
            view.findViewById(R.id.btn_examples).setOnClickListener(this);
            view.findViewById(R.id.btn_tutorial).setOnClickListener(this);
            view.findViewById(R.id.btn_faqs).setOnClickListener(this);
            view.findViewById(R.id.btn_articles).setOnClickListener(this);
            view.findViewById(R.id.btn_about).setOnClickListener(this);
            view.findViewById(R.id.btn_play).setOnClickListener(this);
            view.findViewById(R.id.btn_remove_ads).setOnClickListener(this);
            view.findViewById(R.id.btn_more_apps).setOnClickListener(this);
        }
    }

    /**
     * The branches differ only in the destination; an id not listed here is ignored without
     * navigating.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_examples) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.DIARY_EXAMPLE_LIST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_tutorial) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.TUTORIAL;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_faqs) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.FAQS;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_play) {
            // The play button maps to PODCAST, as it does on the main screen.
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.PODCAST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_articles) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.ARTICLE_LIST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_about) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.ABOUT;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_remove_ads) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.REMOVE_ADS;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_more_apps) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.APPS;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
    }
}
