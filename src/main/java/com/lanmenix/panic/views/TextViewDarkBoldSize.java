/*
 * Bold text view sized at runtime by ResponsiveTextSize rather than by a text appearance, colored
 * with ColorSetter's dark color and padded with dp5.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.ResponsiveTextSize;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewDarkBoldSize extends AppCompatTextView {

    public TextViewDarkBoldSize (Context context, AttributeSet attrs) {
        super  (context, attrs);
        // The one-argument setTextSize takes scaled pixels, so the returned value is treated as
        // sp.
        setTextSize(new ResponsiveTextSize().setResponsiveSPTextSize(context));
        setTextColor(context.getResources().getColor(ColorSetter.getDarkColorId(context)));
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5,setDP.dp5, setDP.dp5, setDP.dp5);
        setTypeface(null, Typeface.BOLD);
    }
}
