/*
 * Material text input with medium, bold, white text on a left-to-right gradient from the theme's
 * light gradient colours, rounded by 40 px and padded 5 dp.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;
import com.google.android.material.textfield.TextInputEditText;

public class PasswordEditText extends TextInputEditText {
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Medium);
        setTextColor(getResources().getColor(R.color.white));
        int[] colors = ColorSetter.getSelectedColorForLightGradient(context);
        // Uses the same start-gradient drawable as BackgroundView, but with the light colour set
        // instead of the dark one.
        DrawableGradientStart drawable = new DrawableGradientStart(colors, 40);
        setBackgroundDrawable(drawable);
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5, setDP.dp5, setDP.dp5, setDP.dp5);
        setTypeface(null, Typeface.BOLD);
    }
}
