/*
 * Full-screen dialog that fills in BaseDialogFragment's hooks. It supplies the content layout,
 * toolbar title and dialog style, turns off the toolbar done option and asks for a nested scroll
 * view. When views are added, it makes one text view show a tappable store link.
 */
package com.lanmenix.panic.info;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;

public class RemoveAdsDialogFragment extends BaseDialogFragment {

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.remove_ads;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.remove_ads;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public void addViews(View view) {
        setLink(view);
    }

    /**
     * The span's end offset 29 is the length of the label text ("Sample"=6, +1, "Studio"=13, +1,
     * "Ad-Free"=21, +1, "Support"=29), so the link covers the whole label. If the text changes,
     * the offset must change too, or setSpan throws when the end passes the length.
     */
    private void setLink(View view) {
        // Create the text you want to be hyperlinked
        SpannableString spannableString =
                new SpannableString("Sample Studio Ad-Free Support");

// Attach the link to the whole text
        spannableString.setSpan(
                new URLSpan("https://play.google.com/store/apps/details?id=com.samplestudio.support"), 0, 29,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// The text view in the layout
        TextView tvViewTheLink = view.findViewById(R.id.txt_support_link);
        tvViewTheLink.setText(spannableString);
        Linkify.addLinks(tvViewTheLink, Linkify.WEB_URLS);
        // Without a LinkMovementMethod the URLSpan is drawn but tapping it does nothing.
        tvViewTheLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
