/*
 * Large, bold, off-white header text on a top-to-bottom gradient from the theme's dark gradient
 * colours, with 30 px corners on all sides.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class InfoHeader extends AppCompatTextView {
    public InfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Large);
        setTextColor(getResources().getColor(R.color.off_white_very_light));
        int[] colors = ColorSetter.getSelectedColorForDarkGradient(context);
        DrawableGradientTop drawable = new DrawableGradientTop(colors, 30);
        setBackgroundDrawable(drawable);
        // With a null typeface, TextView uses the default family in bold.
        setTypeface(null, Typeface.BOLD);
        SetDP setDP = new SetDP(context);
        // The bottom padding is 30 dp against 12 dp elsewhere, leaving extra space below the text.
        setPadding(setDP.dp12, setDP.dp12, setDP.dp12, setDP.dp30);
    }
}
