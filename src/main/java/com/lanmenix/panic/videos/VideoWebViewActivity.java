/*
 * Shows one video in a WebView sized to a 16:9 strip of the screen width, with a toolbar title and
 * a description taken from the launching intent's TITLE and DESCRIPTION extras. The VIDEO_ID extra
 * is inserted as the src of a full-size iframe in generated HTML, so it has to be a complete
 * embeddable URL.
 */
package com.lanmenix.panic.videos;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lanmenix.panic.R;

public class VideoWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_webview);
        Window window = getWindow();
        // Lets the layout draw behind the system bars; light status bars means dark status icons.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);

        String title = getIntent().getStringExtra("TITLE");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abtn_back_press);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.webview);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Height is 9/16 of the full display width, truncated: a 1080 px wide screen gives 607 px.
        int height = (int) (9.0f * screenWidth / 16.0f);
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = height;
        // requestLayout makes the new height take effect.
        webView.requestLayout();        String videoId = getIntent().getStringExtra("VIDEO_ID");

        String html = "<!DOCTYPE html>" +
                "<html><head><style>" +
                "body, html { margin: 0; padding: 0; height: 100%; }" +
                ".video-container { position: relative; width: 100%; height: 100%; }" +
                ".video-container iframe { position: absolute; top: 0; left: 0; width: 100%; height: 100%; }" +
                "</style></head>" +
                "<body><div class='video-container'>" +
                "<iframe src='" + videoId + "' frameborder='0' allowfullscreen></iframe>" +
                "</div></body></html>";

        TextView description = findViewById(R.id.description);
        description.setText(getIntent().getStringExtra("DESCRIPTION"));

        // Enabled before loading so scripts in the framed page can run.
        webView.getSettings().setJavaScriptEnabled(true);

        // The generated page gets the base URL as its origin rather than an empty one.
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }
}
