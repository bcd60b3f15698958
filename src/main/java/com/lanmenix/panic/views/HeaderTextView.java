/*
 * Large, centred, white, bold serif heading drawn on a top-to-bottom gradient from the theme's
 * gradient-top colours and rounded only at its top corners by DrawableGradientHeading.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class HeaderTextView extends AppCompatTextView {
    public HeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Large);
        setTextColor(getResources().getColor(R.color.white));
        int[] colors = ColorSetter.getSelectedColorForGradientTop(context);
        // The 30 passed here is replaced by the heading drawable's fixed 40 px top radii.
        DrawableGradientHeading drawable = new DrawableGradientHeading(colors, 30);
        setBackgroundDrawable(drawable);
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5, setDP.dp5, setDP.dp5, setDP.dp5);
        // Called after setTextAppearance so that the bold serif face takes precedence over any
        // typeface from the appearance.
        setTypeface(Typeface.SERIF, Typeface.BOLD);
        setGravity(Gravity.CENTER);
    }
}
