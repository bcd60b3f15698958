/*
 * Converts a fixed set of density-independent sizes into whole pixel counts for the current
 * screen, all at once when an instance is built. The constructor fills every public field through
 * one conversion helper, so callers read ready-made pixel values without redoing the arithmetic.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;

public class SetDP {

    public int dp0;
    public int dp3;
    public int dp5;
    public int dp8;
    public int dp10;
    public int dp12;
    public int dp15;
    public int dp16;
    public int dp20;
    public int dp22;
    public int dp24;
    public int dp25;
    public int dp26;
    public int dp30;
    public int dp35;
    public int dp40;
    public int dp42;
    public int dp50;
    public int dp60;
    public int dp70;
    public int dp80;
    public int dp90;
    public int dp200;
    public int dpminus60;

    /**
     * Values are computed from the display density at construction and are not refreshed later.
     */
    public SetDP(Context context) {
        setdps(context);

    }

    private void setdps(Context ctx) {
        dp0 = setPixelInDp(0, ctx);
        dp3 = setPixelInDp(3, ctx);
        dp5 = setPixelInDp(5, ctx);
        dp8 = setPixelInDp(8, ctx);
        dp10 = setPixelInDp(10, ctx);
        dp12 = setPixelInDp(12, ctx);
        dp15 = setPixelInDp(15, ctx);
        dp16 = setPixelInDp(16, ctx);
        dp20 = setPixelInDp(20, ctx);
        dp22 = setPixelInDp(22, ctx);
        dp24 = setPixelInDp(24, ctx);
        dp25 = setPixelInDp(25, ctx);
        dp26 = setPixelInDp(26, ctx);
        dp30 = setPixelInDp(30, ctx);
        dp35 = setPixelInDp(35, ctx);
        dp40 = setPixelInDp(40, ctx);
        dp42 = setPixelInDp(42, ctx);
        dp50 = setPixelInDp(50, ctx);
        dp60 = setPixelInDp(60, ctx);
        dp70 = setPixelInDp(70, ctx);
        dp80 = setPixelInDp(80, ctx);
        dp90 = setPixelInDp(90, ctx);
        dp200 = setPixelInDp(200, ctx);
        dpminus60 = setPixelInDp(-60, ctx);

    }

    /**
     * Multiplies by density and adds 0.5 before truncating; density 1.5 turns 25 into 38, while
     * -60 gives -89.5, which truncates toward zero to -89.
     */
    private int setPixelInDp(int sizeInDp, Context ctx) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (sizeInDp * scale + 0.5f);
    }

}
