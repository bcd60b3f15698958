/*
 * Extended floating action button that styles itself when inflated from XML. Its text and
 * background colours come from ColorSetter resource ids that depend on the context, and its corner
 * radius comes from a SetDP instance.
 */
package com.lanmenix.panic.fab;

import android.content.Context;
import android.util.AttributeSet;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFAB extends ExtendedFloatingActionButton {

    public ExtendedFAB(Context context, AttributeSet attrs){
        super(context, attrs);

        SetDP setDP = new SetDP(this.getContext());
        this.setText("100");
        // Each ColorSetter call returns a colour resource id, which getResources().getColor turns
        // into the actual colour value.
        this.setTextColor(getResources().getColor(ColorSetter.getCustomFabTextColorId(context)));
        this.setBackgroundColor(getResources().getColor(ColorSetter.getCustomFabBackgroundColorId(context)));
        this.setCornerRadius(setDP.dp30);
        this.setTextSize(20);
        this.setGravity(4);
        this.setIcon(getResources().getDrawable(R.drawable.ic_star));
    }
}
