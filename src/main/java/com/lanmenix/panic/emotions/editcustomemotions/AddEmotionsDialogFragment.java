/*
 * Full-screen dialog for adding new custom emotions and managing existing ones. It starts with the
 * category and intensity from its arguments and keeps them current through observers on the
 * category and intensity view models. It hosts the button, seekbar and delete-list children.
 * Pressing add turns the typed text into a new custom Emotion with a random id and the selected
 * category and intensity, and saves it through a list view model scoped to this fragment. Empty
 * text shows a red snackbar instead. The alphabetize button flips a stored preference and rebuilds
 * the children, so the delete list reloads in the new order.
 */
package com.lanmenix.panic.emotions.editcustomemotions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsFragment;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.emotionlist.EmotionListViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

import java.util.UUID;

// Shows when user clicks the edit button in the emotion dialog to add more custom emotions
public class AddEmotionsDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys written by newInstance and read back in addViews.
     */
    private static final String EMOTION_INTENSITY = "emotion_intensity";
    private static final String EMOTION_CATEGORY = "emotion_category";

    /**
     * Activity-scoped and set only when an activity is attached; alphabeticOrder checks it for
     * null before use.
     */
    private EditEmotionsViewModel mEditEmotionsViewModel;

    /**
     * Scoped to this fragment, so it is a separate instance from the one DeleteEmotionFragment
     * obtains for itself.
     */
    private EmotionListViewModel mEmotionListViewModel;

    private EmotionButtonsViewModel mEmotionButtonsViewModel;
    /**
     * Starts from the arguments, is then overwritten by onEmotionChanged, and is handed to each
     * new DeleteEmotionFragment.
     */
    private String mEmotionCategory;
    private EmotionIntensitySeekbarViewModel mEmotionIntensitySeekbarViewModel;
    private String mEmotionIntensity;
    private EmotionIntensitySeekbarFragment mEmotionIntensitySeekbarFragment;
    private EmotionButtonsFragment mEmotionButtonsFragment;
    private DeleteEmotionFragment mDeleteFragment;

    public static AddEmotionsDialogFragment newInstance(final String category, final String intensity) {

        AddEmotionsDialogFragment fragment = new AddEmotionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(EMOTION_CATEGORY, category);
        args.putString(EMOTION_INTENSITY, intensity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.emotions_edit_dialog;
    }

    @Override
    public void addViews(final View view) {
        Button addHelp = view.findViewById(R.id.help);
        addHelp.setOnClickListener((View clickedView) -> Util.openOKDialog(R.string.txtaddcustomemotions,
                R.string.addingemotions, getActivity()));
        if (getArguments() != null) {
            mEmotionCategory = getArguments().getString(EMOTION_CATEGORY);
            mEmotionIntensity = getArguments().getString(EMOTION_INTENSITY);
        }
        Button editHelp = view.findViewById(R.id.help_edit);
        editHelp.setOnClickListener((View clickedView) -> Util.openOKDialog(R.string.edit_emotions,
                R.string.help_editing_emotions, getActivity()));
        // Wires the alphabetize button; it does not touch the add button below.
        alphabeticOrder(view);
        EditText edit = view.findViewById(R.id.edit_emotion);
        Button addButton = view.findViewById(R.id.add_emotion);

        addButton.setOnClickListener((View clickedView) -> {
            // The keyboard is hidden whether or not anything gets saved.
            hideKeyboard(view);
            // Only fully empty text is rejected; text made only of spaces passes this check and is
            // saved as typed.
            if (!edit.getText().toString().equalsIgnoreCase("")) {
                Emotion emotion = new Emotion();
                // A fresh random id per addition, so two entries with the same text still get
                // distinct ids.
                emotion.id = UUID.randomUUID().toString();
                emotion.emotion = edit.getText().toString();
                // Category and intensity come straight from the view models at tap time and can be
                // null if neither has emitted a value yet.
                emotion.category = mEmotionButtonsViewModel.getSelectedEmotionCategory().getValue();
                emotion.intensity = mEmotionIntensitySeekbarViewModel.getSelectedEmotionIntensity().getValue();
                emotion.custom = true;
                mEmotionListViewModel.update(emotion);
                // The field is cleared only after a save, so the user's text stays visible when
                // the empty-entry snackbar shows instead.
                edit.setText("");
            } else if (getActivity() != null) {
                String noEntry = getActivity().getResources().getString(R.string.txtnoentrytosave);
                Snackbar snackbar = Snackbar.make(getView(), noEntry, Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(getResources().getColor(R.color.white));
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(getResources().getColor(R.color.white));
                sbView.setBackgroundColor(Color.RED);
                snackbar.setAction("Action", null).show();
            }
        });
    }

    /**
     * Keeps the field in step with the category buttons, so the next rebuild passes the current
     * category to the delete list.
     */
    private void onEmotionChanged(final String emotionSelected) {
        mEmotionCategory = emotionSelected;
    }

    /**
     * Same as onEmotionChanged, for the intensity passed to the delete list.
     */
    private void onIntensityChanged(final String emotionIntensity) {
        mEmotionIntensity = emotionIntensity;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // View models are obtained here, after the view exists, because the observers below are
        // tied to the view lifecycle owner.
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mEditEmotionsViewModel = new ViewModelProvider(getActivity()).get(EditEmotionsViewModel.class);
        }
        mEmotionListViewModel = new ViewModelProvider(this).get(EmotionListViewModel.class);
        if (getActivity() != null) {
            mEmotionButtonsViewModel = new ViewModelProvider(getActivity()).get(EmotionButtonsViewModel.class);
            // The delete child also observes these view models. Its initial arguments therefore
            // matter only until the first category and intensity values are delivered.
            mEmotionButtonsViewModel.getSelectedEmotionCategory().observe(getViewLifecycleOwner(), this::onEmotionChanged);
            mEmotionIntensitySeekbarViewModel = new ViewModelProvider(getActivity()).get(EmotionIntensitySeekbarViewModel.class);
            mEmotionIntensitySeekbarViewModel.getSelectedEmotionIntensity().observe(getViewLifecycleOwner(), this::onIntensityChanged);
            // Children are added only when an activity is attached, after the view models they
            // rely on have been obtained.
            addChildFragments();
        }
    }

    /**
     * replace clears whatever a holder already contains, so calling this again after
     * removeChildFragments leaves one child per holder.
     */
    private void addChildFragments() {
        mEmotionButtonsFragment = new EmotionButtonsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.emotion_list_buttons_fragment_holder, mEmotionButtonsFragment).commit();
        mEmotionIntensitySeekbarFragment = new EmotionIntensitySeekbarFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.emotion_intensity_seekbar_fragment_holder, mEmotionIntensitySeekbarFragment).commit();
        // A new delete fragment is built on each call, so it reads the alphabetic-order preference
        // again when it loads its list.
        mDeleteFragment = DeleteEmotionFragment.newInstance(mEmotionCategory, mEmotionIntensity );
        getChildFragmentManager().beginTransaction().replace(R.id.delete_emotions_fragment_holder, mDeleteFragment).commit();
    }

    private void removeChildFragments() {
        removeFragment(mEmotionButtonsFragment);
        removeFragment(mEmotionIntensitySeekbarFragment);
        removeFragment(mDeleteFragment);
    }

    private void removeFragment(final Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    protected void cancel() {
        // Children are removed before the dialog is dismissed.
        removeChildFragments();
        this.dismiss();
    }

    /**
     * Toggles the ordering. For example, if the stored preference is true, it writes false to the
     * view model and the preferences, then rebuilds the children.
     */
    private void alphabeticOrder(final View view) {
        Button order = view.findViewById(R.id.alphabetize);
        order.setOnClickListener((View clickedView) -> {
            // The preference key must match the one DeleteEmotionFragment.loadList reads, or the
            // rebuilt list would ignore the toggle.
            if (Utilities.getBooleanPrefs("emotions_alphabetic", getActivity())) {
                if (mEditEmotionsViewModel != null) {
                    mEditEmotionsViewModel.setAlphabetic(false);
                }
                Utilities.commitBooleanPrefs("emotions_alphabetic", false, getActivity());
            } else {
                if (mEditEmotionsViewModel != null) {
                    mEditEmotionsViewModel.setAlphabetic(true);
                }
                Utilities.commitBooleanPrefs("emotions_alphabetic", true, getActivity());
            }
            // The rebuild makes the new delete list load with the updated preference; without it
            // the old list keeps its order.
            removeChildFragments();
            addChildFragments();
        });
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtaddemotions;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }
    @Override
    public int getDialogStyle() { return R.style.FullScreenDialogStyle; }
}
