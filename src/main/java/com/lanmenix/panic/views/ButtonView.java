/*
 * Theme-aware button whose text colour, ripple colour and compound-drawable tint all come from
 * ColorSetter for the given context, with the same text size, padding and minimum width as the
 * other button views.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.ResponsiveTextSize;
import com.lanmenix.panic.utilities.SetDP;

public class ButtonView extends AppCompatButton {
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetDP setDP = new SetDP(getContext());
        ResponsiveTextSize textSize = new ResponsiveTextSize();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.setResponsiveButtonTextSize(context));
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        setTextColor(ColorStateList.valueOf(getResources().getColor(ColorSetter.getButtonTextColorId(context))));

        setPadding(setDP.dp5, setDP.dp10, setDP.dp5, setDP.dp10);
        setMinWidth(setDP.dp90);
        setGravity(Gravity.CENTER);

        // The ripple is installed as the background first, and setColor then changes its highlight
        // to the theme's primary colour.
        RippleDrawable buttonDrawable = ColorSetter.getRippleButtonDrawable(context);
        setBackground(buttonDrawable);
        buttonDrawable.setColor(ColorStateList.valueOf(getResources().getColor(ColorSetter.getPrimaryColorId(context))));

        // Tinting compound drawables with the same primary colour keeps any icon beside the text
        // matching the ripple.
        setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(ColorSetter.getPrimaryColorId(context))));
    }
}
