/*
 * A tutorial dialog page for adding emotions that hosts category buttons, an intensity seekbar and
 * a delete-emotion fragment built from a category and an intensity. onActivityCreated seeds both
 * view models with the first entries of their string arrays and adds the children once. onPause
 * removes the children and raises a flag. onResume re-adds them only when that flag is set,
 * reusing the remembered category and intensity, so the first resume after creation does not add a
 * second set. addViews only fills the top and bottom tooltip texts.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.emotions.editcustomemotions.DeleteEmotionFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;

import java.util.Arrays;
import java.util.List;

public class TutorialFragment8 extends BaseDialogFragment {
    private EmotionButtonsFragment mEmotionButtonsFragment;
    private EmotionIntensitySeekbarFragment mEmotionIntensitySeekbarFragment;
    private DeleteEmotionFragment mDeleteFragment;
    /**
     * The category and intensity are kept so that re-adding the children after a pause builds the
     * delete fragment from the same values.
     */
    private String mEmotionCategory;
    private String mEmotionIntensity;
    /**
     * True only between an onPause and the next onResume. It tells onResume that the holders were
     * emptied and must be filled again.
     */
    private boolean mChildFragmentsRemoved;

    public static TutorialFragment8 newInstance() {
        TutorialFragment8 fragment = new TutorialFragment8();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addViews(View view) {
        // Both tooltips contain a view with the same tooltip_text id, so each lookup starts from
        // its own container, tooltip_bottom or tooltip_top.
        TextView tooltip = view.findViewById(R.id.tooltip_bottom).findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.addingemotions));
        tooltip = view.findViewById(R.id.tooltip_top).findViewById(R.id.tooltip_text);
        tooltip.setText(getString(R.string.tutorial_scroll_up));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When detached, no children are added here, and onResume will not add them either,
        // because the flag is still false.
        if (getActivity() == null) return;
        // Each array needs at least one entry: get(0) throws on an empty array.
        List<String> emotionCategories = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionsDataArray));
        EmotionButtonsViewModel.get(getActivity()).setSelectedEmotionCategory(emotionCategories.get(0));

        List<String> emotionIntensities = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionIntensityArrayForDiary));
        EmotionIntensitySeekbarViewModel.get(getActivity()).setSelectedEmotionIntensity(emotionIntensities.get(0));
        // The same first values go to both view models and to the delete fragment, so all three
        // start on one selection.
        addChildFragments(emotionCategories.get(0), emotionIntensities.get(0));
    }

    private void addChildFragments(final String emotionCategory, final String emotionIntensity) {
        mEmotionCategory = emotionCategory;
        mEmotionIntensity = emotionIntensity;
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

        // Unlike the other two children, this one is created with arguments, which is why
        // addChildFragments takes and stores the pair.
        mDeleteFragment = DeleteEmotionFragment.newInstance(emotionCategory, emotionIntensity);
        getChildFragmentManager().beginTransaction()
                .add(R.id.delete_emotions_fragment_holder,
                        mDeleteFragment).commit();
    }

    private void removeChildFragments() {
        removeFragment(mEmotionButtonsFragment);
        removeFragment(mEmotionIntensitySeekbarFragment);
        removeFragment(mDeleteFragment);
    }

    /**
     * Skips null so a pause before any add does not build an empty remove transaction.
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
        // Set after the removal so the next onResume knows it has to rebuild the children.
        mChildFragmentsRemoved = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: creation adds the children in onActivityCreated, and the first onResume sees
        // false and does nothing. A pause then removes them and sets true, and the next resume
        // resets the flag and re-adds them with the stored values.
        if (mChildFragmentsRemoved) {
            mChildFragmentsRemoved = false;
            addChildFragments(mEmotionCategory, mEmotionIntensity);
        }
    }

    @Override
    protected void cancel() {

    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.tutorial_fragment8;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtaddemotions;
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
