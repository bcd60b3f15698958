/*
 * Supplies the six diary entry pages, in fixed order, to the pager, all built for the same diary
 * id. Each list slot holds the fragment instance the pager actually attached, so the pager
 * fragment's onPauseFragment and onResumeFragment calls reach live pages.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiaryEntryPagerAdapter extends FragmentStatePagerAdapter {

  private final List<Fragment> fragments;

  DiaryEntryPagerAdapter(FragmentManager fm, final String diaryId) {
    super(fm);
    fragments = addFragments(diaryId);
  }

  @Override
  public Fragment getItem(int i) {
    return fragments.get(i);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // After state restore the base class may return a re-created fragment instead of the one built
    // here; storing it keeps getItem pointing at the shown instance.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.set(position, fragment);
    return fragment;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  /**
   * POSITION_NONE makes the pager drop and rebuild every page whenever the data set is reported
   * changed.
   */
  public int getItemPosition(Object object){
    return POSITION_NONE;
  }

  private List<Fragment> addFragments(final String diaryId) {
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(DiaryEntryFragment1.newInstance(diaryId));
    fragments.add(DiaryEntryFragment2.newInstance(diaryId));
    fragments.add(DiaryEntryFragment3.newInstance(diaryId));
    fragments.add(DiaryEntryFragment4.newInstance(diaryId));
    fragments.add(DiaryEntryFragment5.newInstance(diaryId));
    fragments.add(DiaryEntryFragment6.newInstance(diaryId));
    return fragments;
  }
}
