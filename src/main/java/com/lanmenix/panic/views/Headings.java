/*
 * Horizontal linear layout filled with the theme's dark primary colour and padded 10 dp at the
 * sides and 5 dp at top and bottom.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class Headings extends LinearLayoutCompat {
    public Headings(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ColorSetter returns a colour resource id, which setBackgroundResource turns into the
        // background directly.
        setBackgroundResource(ColorSetter.getPrimaryDarkColorId(context));
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp10, setDP.dp5, setDP.dp10, setDP.dp5);
        setOrientation(LinearLayoutCompat.HORIZONTAL);
    }
}
