/*
 * Shows FAQ entries through BaseInfoListFragment and turns a tapped entry into a navigation step.
 * launchViewFragment parses the entry id as an integer and, for most ids, posts a
 * NavigationCommand to the NavigationViewModel scoped to the activity. Ids 18 and 19 open web
 * pages in a browser instead.
 */
package com.lanmenix.panic.info.faqs;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.info.infolist.BaseInfoListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.Calendar;

public class FaqsListFragment extends BaseInfoListFragment {
    /**
     * Article ids handed to the article screen. FAQ id 1 maps to "8" and FAQ id 0 maps to "9", so
     * a FAQ id and its article id differ.
     */
    private static final String HOW_DO_WE_CHANGE_IRRATIONAL_THINKING = "8";
    private static final String UNDERSTANDING_THE_COGNITIVE_DIARY = "9";

    @Override
    public int getTitleResourceId() {
        return R.string.txtnavfaqs;
    }

    @Override
    public String getUrlForLogo() {
        // A fixed web page URL on the same site that cases 18 and 19 open.
        return "https://www.app-publisher.example/about.htm";
    }

    @Override
    public int getJsonFileName() {
        // Returns a string resource id that names the asset, not the name itself.
        return R.string.faqs_assets;
    }

    @Override
    public void launchViewFragment(final String fragId, float rating, final String title) {
        // Throws NumberFormatException if fragId is not a plain integer, such as "a" or an empty
        // string.
        int resp = Integer.parseInt(fragId);
        // Without an attached activity there is no scope for the NavigationViewModel, so the tap
        // is ignored.
        if (getActivity() != null) {
            // Scoping to the activity means every fragment of that activity gets this same
            // NavigationViewModel instance, which is what lets the command travel between
            // fragments.
            NavigationViewModel navigationViewModel =
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            // Cases are not in numeric order. Ids 3 and 8 have no case and fall to the default,
            // which does nothing.
            switch (resp) {
                case 1:
                    // Article ID is 8, send in the id
                    NavigationCommand command = new NavigationCommand(
                            NavigationCommand.FragmentId.ARTICLE);
                    command.id = HOW_DO_WE_CHANGE_IRRATIONAL_THINKING;
                    // The title is null here, unlike case 0, which passes on the tapped entry's
                    // title.
                    command.title = null;
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                // Article ID is 9, send in the id and title (for header/logo)
                case 0:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ARTICLE);
                    command.id = UNDERSTANDING_THE_COGNITIVE_DIARY;
                    command.title = title;
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 4:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.TUTORIAL);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 2:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ARTICLE_LIST);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                // Ids 5, 11 and 17 all lead to settings.
                case 5:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.SETTINGS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                // Ids 6 and 7 both open the same add-statements screen.
                case 6:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ADD_STATEMENTS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 7:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ADD_STATEMENTS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 9:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ADD_CUSTOM_EMOTIONS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 10:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
                    // Building the range from 0 and the current time spans from the epoch day to
                    // the end of today. With ALL_ENTRY_TYPES, no entry type is filtered out, so
                    // the whole history is listed.
                    command.dateInMillisStart = DateTransform.getStartOfDay(0);
                    command.dateInMillisEnd =
                            DateTransform.getEndOfDay(Calendar.getInstance().getTimeInMillis());
                    command.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
                    // Fetching again from the same activity scope returns the same instance as
                    // navigationViewModel.
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class)
                            .updateCurrentFragment(command);
                    break;
                case 11:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.SETTINGS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 12:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ADD_CUSTOM_BELIEFS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 13:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.ADD_CUSTOM_CHALLENGES);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                // Identical to case 10; ids 10, 14 and 15 all open the full history list.
                case 14:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
                    command.dateInMillisStart = DateTransform.getStartOfDay(0);
                    command.dateInMillisEnd =
                            DateTransform.getEndOfDay(Calendar.getInstance().getTimeInMillis());
                    command.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class)
                            .updateCurrentFragment(command);
                    break;
                case 15:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
                    command.dateInMillisStart = DateTransform.getStartOfDay(0);
                    command.dateInMillisEnd =
                            DateTransform.getEndOfDay(Calendar.getInstance().getTimeInMillis());
                    command.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class)
                            .updateCurrentFragment(command);
                    break;
                case 16:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.MOOD_PAGER);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 17:
                    command = new NavigationCommand(
                            NavigationCommand.FragmentId.SETTINGS);
                    navigationViewModel.updateCurrentFragment(command);
                    break;
                case 18:
                    // Hands the URL to whatever app handles ACTION_VIEW. If none is installed,
                    // startActivity throws ActivityNotFoundException.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.app-publisher.example/privacy_policy_2017.htm"));
                    startActivity(browserIntent);
                    break;
                case 19:
                    // Same as case 18, but opens the site's home page.
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-publisher.example"));
                    startActivity(browserIntent);
                    break;
                default:
                    break;
            }
        }
    }
}
