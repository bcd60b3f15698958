/*
 * Supplies a ViewPager with a fixed sequence of twelve tutorial pages. The page fragments are
 * created once, when the adapter is built, and kept in a list whose order is the page order;
 * getItem and getCount read that list directly. Because every item is reported as POSITION_NONE,
 * the pager drops and rebuilds its pages whenever it is told the data set changed.
 */
package com.lanmenix.panic.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment1;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment10;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment11;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment12;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment2;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment3;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment4;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment5;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment6;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment7;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment8;
import com.lanmenix.panic.tutorial.tutorialpager.TutorialFragment9;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled by a field initializer, which runs right after super(fm), so the list is complete
     * before any pager callback.
     */
    private final List<Fragment> fragments = getFragments();

    TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 11 makes the list throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every existing page as gone, so notifyDataSetChanged re-creates the pages instead
        // of keeping them.
        return POSITION_NONE;
    }

    private List<Fragment> getFragments() {

        // The order of the adds sets the page index: TutorialFragment1 is position 0 and
        // TutorialFragment12 is position 11.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(TutorialFragment1.newInstance());
        fragments.add(TutorialFragment2.newInstance());
        fragments.add(TutorialFragment3.newInstance());
        fragments.add(TutorialFragment4.newInstance());
        fragments.add(TutorialFragment5.newInstance());
        fragments.add(TutorialFragment6.newInstance());
        fragments.add(TutorialFragment7.newInstance());
        fragments.add(TutorialFragment8.newInstance());
        fragments.add(TutorialFragment9.newInstance());
        fragments.add(TutorialFragment10.newInstance());
        fragments.add(TutorialFragment11.newInstance());
        fragments.add(TutorialFragment12.newInstance());

        return fragments;
    }
}
