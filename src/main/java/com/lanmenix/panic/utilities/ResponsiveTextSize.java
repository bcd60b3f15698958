/*
 * Both sizes drop by 2 sp when the current configuration is under 360 dp wide; for example, at 320
 * dp a button gets 12 sp, converted to pixels with the display density.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;
import android.util.TypedValue;

/**
 * Text sizes that shrink on narrow screens.
 */
public class ResponsiveTextSize {

    // in sp
    public float setResponsiveSPTextSize(Context context) {
        return isNarrow(context) ? 14 : 16;
    }

    // in pixels
    public float setResponsiveButtonTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, isNarrow(context) ? 12 : 14,
                context.getResources().getDisplayMetrics());
    }

    private boolean isNarrow(Context context) {
        return context.getResources().getConfiguration().screenWidthDp < 360;
    }
}
