/*
 * Keeps the scroll position across saved view state by storing the first child's height and the
 * scroll offset beside the framework's own state in a Bundle. On restore, the offset is scaled by
 * how much that child's height changed, so the same relative spot stays in view when content
 * reflows.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StateSavingScrollView extends ScrollView {

    private static final String INSTANCE_STATE = "instanceState";
    private static final String HEIGHT_KEY = "HEIGHT_KEY";
    private static final String Y_KEY = "Y_KEY";

    public StateSavingScrollView(final Context context, final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateSavingScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StateSavingScrollView(final Context context) {
        super(context);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        // Requires a first child; its height is the base for rescaling the offset later.
        bundle.putInt(HEIGHT_KEY, getChildAt(0).getHeight());
        bundle.putInt(Y_KEY, getScrollY());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            final int height = bundle.getInt(HEIGHT_KEY);
            final int y = bundle.getInt(Y_KEY);
            // Posted so the child's height is read later rather than during restore; e.g. y 600
            // saved at height 2000, new height 1000 gives ratio 0.5 and scroll 300.
            post(() -> {
                final float ratio = (float) getChildAt(0).getHeight() / height;
                scrollTo(0, Math.round(y * ratio));
            });
            // The nested Parcelable is unpacked so the superclass gets back exactly the state it
            // produced.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
