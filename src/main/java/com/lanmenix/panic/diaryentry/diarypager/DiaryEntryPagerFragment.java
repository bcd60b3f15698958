/*
 * Hosts a six-page diary entry editor in a ViewPager with previous and next buttons and a page
 * slider labelled with the 1-based page number. The diary id comes from the field, saved state,
 * arguments or, failing all, a newly created entry, and is kept across state saves. On each page
 * change the new page gets onResumeFragment and the old one onPauseFragment, letting pages save
 * when left. Resetting "deleted_entry" to false on view creation lets pages save again after an
 * earlier deletion.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.diaryentry.EntryViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.FragmentLifecycle;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

public class DiaryEntryPagerFragment extends BaseFragment implements View.OnClickListener {

    private ViewPager pager;
    /**
     * Index of the page last selected, used to pick which page to pause and as the base for the
     * buttons' one-step moves.
     */
    private int mCurrentPosition;
    private ImageButton nextBtn;
    private ImageButton previousBtn;
    private DiaryEntryPagerAdapter pagerAdapter;
    private SeekBar seekBar;
    private TextView tvProgress;
    private String mDiaryId;
    private final static String DIARY_ID = "diary_id";

    protected String[] getStatementsForPoints() {
        return getResources().getStringArray(R.array.snackbar_diary_points);
    }

    public static Fragment createPagerFragment(final String diaryId) {
        Fragment fragment = new DiaryEntryPagerFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addInitialView(View view) {
        Utilities.commitBooleanPrefs("deleted_entry", false, getActivity());

        pager = view.findViewById(R.id.viewpager);
        View bottomView = view.findViewById(R.id.bottom_view);

        bottomView.setBackground(
                getResources().getDrawable(ColorSetter.setBottomCurveBackground(getContext())));

        nextBtn = view.findViewById(R.id.right_corner_button);
        nextBtn.setOnClickListener(this);

        previousBtn = view.findViewById(R.id.left_corner_button);
        previousBtn.setOnClickListener(this);

        seekBar = view.findViewById(R.id.seekbar);
        tvProgress = view.findViewById(R.id.tv_progress);

        String pageString = getString(R.string.txt_page) + " 1";
        tvProgress.setText(pageString);

        // Keeping an id already held avoids creating a second entry when the view is rebuilt.
        String diaryId = mDiaryId;
        if (diaryId == null) {
            if (mSavedInstanceState != null) {
                diaryId = mSavedInstanceState.getString(DIARY_ID);
            } else if (getArguments() != null) {
                diaryId = getArguments().getString(DIARY_ID);
            } else {
                EntryViewModel viewModel =
                        new ViewModelProvider(this).get(EntryViewModel.class);
                diaryId = viewModel.createDiaryEntry().id;
            }
        }
        mDiaryId = diaryId;

        pagerAdapter = new DiaryEntryPagerAdapter(getChildFragmentManager(), mDiaryId);
        // A limit of 5 on each side keeps all six pages alive, so every page the adapter hands out
        // has a view to save from.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(pagerAdapter);
        setUpSeekbar(0);

        pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            final int position, final float positionOffset,
                            final int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(final int position) {
                        // The new page is resumed before the old page at mCurrentPosition is
                        // paused, and mCurrentPosition is updated only afterwards.
                        setUpSeekbar( position);
                        setUpNavButtons();
                        FragmentLifecycle fragmentToShow =
                                (FragmentLifecycle) pagerAdapter.getItem(position);
                        fragmentToShow.onResumeFragment();
                        FragmentLifecycle fragmentToHide =
                                (FragmentLifecycle) pagerAdapter.getItem(mCurrentPosition);
                        fragmentToHide.onPauseFragment();
                        mCurrentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(final int state) {
                        if(getActivity() != null) {
                            Util.hideKeyboard(getActivity(), view);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses all six pages so each saves its own data; the count matches the adapter's six
        // pages.
        for (int i = 0; i < 6; i++) {
            FragmentLifecycle fragment = (FragmentLifecycle) pagerAdapter.getItem(i);
            fragment.onPauseFragment();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DIARY_ID, mDiaryId);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pager.getCurrentItem() == 0) {
            previousBtn.setVisibility(View.INVISIBLE);
        } else {
            previousBtn.setVisibility(View.VISIBLE);
        }
        int currentPos = pager.getCurrentItem();
        setNewPage(currentPos);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if(getActivity() != null) {
            Util.hideKeyboard(getActivity(), v);
        }
        setNewPage(id);
    }

    /**
     * Previous is hidden on page 0 and next on the last page: with 6 pages, next disappears at
     * index 5.
     */
    private void setUpNavButtons() {
        if (pager != null) {
            int dotsCount = 6;
            if (pager.getAdapter() != null) {
                dotsCount = pager.getAdapter().getCount();
            }
            if (pager.getCurrentItem() != 0) {
                previousBtn.setVisibility(View.VISIBLE);
            } else {
                previousBtn.setVisibility(View.INVISIBLE);
            }
            dotsCount = dotsCount - 1;
            if (pager.getCurrentItem() == dotsCount) {
                nextBtn.setVisibility(View.INVISIBLE);
            } else {
                nextBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves one page from mCurrentPosition; ViewPager clamps targets outside 0 to count-1, and any
     * other id leaves the page as is.
     */
    private void setNewPage(final int id) {
        if (id == R.id.right_corner_button) {
            pager.setCurrentItem(this.mCurrentPosition + 1, true);
        } else if (id == R.id.left_corner_button) {
            pager.setCurrentItem(this.mCurrentPosition - 1, true);
        }
    }

    /**
     * The slider has one stop per page and the label is 1-based: index 2 shows "3" after the page
     * text.
     */
    private void setUpSeekbar(final int currentPos) {
        int dotsCount = 11;
        if (pager.getAdapter() != null) {
            dotsCount = pager.getAdapter().getCount();
        }
        seekBar.setMax(dotsCount - 1);
        seekBar.setProgress(currentPos);
        String pageString = getString(R.string.txt_page) + " " + (currentPos + 1);
        tvProgress.setText(pageString);
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                            final SeekBar seekBar, final int progress, final boolean fromUser) {
                        // Only drags move the pager; programmatic setProgress calls do not loop
                        // back into a scroll.
                        if (fromUser) {
                            scrollToPosition(progress);
                            String pageString =
                                    getString(R.string.txt_page) + " " + (progress + 1);
                            tvProgress.setText(pageString);
                            setUpNavButtons();
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(final SeekBar seekBar) {}

                    @Override
                    public void onStopTrackingTouch(final SeekBar seekBar) {}
                });
    }

    /**
     * Lets a child page jump the pager to any index, as the last page does after deleting an
     * entry.
     */
    void scrollToPosition(final int position) {
        pager.setCurrentItem(position, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_fragment_viewer;
    }
}
