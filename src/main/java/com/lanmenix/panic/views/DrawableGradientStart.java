/*
 * Left-to-right linear gradient rectangle with one corner radius for every corner, plus a
 * chainable setter that converts a transparency percentage to alpha.
 */
package com.lanmenix.panic.views;

import android.graphics.drawable.GradientDrawable;

public class DrawableGradientStart extends GradientDrawable{

    DrawableGradientStart(int [] colors, int cornerRadius) {
        super(Orientation.LEFT_RIGHT, colors);
        try{
            this.setShape(GradientDrawable.RECTANGLE);
            this.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.setCornerRadius(cornerRadius);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public DrawableGradientStart SetTransparency(int transparency){
        // The percentage becomes an alpha of 0–255 through integer division. For example, 40 gives
        // 255 − 10200/100 = 153, 0 gives opaque 255 and 100 gives 0. Returning this lets the call
        // be chained after the constructor.
        int visibility = 255 - ((255*transparency)/100);
        this.setAlpha(visibility);
        return this;
    }

}
