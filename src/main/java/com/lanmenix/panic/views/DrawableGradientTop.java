/*
 * Top-to-bottom linear gradient rectangle with one corner radius for every corner, plus a
 * chainable setter that converts a transparency percentage to alpha.
 */
package com.lanmenix.panic.views;

import android.graphics.drawable.GradientDrawable;

public class DrawableGradientTop extends GradientDrawable{

    DrawableGradientTop(int [] colors, int cornerRadius) {
        super(Orientation.TOP_BOTTOM, colors);
        try{
            this.setShape(GradientDrawable.RECTANGLE);
            this.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.setCornerRadius(cornerRadius);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public DrawableGradientTop SetTransparency(int transparency){
        // The percentage becomes an alpha of 0–255 through integer division. For example, 25 gives
        // 255 − 6375/100 = 192, 0 gives opaque 255 and 100 gives 0. Returning this allows
        // chaining.
        int visibility = 255 - ((255*transparency)/100);
        this.setAlpha(visibility);
        return this;
    }

}
