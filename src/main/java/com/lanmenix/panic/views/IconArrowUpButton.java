/*
 * Icon-only button whose ripple background image ColorSetter picks for the theme, with the up
 * string as its content description so accessibility services can announce it.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;

public class IconArrowUpButton extends AppCompatButton {
    public IconArrowUpButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The cast expects the chosen resource to be a RippleDrawable.
        RippleDrawable buttonDrawable = (RippleDrawable) context.getDrawable(ColorSetter.setArrowUpButton(context));
        setBackground(buttonDrawable);
        setContentDescription(getContext().getString(R.string.up));
    }
}
