package com.lanmenix.panic.info;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;

public class AboutDialogFragment extends BaseDialogFragment {

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.about;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.about;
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
        ((TextView) view.findViewById(R.id.headerTV)).setText(R.string.about1title);

        //get update text from string resources, set to textview
        TextView tvAbout6 = view.findViewById(R.id.about6);
        tvAbout6.setText(Html.fromHtml(getString(R.string.updates)));

        setABCTLink(view);
        setSuicideLink(view);
    }

    private void setABCTLink(View view) {
        // Create the text you want to be hyperlinked
        SpannableString spannableString =
                new SpannableString("Association for Behavioral and Cognitive Therapies");

// Attach the link to the whole text
        spannableString.setSpan(
                new URLSpan("https://www.findcbt.org/FAT/"), 0, 50,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// The text view in the layout
        TextView tvViewTheLink = view.findViewById(R.id.txt_referral_link);
        tvViewTheLink.setText(spannableString);
        Linkify.addLinks(tvViewTheLink, Linkify.WEB_URLS);
        tvViewTheLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setSuicideLink(View view) {
        // Create the text you want to be hyperlinked
        SpannableString spannableString =
                new SpannableString("National Suicide Prevention Lifeline");

// Attach the link to the whole text
        spannableString.setSpan(
                new URLSpan("https://suicidepreventionlifeline.org/"), 0, 36,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// The text view in the layout
        TextView tvViewTheLink = view.findViewById(R.id.txt_suicide_link);
        tvViewTheLink.setText(spannableString);
        Linkify.addLinks(tvViewTheLink, Linkify.WEB_URLS);
        tvViewTheLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
