/*
 * Shows a three-step intensity slider and keeps it in step with a shared view model value for the
 * emotion intensity. Dragging stores the position in a field, and releasing the thumb turns it
 * into a string from a resource array and publishes it to the view model. The observer set up once
 * the activity exists turns that value back into the title text and a slider position. The array
 * is loaded in onActivityCreated, after onCreateView has built the slider, so both directions rely
 * on it being loaded.
 */
package com.lanmenix.panic.emotions.intensityseekbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;

import java.util.Arrays;
import java.util.List;

public class EmotionIntensitySeekbarFragment extends Fragment {
    /**
     * Last progress seen by the listener; it starts at 0 and is used as an index into the
     * intensity array.
     */
    private int mSeekValue;
    private SeekBar seekbar;
    private TextView tvIntensityTitle;
    private List<String> mEmotionIntensityArray;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emotion_intensity_seekbar, container, false);

        tvIntensityTitle = view.findViewById(R.id.intensity_title);

        seekbar = view.findViewById(R.id.intensity_seekBar);
        // On the first build the field is still 0, so the slider starts at the first position
        // until the observer moves it.
        int seek = getSeekValue();
        seekbar.setProgress(seek);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seek) {

                // Publishes the array entry at the stored position, for example position 1 gives
                // the second string.
                EmotionIntensitySeekbarViewModel.get(getActivity()).setSelectedEmotionIntensity(mEmotionIntensityArray.get(getSeekValue()));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Also runs when the observer calls setProgress, so programmatic moves keep the
                // stored value current.
                setSeekValue(progress);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) return;
        // Array order gives the slider order: index 0, 1 and 2 match progress 0, 1 and 2.
        mEmotionIntensityArray = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionIntensityArrayForDiary));

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        EmotionIntensitySeekbarViewModel.get(getActivity()).getSelectedEmotionIntensity().observe(getViewLifecycleOwner(), this::onEmotionIntensityChanged);
    }

    private void onEmotionIntensityChanged(final String emotionIntensity) {
        if (getContext() == null) return;
        // For example, the value "High" shows as the txtintensity text followed by a space and
        // "High".
        String intensityText = getContext().getResources().getString(R.string.txtintensity) + " " + emotionIntensity;
        tvIntensityTitle.setText(intensityText);

        // Matching ignores case; anything that matches neither of the first two entries, or any
        // value before the array is loaded, lands on position 2.
        if (mEmotionIntensityArray != null && emotionIntensity.equalsIgnoreCase(mEmotionIntensityArray.get(0))) {
            seekbar.setProgress(0);
        } else if (mEmotionIntensityArray != null && emotionIntensity.equalsIgnoreCase(mEmotionIntensityArray.get(1))) {
            seekbar.setProgress(1);
        } else {
            seekbar.setProgress(2);
        }
    }



    private int getSeekValue() {
        return mSeekValue;
    }
    private void setSeekValue(int value) {
        mSeekValue = value;
    }

}
