/*
 * Table layout that takes its background from ColorSetter's ripple drawable and assigns itself
 * full-width, wrap-content params with margins from SetDP's dp10, dp15, dp10 and dp30 fields.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;
import com.lanmenix.panic.utilities.Utilities;

public class TableDarkBackground extends TableLayout {

    public TableDarkBackground(Context context, AttributeSet attrs) {
        super(context, attrs);

        // SetDP is built from the view's context to supply the margin sizes below.
        SetDP setDP = new SetDP(getContext());
        Utilities.getStringPrefsDefault("color_theme", "default", context);

        setBackground(ColorSetter.getRippleDrawable(context));

        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,MarginLayoutParams.WRAP_CONTENT);
        params.setMargins( setDP.dp10,  setDP.dp15, setDP.dp10, setDP.dp30);
        this.setLayoutParams(params);
    }
}
