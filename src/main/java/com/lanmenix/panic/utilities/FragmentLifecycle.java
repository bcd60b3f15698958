package com.lanmenix.panic.utilities;

/**
 * Implemented by the pages of a ViewPager, told when they are swiped in and out of view.
 */
public interface FragmentLifecycle {
    /**
     * Called when the page leaves view; onResumeFragment when it returns.
     */
    void onPauseFragment();

    void onResumeFragment();
}
