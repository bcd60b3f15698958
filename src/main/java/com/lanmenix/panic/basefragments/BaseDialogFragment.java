/*
 * Base for full-screen dialog fragments: onCreate picks a dialog theme from the saved colour
 * preference, and onCreateView chooses a shell layout, wires the toolbar's back and Done actions,
 * nests the subclass content when asked and hooks a banner ad to a shared activity-scoped
 * AdsViewModel before handing the root view to addViews. Subclasses supply the style, title,
 * content layout and the two toolbar flags through the abstract getters. cancel routes back
 * presses either to dismissal or, when locked() reports true, to locking the application and
 * sending the task to the background. onStart stretches the window to fill the screen, and
 * onDestroyView releases the ad.
 */
package com.lanmenix.panic.basefragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.ads.AdUtils;
import com.lanmenix.panic.ads.AdsViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseDialogFragment extends DialogFragment {
    protected AdsViewModel mAdsViewModel;
    /**
     * Created lazily on the first showAd=true update and reused afterwards; destroyed in
     * onDestroyView.
     */
    protected AdView mAdView;
    protected Toolbar toolbar;

    //region abstract methods to implement in fragments######################################################
    @StyleRes
    public abstract int getDialogStyle();

    @StringRes
    public abstract int getToolbarTitleResourceId();

    @LayoutRes
    public abstract int getContentLayoutResourceId();

    public abstract boolean hasDoneOptionInToolbar();

    public abstract boolean hasNestedScrollView();
    //endregion
    
    
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "color_theme" preference, falling back to "default_accent", and maps it to a
        // dialog style; setStyle has to run here, before the dialog is built, for the theme to
        // take effect.
        final int dialogStyleId = ColorSetter.setDialogStyleId(Utilities.getStringPrefsDefault("color_theme", "default_accent", getContext()));
        setStyle(DialogFragment.STYLE_NORMAL, dialogStyleId);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String toolbarTitle = getString(getToolbarTitleResourceId());
        View rootView = null;

        // Titles matching the articles or diary-example strings get the article shell and an empty
        // toolbar title. Other dialogs use the Done shell when content is to be nested, otherwise
        // the content layout itself, which then has to contain toolbar_dialog because the toolbar
        // is used below without a null check.
        if ((toolbarTitle.equalsIgnoreCase(getString(R.string.txtnavarticles) ) ||
                (toolbarTitle.equalsIgnoreCase(getString(R.string.txt_diary_example))))) {
                    rootView = inflater.inflate(R.layout.app_bar_dialog_article, container, false);
                    toolbarTitle="";

        } else if (hasNestedScrollView()) {
            rootView = inflater.inflate(R.layout.app_bar_dialog_done, container, false);
        } else {
            rootView = inflater.inflate(getContentLayoutResourceId(), container, false);
        }

        setBottomInset(rootView);

        // make Done button available as option or hidden
        final Button done = rootView.findViewById(R.id.done);
        // Layouts without a Done button are skipped; when present it dismisses directly, bypassing
        // cancel()'s lock handling.
        if(done != null) {
            if (hasDoneOptionInToolbar()) {
                done.setOnClickListener(v -> dismiss());
            }else {
                done.setVisibility(View.GONE);

            }
        }

        // back press
        toolbar = rootView.findViewById(R.id.toolbar_dialog);
        toolbar.setNavigationIcon(R.drawable.abtn_back_press);
        // The back arrow goes through cancel() so a locked dialog exits the app instead of just
        // closing.
        toolbar.setNavigationOnClickListener(v -> cancel());
        toolbar.setTitle(toolbarTitle);
        // Resize mode lets the window shrink above the soft keyboard so input fields stay visible.
        if (getDialog() != null && getDialog().getWindow() != null)  {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (hasNestedScrollView()) {
            // add inflated view to NestedScrollView of the dialog_container in the xml
            final NestedScrollView dialogContentContainer = rootView.findViewById(R.id.dialog_content_container);
            // The content is inflated with the scroll container as parent only for its layout
            // params, not attached, and then added exactly once.
            View contentView = LayoutInflater.from(getActivity()).inflate(getContentLayoutResourceId(), dialogContentContainer, false);
            dialogContentContainer.addView(contentView);
        }

        // inflate ads
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FrameLayout adContainerView = rootView.findViewById(R.id.ad_view_container);
            final AdsViewModel adsViewModel = new ViewModelProvider(activity).get(AdsViewModel.class);
            // The ViewModel is scoped to the activity, so this flag is shared with other screens;
            // setting it true before observing makes the ad show when the dialog opens, and
            // observing with the view lifecycle owner drops the observer when the view is
            // destroyed.
            adsViewModel.updateShowAd(true);
            adsViewModel.getShowAdLiveData().observe(getViewLifecycleOwner(), showAd -> showAds(showAd, adContainerView));
        }

        // Runs last, so subclasses find the toolbar, Done button and nested content already in
        // place.
        addViews(rootView);

        return rootView;
    }

    //region abstract methods########################################################################
    /**
     * This performs the bulk of the view setup of the dialog. Basically here you will set up recyclerview
     * adapters, inflate layout, etc.
     * @param rootView the view that is set up
     */
    public abstract void addViews(View rootView);

    //endregion

    private void setBottomInset(View view) {
        // Pads the root's bottom by the system-bar inset so content clears the navigation bar,
        // keeping the existing left, top and right padding; e.g. a 48px navigation bar gives 48px
        // of bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    systemBars.bottom
            );
            return insets; // don't consume - let children continue handling it
        });
    }

    //region LOCKING #######################################################################################
    protected void lockApp() {
        if (getActivity() != null) {
            ((CBTAppLock) getActivity().getApplicationContext()).setLocked(true);
        }

    }
    protected void unLockApp() {
        if (getActivity() != null) {
            ((CBTAppLock) getActivity().getApplicationContext()).setLocked(false);
        }
    }

    /**
     * Should always call super to handle locking
     * Dialog should dismiss/pop back or exit app if locked
     */
    protected void cancel() {
        final FragmentActivity activity = getActivity();
        // locked() returns false here; a subclass overriding it to true makes back press set the
        // application lock flag, move the task to the background and finish the activity instead
        // of dismissing.
        if (locked()) {
            lockApp();
            if (activity != null) {
                activity.moveTaskToBack(true);
                activity.finish();
            }
        } else {
            dismiss();
            // Re-enables ads only when mAdsViewModel is non-null.
            if (mAdsViewModel != null) {
                mAdsViewModel.updateShowAd(true);
            }
        }
    }
    public boolean locked() {return false;}
    //endregion################################################################################################

    // Making dialog full screen
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Overrides the theme's window size so the dialog fills the screen in both directions;
            // done in onStart, once the dialog's window exists.
            dialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
        }
    }

    public void hideKeyboard(View v) {
        if(getActivity() != null) {
            Util.hideKeyboard(getActivity(), v);
        }
    }

    protected void showSnackbar(final String message) {
        View view = getView();
        // Nothing is shown while the fragment has no view; otherwise the Snackbar gets a red
        // background and white text and action colour.
        if (view != null) {
            Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View snackbarView = snackbar.getView();
            TextView snackbarTextView =  snackbarView.findViewById(R.id.snackbar_text);

            snackbarTextView.setTextColor(getResources().getColor(R.color.white));
            snackbarView.setBackgroundColor(Color.RED);
            snackbar.setAction("Action", null).show();
        }
    }

    // ADS
    protected void showAds(final boolean showAd, final FrameLayout adContainerView) {
        final FragmentActivity activity = getActivity();
        if (activity != null && adContainerView != null) {
            if (showAd) {
                // The first true update builds the AdView and lets AdUtils attach and load it;
                // later true updates only resume the existing one.
                if (mAdView == null) {
                    mAdView = new AdView(activity);
                    AdUtils.checkToSetAds(mAdView, adContainerView, activity);
                } else {
                    mAdView.resume();
                }
                adContainerView.setVisibility(View.VISIBLE);
            } else {
                // pause and hide ads
                if (mAdView != null) {
                    // Pausing and hiding happen only once an AdView exists; before that the
                    // container keeps its layout visibility.
                    mAdView.pause();
                    adContainerView.setVisibility(View.GONE);
                }
            }
        }
    }

    // clean-up views at end of lifecycle
    @Override
    public void onDestroyView() {
        // Destroys the ad before the view hierarchy is torn down so its resources are released.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroyView();
    }
}
