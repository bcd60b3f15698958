/*
 * Material button whose text uses the theme's dark colour and whose background tint uses the
 * accent colour, both looked up through ColorSetter.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.lanmenix.panic.utilities.ColorSetter;
import com.google.android.material.button.MaterialButton;

public class FabDialogView  extends MaterialButton {
    public FabDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(getResources().getColor(ColorSetter.getDarkColorId(context)));
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorSetter.setAccentColor(context))));
    }
}
