/*
 * Headline-sized, bold, off-white text meant for dark backgrounds, padded 5 dp on three sides and
 * not at all at the bottom.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.SetDP;

public class LightTextViewDarkBG extends AppCompatTextView {
    public LightTextViewDarkBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Headline);
        setTextColor(getResources().getColor(R.color.off_white_very_light));
        // With a null typeface, TextView uses the default family in bold rather than any family
        // from the appearance.
        setTypeface(null, Typeface.BOLD);
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5, setDP.dp5, setDP.dp5, 0);
    }
}
