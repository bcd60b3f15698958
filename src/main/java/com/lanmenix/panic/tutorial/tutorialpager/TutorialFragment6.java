/*
 * Shows a full-screen dialog page of the tutorial where the user selects emotions and an
 * intensity. addViews seeds the activity-scoped emotion and intensity view models with the first
 * entry of each resource array. It also sets both tooltips and shows the edit FAB. Three child
 * fragments are added to their holders in onResume and removed in onPause, so each resume starts
 * from fresh instances instead of stacking new ones on old ones.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;

public class TutorialFragment6 extends BaseDialogFragment {
    private TutorialEmotionListFragment mEmotionListFragment;
    private EmotionButtonsFragment mEmotionButtonsFragment;
    private EmotionIntensitySeekbarFragment mEmotionIntensitySeekbarFragment;

    public static TutorialFragment6 newInstance() {
        TutorialFragment6 fragment = new TutorialFragment6();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        addChildFragments();
    }

    @Override
    public void addViews(View view) {
        // With no attached activity there are no resources or view models to use, so all setup is
        // skipped, including the tooltips and the FAB.
        if (getActivity() == null) return;
        // get(0) needs both arrays to be non-empty. An empty array would throw
        // IndexOutOfBoundsException.
        List<String> emotionCats = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionsDataArray));
        EmotionButtonsViewModel.get(getActivity()).setSelectedEmotionCategory(emotionCats.get(0));

        List<String> emotionIntensities = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionIntensityArrayForDiary));
        EmotionIntensitySeekbarViewModel.get(getActivity()).setSelectedEmotionIntensity(emotionIntensities.get(0));

        // Each tooltip container holds its own tooltip_text, so each lookup is scoped to its
        // container to reach the right one.
        TextView tooltip = view.findViewById(R.id.tooltip_top_left).findViewById(R.id.tooltip_text);
        tooltip.setText("Tap back icon when done to return to diary");
        tooltip = view.findViewById(R.id.tooltip_top).findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.help_emotion_intensity));
        setUpFab(view.findViewById(R.id.fab_dialog));
    }

    /**
     * Each call creates new instances. This is only balanced because onPause removes them; calling
     * it twice without a removal would add duplicates to each holder.
     */
    private void addChildFragments() {
        mEmotionButtonsFragment = new EmotionButtonsFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.emotion_list_buttons_fragment_holder,
                        mEmotionButtonsFragment)
                .commit();

        mEmotionIntensitySeekbarFragment = new EmotionIntensitySeekbarFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.emotion_intensity_seekbar_fragment_holder,
                        mEmotionIntensitySeekbarFragment)
                .commit();

        mEmotionListFragment = TutorialEmotionListFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(R.id.emotions_list_fragment_holder,
                        mEmotionListFragment).commit();
    }

    /**
     * getDrawable on the activity needs it attached, hence the early return.
     */
    private void setUpFab(final FloatingActionButton fabEdit) {
        if (getActivity() == null) return;
        fabEdit.setVisibility(View.VISIBLE);
        fabEdit.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit));
    }

    private void removeChildFragments() {
        removeFragment(mEmotionButtonsFragment);
        removeFragment(mEmotionIntensitySeekbarFragment);
        removeFragment(mEmotionListFragment);
    }

    /**
     * Skips references that were never assigned, so the remove transaction never receives null.
     */
    private void removeFragment(final Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        removeChildFragments();
    }

    /**
     * Has no body, so a cancel takes no extra step in this class.
     */
    @Override
    protected void cancel() {

    }

    /**
     * This layout must contain the three holders used in addChildFragments, plus the tooltip
     * containers and fab_dialog used in addViews.
     */
    @Override
    public int getContentLayoutResourceId() {
        return R.layout.tutorial_fragment6;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtselectemotions;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

}
