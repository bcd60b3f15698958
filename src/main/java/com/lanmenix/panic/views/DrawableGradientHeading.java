/*
 * Top-to-bottom linear gradient rectangle rounded only at its top corners.
 */
package com.lanmenix.panic.views;

import android.graphics.drawable.GradientDrawable;

public class DrawableGradientHeading extends GradientDrawable {

    DrawableGradientHeading(int [] colors, int cornerRadius) {
        super(Orientation.TOP_BOTTOM, colors);
        try{
            this.setShape(GradientDrawable.RECTANGLE);
            this.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.setCornerRadius(cornerRadius);
            // setCornerRadii overrides the single radius set above. The array holds x/y pairs for
            // top-left, top-right, bottom-right and bottom-left, so the top corners get 40 px and
            // the bottom corners stay square whatever cornerRadius was passed.
            this.setCornerRadii(new float[] { 40, 40, 40, 40, 0, 0, 0, 0});

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
