/*
 * Button styled entirely at construction: responsive text size, bold-italic serif brown text, 5/10
 * dp padding, a 90 dp minimum width and a ripple background that ColorSetter picks for the current
 * theme.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.ResponsiveTextSize;
import com.lanmenix.panic.utilities.SetDP;

public class ButtonAccentMain extends AppCompatButton {
    public ButtonAccentMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetDP setDP = new SetDP(getContext());
        ResponsiveTextSize textSize = new ResponsiveTextSize();
        // COMPLEX_UNIT_PX means the value from ResponsiveTextSize is applied as raw pixels and is
        // not scaled again as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.setResponsiveButtonTextSize(context));
        setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC);
        setTextColor(getResources().getColor(R.color.brown_dark));
        setPadding(setDP.dp5, setDP.dp10, setDP.dp5, setDP.dp10);
        setMinWidth(setDP.dp90);
        setGravity(Gravity.CENTER);
        // The cast assumes the resource returned by ColorSetter.setStatementsBackground inflates
        // to a RippleDrawable, and any other drawable type throws ClassCastException here.
        RippleDrawable buttonDrawable = (RippleDrawable) AppCompatResources.getDrawable(context, ColorSetter.setStatementsBackground(context));
        setBackground(buttonDrawable);
    }
}
