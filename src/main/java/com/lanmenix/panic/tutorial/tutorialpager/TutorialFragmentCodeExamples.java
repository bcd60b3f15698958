/*
 * An abstract pager page that shows a help tooltip anchored on a view supplied by the subclass,
 * but only while the page is visible. setUserVisibleHint stores visibility in fragmentVisible and
 * tries to show the tooltip. onResumeFragment and onPauseFragment show or dismiss it. The tooltip
 * window is built lazily after the anchor's first global layout, reused on later shows, and
 * dismissed and cleared in onDestroyView.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.FragmentLifecycle;
import com.lanmenix.panic.utilities.TooltipWindow;

public abstract class TutorialFragmentCodeExamples extends Fragment implements FragmentLifecycle {
    public boolean fragmentVisible;
    /**
     * Null until the first global layout callback while visible, and set back to null in
     * onDestroyView.
     */
    public TooltipWindow titleTipWindow;
    abstract View layout();

    public void onResumeFragment() {
        showTooltip(layout(), getActivity());
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before showTooltip runs, because showTooltip reads it to decide
        // whether to act.
        fragmentVisible = isVisibleToUser;
        showTooltip(layout(), getActivity());
    }

    protected void showTooltip(final View layout, final Activity activity) {
        // Three cases: an existing window while visible is shown again, no window while visible
        // starts lazy creation, and a hidden page does nothing.
        if (titleTipWindow != null && fragmentVisible) {
            titleTipWindow.showToolTip(layout);
        } else if (titleTipWindow == null && fragmentVisible) {
            onCreateTooltip(layout, activity);
        }
    }

    private void onCreateTooltip(final View layout, final Activity activity) {
        if (layout != null && fragmentVisible) {
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs once. Otherwise every layout
                    // pass would build and show another window.
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String info = activity.getString(R.string.help_title);
                    titleTipWindow = new TooltipWindow(activity, TooltipWindow.DRAW_BOTTOM, info);
                    titleTipWindow.showToolTip(layout);
                }
            });
        }
    }

    public void onPauseFragment() {
        if (titleTipWindow != null) {
            titleTipWindow.dismissTooltip();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden page's tooltip is dismissed on pause. A visible page's tooltip is dismissed
        // through onPauseFragment.
        if (titleTipWindow != null && !fragmentVisible) {
            titleTipWindow.dismissTooltip();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes the next visible show build a new window for the new view
        // hierarchy.
        if (titleTipWindow != null) {
            titleTipWindow.dismissTooltip();
            titleTipWindow = null;
        }
    }
}
