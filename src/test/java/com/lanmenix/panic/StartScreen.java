/*
 * Launches MainActivity without the AppTest setup and waits for first-start database seeding. It
 * then prints every visible text of the screen, and of a dialog over it if one is showing, and
 * saves a PNG rendered with native graphics. It asserts nothing, so it fails only on an exception.
 */
package com.lanmenix.panic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmenix.panic.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/** The README's start command: MainActivity's first screen, printed and saved as target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first start seeds the database off the main thread; the home screen's statement comes from it
        for (int i = 0; i < 500 && !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("database_set", false); i++) {
            // The loop runs up to 500 rounds of 20 ms, about ten seconds, and stops early once
            // "database_set" is true. On timeout it moves on anyway.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A further 40 rounds of 50 ms, about two seconds, let work posted after seeding reach the
        // screen.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("=== MainActivity, first screen ===");
        print(root);
        // agree_terms is not preset here, so on a fresh install a prompt such as the terms dialog
        // can be showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("=== over it, a dialog ===");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // The bitmap takes the decor view's size from the layout that setup() ran.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: target/start-screen.png ===");
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped. Text is printed depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
