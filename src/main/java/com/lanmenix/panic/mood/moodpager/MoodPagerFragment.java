/*
 * Hosts the mood pages in a ViewPager with matching tabs. The view and its listeners are set up
 * first, and the adapter is attached later in onActivityCreated, where today's rounded date is
 * also stored in the activity-scoped MoodViewModel and passed to the log page. When a page becomes
 * visible, that page is told it has resumed, and showing the graph page also asks navigation for
 * the graph bottom sheet.
 */
package com.lanmenix.panic.mood.moodpager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.FragmentLifecycle;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

public class MoodPagerFragment  extends BaseFragment {

    private ViewPager mViewPager;
    private MoodPagerAdapter pagerAdapter;

    public static MoodPagerFragment newInstance() {
        return new MoodPagerFragment();
    }

    @Override
    protected void addInitialView(final View rootView) {
        // Give the TabLayout the ViewPager
        mViewPager = rootView.findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current page alive, so neighbouring pages keep
        // their state.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        ((FragmentLifecycle) pagerAdapter.getItem(position)).onResumeFragment();
                        // Index 3 is the graph page, the last page the adapter adds.
                        if (position == 3 && getActivity() != null) {
                            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.GRAPH_BOTTOM_SHEET);
                            NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                            navigationViewModel.updateCurrentFragment(command);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        TabLayout tabLayout =  rootView.findViewById(R.id.sliding_tabs);
        tabLayout.setTabTextColors(getResources().getColor(ColorSetter.getMediumColorId(getContext())),
                getResources().getColor(R.color.white));
        // Tab titles come from the adapter's getPageTitle once the adapter is set.
        tabLayout.setupWithViewPager(mViewPager);

        TextView headerText = rootView.findViewById(R.id.headerTV);
        headerText.setText(getString(R.string.mood_log));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && getContext() != null) {
            final long todayInMillis = Calendar.getInstance().getTimeInMillis();
            MoodViewModel viewModel = new ViewModelProvider(getActivity()).get(MoodViewModel.class);
            // Today is rounded with the same method the pages use, so the stored date and the log
            // page's date match.
            viewModel.setDateInMillis(DateTransform.convertToCalendarToGetNearestInterval(todayInMillis));

            pagerAdapter = new MoodPagerAdapter(getChildFragmentManager(), getContext(), DateTransform.convertToCalendarToGetNearestInterval(todayInMillis));
            mViewPager.setAdapter(pagerAdapter);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mood_pager_viewer;
    }
}
