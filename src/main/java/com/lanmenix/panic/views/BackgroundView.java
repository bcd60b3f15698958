/*
 * Plain view whose background is a left-to-right gradient in the theme's dark gradient colours,
 * with rounded corners and 10 dp padding on every side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class BackgroundView extends View {
    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetDP setDP = new SetDP(getContext());
        int[] colors = ColorSetter.getSelectedColorForDarkGradient(context);
        // The 40 is used as a raw pixel corner radius and is not converted through SetDP.
        DrawableGradientStart drawable = new DrawableGradientStart(colors, 40);
        setBackgroundDrawable(drawable);
        setPadding(setDP.dp10, setDP.dp10, setDP.dp10, setDP.dp10);
    }
}
