/*
 * Shows a full-screen dialog of colour-theme buttons and saves the tapped choice as a string
 * setting. BaseDialogFragment's hooks are overridden to supply the layout, the toolbar title, the
 * style and a done option. addViews registers this fragment as the single click listener for
 * seventeen buttons: eight plain themes and nine accent themes. onClick maps the tapped button's
 * id to a theme name and commits it under OPT_COLOR_THEME. It then asks the hosting MainActivity
 * to remove all fragments.
 */
package com.lanmenix.panic.settings;

import android.view.View;
import android.widget.TextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.utilities.Utilities;

/**
 * Implementing View.OnClickListener lets one onClick method serve every theme button; it tells
 * them apart by view id.
 */
public class ColorThemeDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getContentLayoutResourceId(){ return R.layout.content_color_theme;}

    @Override
    public boolean hasDoneOptionInToolbar(){
        return true;
    }

    @Override
    public int getToolbarTitleResourceId(){return R.string.txt_select_color_theme;}

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    /**
     * Every button wired here needs a matching branch in onClick. Without one, a tap saves nothing
     * but still removes the fragments. The header text is set to change_color_theme, separate from
     * the toolbar title string.
     */
    @Override
    public void addViews(View dialogView) {
        TextView textView = dialogView.findViewById(R.id.headerTV);
        textView.setText(R.string.change_color_theme);
        dialogView.findViewById(R.id.btn_default).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_red).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_green).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_purple).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_pink).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_orange).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_teal).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_brown).setOnClickListener(this);
        // This button's id carries "default", but onClick stores "blue_accent" for it, not
        // "default_accent".
        dialogView.findViewById(R.id.btn_default_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_red_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_green_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_purple_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_pink_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_orange_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_teal_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_brown_accent).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_black_accent).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The ids are distinct, so at most one branch below runs. An id with no branch leaves the
        // stored theme unchanged.
        int viewId = v.getId();

        if(viewId == R.id.btn_default) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "default", getActivity());
        } else if (viewId == R.id.btn_green) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "green", getActivity());
        } else if (viewId == R.id.btn_red) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "red", getActivity());
        } else if (viewId == R.id.btn_purple) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "purple", getActivity());
        } else if (viewId == R.id.btn_pink) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "pink", getActivity());
        } else if (viewId == R.id.btn_orange) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "orange", getActivity());
        } else if (viewId == R.id.btn_teal) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "teal", getActivity());
        } else if (viewId == R.id.btn_brown) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "brown", getActivity());
        } else if(viewId == R.id.btn_default_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "blue_accent", getActivity());
        } else if (viewId == R.id.btn_green_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "green_accent", getActivity());
        } else if (viewId == R.id.btn_red_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "red_accent", getActivity());
        } else if (viewId == R.id.btn_purple_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "purple_accent", getActivity());
        } else if (viewId == R.id.btn_pink_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "pink_accent", getActivity());
        } else if (viewId == R.id.btn_orange_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "orange_accent", getActivity());
        } else if (viewId == R.id.btn_teal_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "teal_accent", getActivity());
        } else if (viewId == R.id.btn_brown_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "brown_accent", getActivity());
        } else if (viewId == R.id.btn_black_accent) {
            Utilities.commitStringPrefs(SettingsPrefsConstants.OPT_COLOR_THEME, "black_accent", getActivity());
        }
        // This runs after the preference write and whether or not a branch matched. The null check
        // skips it when the fragment has no activity. The cast requires the host to be
        // MainActivity, or a ClassCastException is thrown.
        if(getActivity() != null){
            ((MainActivity) getActivity()).removeAllFragments();
        }
    }

}
