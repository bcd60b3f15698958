/*
 * Hosts the tutorial as a ViewPager with a seek bar, a numbered progress label and previous/next
 * corner buttons, all tracking the same page. Page changes from any source arrive at
 * onPageSelected. It stores the position in mCurrentPosition and refreshes the seek bar and button
 * visibility. Dragging the seek bar scrolls the pager, and each button steps one page from
 * mCurrentPosition.
 */
package com.lanmenix.panic.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;

public class TutorialPagerFragment extends Fragment implements View.OnClickListener {
    /**
     * Index of the page the pager last reported. The corner buttons step from it, so the page
     * listener must keep it current.
     */
    private int mCurrentPosition;
    private ViewPager pager;
    private ImageButton nextBtn, previousBtn;
    private SeekBar seekBar;
    private TextView tvProgress;

    /**
     * Returns a new instance with an empty argument bundle.
     */
    public static Fragment createPagerFragment() {
        Fragment fragment = new TutorialPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        View v = inflater.inflate(R.layout.diary_fragment_viewer, container, false);
        pager =  v.findViewById(R.id.viewpager);

        View view = v.findViewById(R.id.bottom_view);
        view.setBackground(getResources().getDrawable(ColorSetter.setBottomCurveBackground(getContext())));

        nextBtn = v.findViewById(R.id.right_corner_button);
        nextBtn.setOnClickListener(this);
        previousBtn = v.findViewById(R.id.left_corner_button);
        previousBtn.setOnClickListener(this);

        seekBar = v.findViewById(R.id.seekbar);
        tvProgress = v.findViewById(R.id.tv_progress);
        // Pages are zero-based and the pager opens on index 0, so the label starts at 1.
        String firstString = getString(R.string.tutorial) + ": 1";
        tvProgress.setText(firstString);

        TutorialPagerAdapter adapter = new TutorialPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so nearby tutorial pages
        // are not rebuilt while swiping.
        pager.setOffscreenPageLimit(5);
        setUpPagerSeekbar(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag the pager reports the first visible page. Mid-swipe from page 3 to
                // 4, this stays 3 until a page is selected.
                mCurrentPosition = position;
            }
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                setUpPagerSeekbar(mCurrentPosition);
                setUpNavButtons();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page has nothing before it, so its back button starts hidden.
        if(pager.getCurrentItem() == 0){
            previousBtn.setVisibility(View.INVISIBLE);
        } else {
            previousBtn.setVisibility(View.VISIBLE);
        }
        setNewPage(pager.getCurrentItem());
    }

    private void setUpNavButtons(){
        if(pager.getAdapter() != null) {
            // Index of the last page, where next is hidden. For example, with 12 pages it is 11.
            int sizeLimit = pager.getAdapter().getCount() - 1;
            if (pager.getCurrentItem() != 0) {
                previousBtn.setVisibility(View.VISIBLE);
            } else {
                previousBtn.setVisibility(View.INVISIBLE);
            }
            if (pager.getCurrentItem() == sizeLimit) {
                nextBtn.setVisibility(View.INVISIBLE);
            } else {
                nextBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the direction in setNewPage.
        setNewPage(v.getId());
    }

    private void setNewPage(int nav){
        if (nav == R.id.right_corner_button ) {
            // Steps from mCurrentPosition rather than reading the pager, with smooth scrolling.
            // The resulting page change then updates the seek bar and buttons through
            // onPageSelected.
            pager.setCurrentItem(mCurrentPosition + 1, true);
        } else if (nav == R.id.left_corner_button ) {
            pager.setCurrentItem(mCurrentPosition - 1, true);
        }
    }

    private void setUpPagerSeekbar(final int newPosition){
        if(pager.getAdapter() != null) {
            // Max is the last page index, so each seek bar step maps to exactly one page.
            seekBar.setMax(pager.getAdapter().getCount() - 1);
        }
        seekBar.setProgress(newPosition);
        // Shows the one-based page number. Position 4 shows the tutorial label followed by 5.
        String numString = getString(R.string.tutorial) + ": " + (newPosition+1);
        tvProgress.setText(numString);

        // Each call replaces the previous listener with a fresh one.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // Only user drags scroll the pager. The setProgress call made from onPageSelected
                // reports fromUser as false, so it does not loop back into another scroll.
                if(fromUser) {
                    scrollToPosition(position);
                    String numString = getString(R.string.tutorial) + ": " + (position+1);
                    tvProgress.setText(numString);
                    setUpNavButtons();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void scrollToPosition(int position) {
        // Smooth scroll. The pager's page listener then updates mCurrentPosition and the buttons.
        pager.setCurrentItem(position, true);
    }
}
