/*
 * Full-screen dialog that plays a video by embedding its URL in an iframe inside a WebView, with
 * an optional description below it. newInstance packs the title id, URL and description into the
 * fragment arguments. getToolbarTitleResourceId and addViews read them back. addViews also enables
 * JavaScript and gesture-free playback, sizes the WebView to 16:9 of the screen width and loads
 * generated HTML.
 */
package com.lanmenix.panic.videos;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;

public class VideoWebViewDialogFragment extends BaseDialogFragment {

    private WebView webView;
    private String videoUrl;
    private String description;

    /**
     * Values go into the arguments bundle so they survive fragment re-creation; the keys must
     * match those read in getToolbarTitleResourceId and addViews.
     */
    public static VideoWebViewDialogFragment newInstance(final int titleId, final String videoUrl, final String description) {
        VideoWebViewDialogFragment fragment = new VideoWebViewDialogFragment();
        Bundle args = new Bundle();
        args.putInt("TITLE", titleId);
        args.putString("VIDEO_URL", videoUrl);
        args.putString("VIDEO_DESCRIPTION", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getToolbarTitleResourceId() {
        // With no arguments the title falls back to the podcast string; with arguments lacking
        // TITLE, getInt yields 0.
        return getArguments() != null ? getArguments().getInt("TITLE") : R.string.podcast;
    }

    @Override
    public void addViews(View rootView) {
        if (getArguments() != null) {
            videoUrl = getArguments().getString("VIDEO_URL");
            description = getArguments().getString("VIDEO_DESCRIPTION");
        }
        webView = rootView.findViewById(R.id.webview);
        TextView mDescription = rootView.findViewById(R.id.description);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Allows the embedded player to start without a tap, matching the iframe's autoplay
        // permission.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps page navigation inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Height for a 16:9 frame, e.g. 1080 px wide gives 9 * 1080 / 16 = 607.5, truncated to
        // 607.
        int height = (int) (9f * screenWidth / 16f);
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = height;
        // Needed so the changed height takes effect.
        webView.requestLayout();

        // The iframe is absolutely positioned to fill the whole WebView on a black background;
        // videoUrl is inserted as-is between single quotes.
        String html = "<!DOCTYPE html>" +
                "<html><head><style>" +
                "body, html { margin: 0; padding: 0; height: 100%; background-color: black; }" +
                "iframe { position: absolute; top: 0; left: 0; width: 100%; height: 100%; border: 0; }" +
                "</style></head>" +
                "<body>" +
                "<iframe src='" + videoUrl + "' frameborder='0' allowfullscreen allow='autoplay; encrypted-media'></iframe>" +
                "</body></html>";
        // The base URL gives the generated page an https youtube.com origin.
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
        // A null description leaves the layout's own text in place.
        if (description != null) {
            mDescription.setText(description);
        }
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.dialog_video_webview;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }
    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public boolean hasNestedScrollView() {
        return false;
    }
}
