/*
 * Sets the bottom margins of RecyclerView items so that the last item has extra room beneath it,
 * or the first item does in a reversed list. Every public method picks a margin for the holder's
 * position and passes it to setBottomMargin, which replaces only the bottom margin.
 */
package com.lanmenix.panic.fab;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FabMargin {

    public static void fabBottomMargin(RecyclerView.ViewHolder holder,final int position, final int listCount){
        //formula: dp * density = pixels
        if(position + 1 == listCount){
            // For position 4 in a list of 5 on a screen with density 2.0, this gives 144 px.
            setBottomMargin(holder.itemView, (int)(72 * Resources.getSystem().getDisplayMetrics().density));
        } else {
            // Plain 8 is used as pixels and is not scaled by density.
            setBottomMargin(holder.itemView, 8);
        }
    }

    public static void fabBottomMarginReverse(RecyclerView.ViewHolder holder, final int position, final int listCount){
        //formula: dp * density = pixels
        if(position == 0){
            setBottomMargin(holder.itemView, (int)(72 * Resources.getSystem().getDisplayMetrics().density));
        } else {
            setBottomMargin(holder.itemView, 8);
        }
    }

    private static void setBottomMargin(final View view, int size){
        // Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, size);
            view.requestLayout();
        }
    }

    /**
     * Here factor, in dp, takes the place of the fixed 72.
     */
    public static void fabBottomMargin(RecyclerView.ViewHolder holder, final int position, final int listCount, final int factor){
        //formula: dp * density = pixels
        if(position + 1 == listCount){
            setBottomMargin(holder.itemView, (int)(factor * Resources.getSystem().getDisplayMetrics().density));
        } else {
            setBottomMargin(holder.itemView, 8);
        }
    }
}
