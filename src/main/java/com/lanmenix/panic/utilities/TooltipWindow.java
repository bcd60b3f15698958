/*
 * Builds a non-touchable popup tooltip with a given text and places it beside an anchor view on
 * screen. The constructor fixes the side and inflates the matching layout, and showToolTip later
 * measures that layout and positions it from the anchor's screen rectangle. Callers can check
 * whether it is showing, dismiss it, or reach the underlying popup.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmenix.panic.R;

public class TooltipWindow {

    private View view;
    private int position;
    private PopupWindow tipWindow;

    public static final int DRAW_LEFT = 1;
    public static final int DRAW_RIGHT = 2;
    public static final int DRAW_TOP = 3;
    public static final int DRAW_BOTTOM = 4;

    /**
     * Each side constant picks the layout named for the opposite side, so DRAW_LEFT inflates
     * tooltip_right.
     */
    public TooltipWindow(Context context, int position, String text){
        this.position = position;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layout = 0;
        switch (position) {
            case DRAW_LEFT:
                layout = R.layout.tooltip_right;
                break;

            case DRAW_RIGHT:
                layout = R.layout.tooltip_left;
                break;

            case DRAW_TOP:
                layout = R.layout.tooltip_down;
                break;

            case DRAW_BOTTOM:
                layout = R.layout.tooltip_up;
                break;
        }

        // No parent is given, so the popup becomes the view's only container.
        view = inflater.inflate(layout,null, false);
        tipWindow = new PopupWindow(view);

        TextView tooltip = view.findViewById(R.id.tooltip_text);
        tooltip.setText(text);
     }

    /**
     * Does nothing when the anchor is not on screen; the size and position are worked out on every
     * call.
     */
    public void showToolTip(View anchor) {
        // only show when the anchor is visible
        if (anchor.isShown()) {
            tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            tipWindow.setTouchable(false);

            //get rect of the field where tooltip should appear (the help text)
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                    + anchor.getHeight());
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int rootWidth = view.getMeasuredWidth();

            // initializing the graphical parameters for the layout
            int xPos = 0;
            int yPos = 0;

            switch (position) {
                case DRAW_LEFT:
                    // Places the tooltip's full width plus a 30 pixel gap left of the anchor;
                    // anchor left 400 with width 200 gives 170.
                    xPos = anchorRect.left - rootWidth - 30;
                    yPos = anchorRect.top;

                    break;

                case DRAW_RIGHT:
                        xPos = anchorRect.right;
                        yPos = anchorRect.top;

                    break;
                case DRAW_TOP:
                    // Subtracting rootWidth/2 from rootWidth rounds the half up, so width 101
                    // centred on 300 starts at 249.
                    xPos = anchorRect.centerX() - (rootWidth - rootWidth / 2);
                    // Lifts the tooltip by one anchor height above the anchor's top edge.
                    yPos = anchorRect.top - anchorRect.height();

                    break;
                case DRAW_BOTTOM:
                        xPos = anchorRect.right;
                        // Anchor top 500 and bottom 600 give 600 - 50 + 10 = 560, about the
                        // anchor's middle.
                        yPos = anchorRect.bottom - anchorRect.height()/2 + 10;
                    break;
            }

            // With NO_GRAVITY the offsets are measured from the screen's top-left corner.
            tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
        }
    }

    /**
     * The null check guards calls on an instance whose popup was never created.
     */
    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip() {
        if (tipWindow != null) {
            tipWindow.dismiss();
        }
    }


    /**
     * Returns the popup window itself, not the inflated content view.
     */
    public PopupWindow getView() {
        return tipWindow;
    }

}
