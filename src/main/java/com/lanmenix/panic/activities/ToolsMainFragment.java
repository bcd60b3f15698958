/*
 * Shows a menu screen whose buttons each open another screen by building a NavigationCommand
 * naming a destination and pushing it to a NavigationViewModel scoped to the host activity, which
 * then carries out the switch. Most buttons share onClick, while the audio button has its own
 * listener because its command also sets all_audios. The history button adds a date range and an
 * entry-type filter to its command. addInitialView must run before any click, since it is what
 * fills mNavigationViewModel and registers the listeners.
 */
package com.lanmenix.panic.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.Calendar;

public class ToolsMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Activity-scoped, so it is shared with the activity and other fragments; assigned only in
     * addInitialView, and only when an activity is attached.
     */
    private NavigationViewModel mNavigationViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.content_manage;
    }

    @Override
    protected void addInitialView(View view) {

        // Without an activity no ViewModel can be scoped, so nothing is bound and every button
        // stays inert; this also keeps onClick from running with a null mNavigationViewModel.
        if(getActivity() != null) {
            mNavigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            ((TextView) view.findViewById(R.id.headerTV)).setText(R.string.txt_title_info_frag);
            view.findViewById(R.id.btn_goals).setOnClickListener(this);
            view.findViewById(R.id.btn_history).setOnClickListener(this);
            view.findViewById(R.id.btn_diary).setOnClickListener(this);
            // A separate listener because this command needs all_audios set; fetching the
            // ViewModel from the same activity yields the same instance held in
            // mNavigationViewModel.
            view.findViewById(R.id.btn_audio).setOnClickListener(v -> {
                final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.AUDIOS;
                NavigationCommand navigationCommand = new NavigationCommand(destination_id);
                navigationCommand.all_audios = true;
                NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                // Push a new navigation destination to the view model
                navigationViewModel.updateCurrentFragment(navigationCommand);
            });
            view.findViewById(R.id.btn_activity_log).setOnClickListener(this);
            view.findViewById(R.id.btn_videos).setOnClickListener(this);
            view.findViewById(R.id.btn_tests).setOnClickListener(this);
            view.findViewById(R.id.btn_about).setOnClickListener(this);
            view.findViewById(R.id.btn_play).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id; an id matching no branch does nothing, and btn_audio never arrives
        // here because it has its own listener.
        if (view.getId() == R.id.btn_goals) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.GOALS;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_history) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.DIARY_HISTORY_LIST;
            NavigationCommand navigationCommand = new NavigationCommand(destination_id);

            // Covers the whole history, from the epoch to the end of today
            navigationCommand.dateInMillisStart = DateTransform.getStartOfDay(0L);
            // The current time is widened to the end of today, so entries written later today
            // still fall inside the range.
            navigationCommand.dateInMillisEnd = DateTransform.getEndOfDay(Calendar.getInstance().getTimeInMillis());
            // No type filter is applied, so the list shows every kind of entry in the range.
            navigationCommand.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
            // Push a new navigation destination to the view model
            mNavigationViewModel.updateCurrentFragment(navigationCommand);
        }
        else if (view.getId() == R.id.btn_diary) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.DIARY_ENTRY;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_activity_log) {
            // The activity-log button opens the suggestion list, not a screen named after the log.
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.SUGGESTION_LIST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_videos) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.VIDEOS;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_tests) {
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.QUIZ_LIST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_play) {
            // The play button opens the podcast screen.
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.PODCAST;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
        else if (view.getId() == R.id.btn_about) {
            // The about button opens the info screen.
            final NavigationCommand.FragmentId destination_id = NavigationCommand.FragmentId.INFO;
            mNavigationViewModel.updateCurrentFragment(new NavigationCommand(destination_id));
        }
    }
}
