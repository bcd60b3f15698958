/*
 * Seek bar that replaces its progress track with the progress_bar_style drawable, tints its
 * background light gray and stays determinate.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lanmenix.panic.R;

public class Seekbar extends AppCompatSeekBar {
    public Seekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing a null theme loads the drawable without resolving theme attributes.
        setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_style, null));
       setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_gray)));
       setIndeterminate(false);
    }
}
