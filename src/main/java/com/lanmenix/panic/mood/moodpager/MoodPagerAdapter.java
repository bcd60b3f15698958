/*
 * Supplies the mood pager's four pages and their titles: log, list, analysis and graph, in that
 * order. The page fragments are built once in the constructor and reused, and the date passed in
 * goes only to the log page.
 */
package com.lanmenix.panic.mood.moodpager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.graph.GraphCalendarFragment;
import com.lanmenix.panic.mood.moodpager.moodactionanalysis.MoodAnalysisFragment;
import com.lanmenix.panic.mood.moodpager.moodlist.MoodListFragment;
import com.lanmenix.panic.mood.moodpager.moodlog.MoodLogFragment;

import java.util.ArrayList;
import java.util.List;

public class MoodPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the number of fragments and titles, since getItem and getPageTitle index those
     * arrays directly.
     */
    private static final int PAGE_COUNT = 4;
    private String tabTitles[];
    private final List<Fragment> fragments;

    MoodPagerAdapter(FragmentManager fm, final Context context, final long dateToView) {
        super(fm);
        this.fragments = addFragments(dateToView);
        tabTitles = new String[] { context.getString(R.string.txt_log), context
                .getString(R.string.txt_list),
                context.getString(R.string.txt_analyze),
                context.getString(R.string.txt_graph)};
    }

    private List<Fragment> addFragments(final long dateToView) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MoodLogFragment.newInstance(dateToView));
        fragments.add(MoodListFragment.newInstance());
        fragments.add(MoodAnalysisFragment.newInstance());
        fragments.add(GraphCalendarFragment.newInstance());
        return fragments;
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed whenever the
        // adapter is notified, so pages are rebound instead of kept.
        return POSITION_NONE;
    }
}
