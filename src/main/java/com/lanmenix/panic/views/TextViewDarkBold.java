/*
 * Bold text view with the Material medium appearance, colored with the dark color resource chosen
 * by ColorSetter and padded with dp5 on each side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewDarkBold extends AppCompatTextView {

    public TextViewDarkBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before the color so the dark color replaces the appearance's own.
        setTextAppearance(context, android.R.style.TextAppearance_Material_Medium);
        int color = ColorSetter.getDarkColorId(context);
        setTextColor(context.getResources().getColor(color));
        // With a null typeface Android uses the default family in bold style.
        setTypeface(null, Typeface.BOLD);
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5,setDP.dp5, setDP.dp5, setDP.dp5);
    }
}
