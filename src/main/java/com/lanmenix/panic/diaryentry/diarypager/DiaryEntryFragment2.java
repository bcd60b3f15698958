/*
 * Second page of a diary entry. It shows the entry date, a distress-rating seekbar over the labels
 * of R.array.intensityArray, six emotion buttons, and a child fragment listing the selected
 * emotions. The chosen seekbar index is kept in mSeekValue2 and written through the editor only
 * when a drag ends, by way of saveSlider. An emotion button sets the category and a default
 * intensity on the shared emotion view models, then sends a navigation command carrying this
 * entry's id to the emotions selector.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.lanmenix.panic.emotions.selectedemotions.SelectedEmotionFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * Fragment for entering second part of DiaryEntry
 *
 */
public class DiaryEntryFragment2 extends BaseEntryFragment implements View.OnClickListener {

    private TextView dateDisplay2;
    private SeekBar seekbar2;
    private TextView progressTV;
    /**
     * Index into intensityArray to be saved. It is -1 when the stored rating is not found in the
     * array, and onSaveSlider then writes nothing.
     */
    private int mSeekValue2;


    /**
     * The id travels in the argument bundle, where BaseEntryFragment.onViewCreated reads it.
     */
    public static DiaryEntryFragment2 newInstance(String diaryId) {

        DiaryEntryFragment2 fragment = new DiaryEntryFragment2();
        Bundle args = new Bundle(1);
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void addInitialView(View view) {
        TextView tvHeader = view.findViewById(R.id.headerTV);
        tvHeader.setText(R.string.txtcognitivediary);

        LinearLayoutCompat headerLL = view.findViewById(R.id.headerLL);
        // Moves focus to the header when the page is built.
        headerLL.requestFocus();

        dateDisplay2 = view.findViewById(R.id.dateDisplay2);
        seekbar2 = view.findViewById(R.id.seekbar_diary2);
        progressTV = view.findViewById(R.id.tv_progress);
    }

    @Override
    protected void updateView(CBTDiaryEntry diaryEntry) {
        DateTransform.setDateDescription(diaryEntry.date, dateDisplay2);

        final String[] sudsStringArray = getResources().getStringArray(R.array.intensityArray);

        // With no stored rating, the label shows the first entry of the array.
        if (diaryEntry.sudsStart != null) {
            progressTV.setText(diaryEntry.sudsStart);
        } else {
            progressTV.setText(sudsStringArray[0]);
        }

        setUpSeekbar(diaryEntry.sudsStart, sudsStringArray);
    }

    private void setUpSeekbar(final String sudsStart, final String[] sudsStringArray){
        // The max is length minus one, so every progress value indexes the array; for example, 11
        // labels give progress 0 to 10.
        seekbar2.setMax(sudsStringArray.length - 1);

        //Find SUDS position to start where slider off
        List<String> sudsList = Utilities.createArrayFromStringList(sudsStringArray);
        // indexOf returns -1 for a null or unknown rating. The SeekBar clamps that to 0, but
        // mSeekValue2 keeps -1 until the user drags.
        int sudsStartPosition = sudsList.indexOf(sudsStart);
        seekbar2.setProgress(sudsStartPosition);
        mSeekValue2 = sudsStartPosition;

        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                progressTV.setText(sudsStringArray[progress]);
                // The flag is true only for user changes. Programmatic changes update the label
                // but not the value to save.
                if (b) {
                    mSeekValue2 = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing.
            }

            // Saving happens once, when the finger lifts, rather than on every progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saveSlider();
            }
        });
    }

    @Override
    protected void setOnClickListeners() {
        View v = getView();
        if (v != null) {
            v.findViewById(R.id.help_emotion).setOnClickListener(this);
            v.findViewById(R.id.help_SUDS).setOnClickListener(this);
            v.findViewById(R.id.emojiAnger).setOnClickListener(this);
            v.findViewById(R.id.emojiSad).setOnClickListener(this);
            v.findViewById(R.id.emojiFear).setOnClickListener(this);
            v.findViewById(R.id.emojiShame).setOnClickListener(this);
            v.findViewById(R.id.emojiConfused).setOnClickListener(this);
            v.findViewById(R.id.emojiHappy).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        // Each emoji maps to an index into emotionsDataArray: anger 0, fear 1, sad 2, shame 3,
        // confused 4, happy 5. This order differs from the order in setOnClickListeners.
        int id = v.getId();
        if (id == R.id.help_emotion) {
            Util.openOKDialog(R.string.txtselectemotionandintensity, R.string.help_emotion_intensity, getActivity());
        } else if (id == R.id.help_SUDS) {
            Util.openOKDialog(R.string.txtselectdistressrating, R.string.help_suds, getActivity());
        } else if (id == R.id.emojiAnger) {
            startEmotionsSelector(0);
        } else if (id == R.id.emojiFear) {
            startEmotionsSelector(1);
        } else if (id == R.id.emojiSad) {
            startEmotionsSelector(2);
        } else if (id == R.id.emojiShame) {
            startEmotionsSelector(3);
        } else if (id == R.id.emojiConfused) {
            startEmotionsSelector(4);
        } else if (id == R.id.emojiHappy) {
            startEmotionsSelector(5);
        }
    }

    /**
     * Takes the category at the given index, and presets the first label of
     * emotionIntensityArrayForDiary as the starting intensity before navigating.
     */
    private void startEmotionsSelector(final int position) {
        if (getActivity() != null) {
            final List<String> emotionsSetlist = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionsDataArray));
            EmotionButtonsViewModel emotionButtonsViewModel =
                    EmotionButtonsViewModel.get(getActivity());
            emotionButtonsViewModel.setSelectedEmotionCategory(emotionsSetlist.get(position));

            List<String> emotionsIntensitylist = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionIntensityArrayForDiary));
            String intensitySelected = emotionsIntensitylist.get(0);
            EmotionIntensitySeekbarViewModel mEmotionIntensitySeekbarViewModel
                    = EmotionIntensitySeekbarViewModel.get(getActivity());
            mEmotionIntensitySeekbarViewModel.setSelectedEmotionIntensity(intensitySelected);
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.EMOTIONS_SELECTOR);
            // The command carries this entry's id to the selector.
            command.diaryId = mDiaryId;
            new ViewModelProvider(getActivity()).
                        get(NavigationViewModel.class). updateCurrentFragment(command);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child fragment manager restores the list fragment itself, so this
        // check prevents adding a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.selected_emotions_list_fragment_holder) == null) {
            addChildFragments();
        }
    }

    private void addChildFragments(){
        SelectedEmotionFragment selectedEmotionFragment = SelectedEmotionFragment.newInstance(mDiaryId);
        getChildFragmentManager().beginTransaction()
                .add(R.id.selected_emotions_list_fragment_holder,
                        selectedEmotionFragment).commit();
    }

    @Override
    protected void onSaveSlider(final DiaryEditor diaryEditor) {
        // Skips saving when no valid index is known; see mSeekValue2.
        if (mSeekValue2 != - 1){
            // Both the label text and its index are stored. For example, index 3 stores the fourth
            // label together with the number 3.
            diaryEditor.setSudsStart(getResources().getStringArray(R.array.intensityArray)[mSeekValue2]);
            diaryEditor.setSudsStartInt(mSeekValue2);
        }
    }

    @Override
    protected void onSave(final DiaryEditor diaryEditor) {
        // not used
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment2;
    }
}
