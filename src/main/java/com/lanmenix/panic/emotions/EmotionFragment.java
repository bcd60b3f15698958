/*
 * Full-screen dialog for choosing emotions for one diary entry. It reads the diary id from its
 * arguments and hosts three child fragments: the emotion list for that diary, the category buttons
 * and the intensity seekbar. The children are added on every resume and removed on every pause, so
 * each visible period has exactly one set of them. A floating edit button reads the current
 * category and intensity selection when tapped and posts a navigation command to open the screen
 * for adding custom emotions.
 */
package com.lanmenix.panic.emotions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.emotionlist.EmotionListFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EmotionFragment extends BaseDialogFragment {


    /**
     * Argument keys shared by newInstance and addViews; only DIARY_ID is read back in this class.
     */
    private static final String INTENSITY = "intensity";
    private static final String DIARY_ID = "diary_id";
    private static final String CATEGORY = "category";


    /**
     * Stays null until addViews reads it; addChildFragments passes whatever value it holds at that
     * moment to the list child.
     */
    private String mDiaryId;
    private EmotionListFragment mEmotionListFragment;
    private EmotionButtonsFragment mEmotionButtonsFragment;
    private EmotionIntensitySeekbarFragment mEmotionIntensitySeekbarFragment;

    /**
     * Any of the three strings may be null; Bundle stores null values as given.
     */
    public static EmotionFragment newInstance(final String diaryId,
                                                    final String category,
                                                    final String intensity) {

        EmotionFragment fragment = new EmotionFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        args.putString(CATEGORY, category);
        args.putString(INTENSITY, intensity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Children are rebuilt on each resume because onPause removes them; without that pairing,
        // returning to this dialog would stack a second set into the same holders.
        super.onResume();
        addChildFragments();
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.emotion_list;
    }

    @Override
    public void addViews(final View view) {
        // Arguments are null when the fragment was built without newInstance; the diary id then
        // stays null.
        if (getArguments() != null) {
            mDiaryId = getArguments().getString(DIARY_ID);
        }
        FloatingActionButton fabEdit = view.findViewById(R.id.fab_dialog);
        setUpFab(fabEdit);
    }

    private void setUpFab(final FloatingActionButton fabEdit) {
        // With no attached activity the button keeps its layout visibility and gets no listener.
        if (getActivity() != null) {
            fabEdit.setVisibility(View.VISIBLE);
            fabEdit.setImageDrawable(
                    getActivity().getDrawable(R.drawable.ic_edit));

            fabEdit.setOnClickListener(view -> {
                            // Selections are read at tap time, so the command carries the latest
                            // choice; getValue returns null if nothing has been set yet, and that
                            // null is copied into the command.
                            LiveData<String> emotionCategory = EmotionButtonsViewModel.get(getActivity()).getSelectedEmotionCategory();
                            LiveData<String> emotionIntensity = EmotionIntensitySeekbarViewModel.get(getActivity()).getSelectedEmotionIntensity();
                            NavigationCommand addCustomEmotionsCommand = new NavigationCommand(
                                    NavigationCommand.FragmentId.ADD_CUSTOM_EMOTIONS);

                            addCustomEmotionsCommand.emotionCategory = emotionCategory.getValue();
                            addCustomEmotionsCommand.emotionIntensity = emotionIntensity.getValue();
                            // The navigation view model is scoped to the activity, so the command
                            // reaches whatever observes it at that scope.
                            new ViewModelProvider(getActivity())
                                    .get(NavigationViewModel.class)
                                    .updateCurrentFragment(addCustomEmotionsCommand);
                        });
        }
    }

    /**
     * Each child gets its own transaction; commit only schedules it, so the children are attached
     * after this method returns.
     */
    private void addChildFragments() {
        mEmotionListFragment = EmotionListFragment.newInstance(mDiaryId);
        getChildFragmentManager().beginTransaction().add(R.id.emotions_list_fragment_holder, mEmotionListFragment).commit();
        mEmotionButtonsFragment = new EmotionButtonsFragment();
        getChildFragmentManager().beginTransaction().add(R.id.emotion_list_buttons_fragment_holder, mEmotionButtonsFragment).commit();
        mEmotionIntensitySeekbarFragment = new EmotionIntensitySeekbarFragment();
        getChildFragmentManager().beginTransaction().add(R.id.emotion_intensity_seekbar_fragment_holder, mEmotionIntensitySeekbarFragment).commit();
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtselectemotions;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }
    @Override
    public int getDialogStyle() { return R.style.FullScreenDialogStyle; }

    /**
     * Removes the instances created by the last addChildFragments; removeFragment skips any field
     * still null.
     */
    private void removeChildFragments(){
        removeFragment(mEmotionButtonsFragment);
        removeFragment(mEmotionIntensitySeekbarFragment);
        removeFragment(mEmotionListFragment);
    }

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

}
