/*
 * Snaps a list so that the first or last visible item ends up centred on the display. A fling does
 * not scroll freely: it becomes a smoothScrollBy chosen from item edges and velocity. When
 * scrolling goes idle, the same edge tests run again. Both paths need a LinearLayoutManager and
 * measure against the full display width.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView{

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false when the last visible position has no view, as in an empty list; otherwise it
     * consumes the fling and returns true.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)this.getLayoutManager();
        final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        final int lastItemPosition = layoutManager
                .findLastVisibleItemPosition();
        final View lastItem = layoutManager.findViewByPosition(lastItemPosition);
        if (lastItem == null) {
            return false;
        }
        final int firstItemPosition = layoutManager
                .findFirstVisibleItemPosition();
        final View firstItem = layoutManager
                .findViewByPosition(firstItemPosition);

        // These are the edges an item would have if centred: with display width 1080 and item
        // width 800, lastItemLeft is 140 and firstItemRight is 940.
        final int lastItemLeft = (screenWidth - lastItem.getWidth()) / 2;
        final int firstItemRight = firstItem.getWidth() + ((screenWidth - firstItem.getWidth()) / 2);

        final int lastItemEntirelyVisible = lastItem.getLeft();
        final int firstItemEntirelyInVisible = firstItem.getRight();

        // A last item with left 700 needs 560 forward; a first item with right 300 needs 640,
        // applied as -640.
        final int toScrollLastItem = lastItemEntirelyVisible - lastItemLeft;
        final int toScrollFirstItem = firstItemRight - firstItemEntirelyInVisible;

        // Below 1000 pixels per second, position decides: a last item starting right of the middle
        // recentres the first item, and a first item ending left of the middle recentres the last;
        // only otherwise does the sign decide.
        if (Math.abs(velocityX)  < 1000) {
            if (lastItemEntirelyVisible > screenWidth / 2) {
                this.smoothScrollBy(-toScrollFirstItem, 0);
            }
            else if (firstItemEntirelyInVisible < screenWidth /2) {
                this.smoothScrollBy(toScrollLastItem, 0);
            }
            else {
                if (velocityX > 0) {
                    this.smoothScrollBy(-toScrollFirstItem, 0);
                }
                else {
                    this.smoothScrollBy(toScrollLastItem, 0);
                }
            }
        } else {
            // In a fast fling, positive velocity goes to the last item, the opposite mapping from
            // the slow branch.
            if (velocityX > 0) {
                this.smoothScrollBy(toScrollLastItem, 0);
            } else {
                this.smoothScrollBy(-toScrollFirstItem, 0);
            }
        }

        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // A drag that stops off-centre is snapped by the two midpoint tests; if neither holds, the
        // list stays put.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)this.getLayoutManager();

            final int lastItemPosition = layoutManager
                    .findLastVisibleItemPosition();
            if (lastItemPosition != RecyclerView.NO_POSITION) {
                // Any throwable, such as from a null first view, is swallowed, so settling leaves
                // the list where it stopped.
                try {
                    final View lastItem = layoutManager.findViewByPosition(lastItemPosition);
                    final int firstItemPosition = layoutManager
                            .findFirstVisibleItemPosition();
                    final View firstItem = layoutManager
                            .findViewByPosition(firstItemPosition);

                    final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                    final int lastItemLeft = (screenWidth - lastItem.getWidth()) / 2;
                    final int firstItemRight = firstItem.getWidth() + ((screenWidth - firstItem.getWidth()) / 2);

                    final int lastItemEntirelyVisible = lastItem.getLeft();
                    final int firstItemEntirelyInVisible = firstItem.getRight();

                    final int toScrollLastItem = lastItemEntirelyVisible - lastItemLeft;
                    final int toScrollFirstItem = firstItemRight - firstItemEntirelyInVisible;

                    if (lastItemEntirelyVisible > screenWidth / 2)
                    {
                        this.smoothScrollBy(-toScrollFirstItem, 0);
                    }
                    else if (firstItemEntirelyInVisible < screenWidth /2) {
                        this.smoothScrollBy(toScrollLastItem, 0);
                    }
                }
                catch (Throwable ignored){}
            }
        }
    }
}
