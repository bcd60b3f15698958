/*
 * Checks the app's layouts in three ways. Every generated binding class in the databinding source
 * folder is inflated by reflection, and each failure is collected into one message. Four layouts
 * without bindings are checked for the ids and view types their users look up. Every layout file
 * is inflated at screen width and laid out, and each TextView is then checked for contrast. The
 * text colour is blended over whatever is drawn behind the view's centre, which is found with the
 * colorOf, over and bounds helpers.
 */
package com.lanmenix.panic.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout inflates in the app's theme with the views its binding class or its users look up. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutHasTheViewsItsBindingNames() throws Exception {
        startApp();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        // The folder is read relative to the working directory. Each file name minus ".java" is
        // taken as a binding class name.
        String[] files = new File("src/main/java/com/lanmenix/panic/databinding").list();
        for (String file : files) {
            String name = file.replace(".java", "");
            try {
                // The generated static inflate(LayoutInflater, ViewGroup, boolean) is given a
                // parent but does not attach to it.
                Class.forName("com.lanmenix.panic.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertEquals("", String.join("\n", failed));
        // This guards against an empty or wrong folder passing with nothing checked.
        assertTrue(files.length > 150);
    }

    @Test
    public void layoutsWithoutBindingHaveTheViewsTheirUsersLookUp() {
        startApp();
        // Arguments come in pairs: a view id, then the type the view must have.
        check(R.layout.app_bar_dialog_done, R.id.toolbar_dialog, Toolbar.class, R.id.done, Button.class,
                R.id.dialog_content_container, NestedScrollView.class, R.id.ad_view_container, FrameLayout.class);
        check(R.layout.app_list_card_item, R.id.list_item, TextView.class, R.id.icon, ImageView.class,
                R.id.install, TextView.class, R.id.description, TextView.class);
        check(R.layout.article, R.id.txt_title, TextView.class, R.id.txt_article, TextView.class);
        check(R.layout.audio_recyclerview, R.id.headerTV, TextView.class, R.id.btn_download, ImageButton.class,
                R.id.download_status, TextView.class, R.id.player_view, PlayerView.class, R.id.list, RecyclerView.class);
    }

    /**
     * No layout, shown whole in the app's theme (at the screen's width, with room to its end), draws light text
     * (white or off-white) on a light ground, or dark text on a dark one: the ground is what is drawn behind the
     * text's middle (its own background, a parent's or an earlier view's), over the window it shows in.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textStandsOnAGroundOfTheOtherShade() throws Exception {
        startApp();
        View screen = activity.getWindow().getDecorView();
        List<String> failed = new ArrayList<>();
        // the layouts' own views: not the parts that a library's view makes (its hidden prefix, its player controls)
        File[] layouts = new File("src/main/res/layout").listFiles();
        Set<String> ownIds = new HashSet<>();
        // Collects every id declared with @+id/ in any layout. TextViews carrying other ids, made
        // by library views, are skipped below.
        Pattern idPattern = Pattern.compile("@\\+id/(\\w+)");
        for (File file : layouts) {
            Matcher id = idPattern.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            while (id.find()) {
                ownIds.add(id.group(1));
            }
        }
        // dialogs inflate their content in the activity's theme, over their own window
        int activityWindow = windowColor(activity, screen);
        // Layouts whose names start with "password_" are checked over the window of the password
        // dialog style instead.
        int passwordWindow = windowColor(new ContextThemeWrapper(activity, R.style.FullScreenDialogPasswordStyle), screen);
        for (File file : layouts) {
            String layout = file.getName().replace(".xml", "");
            int windowColor = layout.startsWith("password_") ? passwordWindow : activityWindow;
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            // The parent lets the XML's layout params apply without attaching the view.
            View root = LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false);
            List<View> views = new ArrayList<>();
            // Every view is forced visible, so hidden ones are checked too. The list runs parent
            // before children and earlier siblings before later ones.
            showInDrawingOrder(root, views);
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight() * 20, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                if (v instanceof TextView && (v.getId() == View.NO_ID || ownIds.contains(v.getResources().getResourceEntryName(v.getId())))) {
                    // The sublist ends with the view itself, so its own background counts too.
                    checkText((TextView) v, views.subList(0, i + 1), root, windowColor, layout, failed);
                }
            }
        }
        assertEquals("", String.join("\n", failed));
    }

    private static int windowColor(final Context theme, final View screen) {
        TypedArray window = theme.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        // Blending over black turns any transparent part of the window background black.
        int color = over(colorOf(window.getDrawable(0), screen.getWidth(), screen.getHeight()), Color.BLACK);
        window.recycle();
        return color;
    }

    private static void showInDrawingOrder(final View view, final List<View> views) {
        view.setVisibility(View.VISIBLE);
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showInDrawingOrder(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static void checkText(final TextView view, final List<View> behind, final View root, final int windowColor,
                                  final String layout, final List<String> failed) {
        if (view.getHeight() < view.getLineHeight()) {
            return; // a spacer: no room for a line of text
        }
        Rect text = bounds(view, root);
        int ground = windowColor;
        for (View v : behind) {
            Rect r = bounds(v, root);
            // Each earlier view with a background whose bounds hold the text's centre is painted
            // over the ground in list order, so later views cover earlier ones, siblings included.
            if (v.getBackground() != null && r.contains(text.centerX(), text.centerY())) {
                ground = over(colorOf(v.getBackground(), r.width(), r.height()), ground);
            }
        }
        int color = over(view.getCurrentTextColor(), ground);
        double light = Color.luminance(color);
        double lightGround = Color.luminance(ground);
        // This is the WCAG contrast ratio of relative luminances. Black text (0) on a ground of
        // luminance 0.09 gives 0.05 and 0.14, a ratio of 2.8, so it fails.
        double contrast = (Math.max(light, lightGround) + 0.05) / (Math.min(light, lightGround) + 0.05);
        // Light text (luminance at least 0.5) fails only on a light ground; darker text fails when
        // the ratio is below 3.
        if (light >= 0.5 ? lightGround >= 0.5 : contrast < 3) {
            // The entry gives the layout, the id or "-", the view class, and both colours as six
            // hex digits without alpha.
            failed.add(String.format("%s/%s %s: #%06X on #%06X", layout, view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId()),
                    view.getClass().getSimpleName(), color & 0xFFFFFF, ground & 0xFFFFFF));
        }
    }

    private static Rect bounds(final View view, final View root) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        // Any view other than the root is assumed to lie under it, and its rectangle is mapped
        // into the root's coordinates.
        if (view != root) {
            ((ViewGroup) root).offsetDescendantRectToMyCoords(view, r);
        }
        return r;
    }

    /** A colour drawn over an opaque one. */
    private static int over(final int color, final int under) {
        // Channels are mixed by the top colour's alpha. White at alpha 128 (about 0.502) over
        // black gives round(255 × 0.502) = 128 in each channel.
        float a = Color.alpha(color) / 255f;
        return Color.rgb(Math.round(Color.red(color) * a + Color.red(under) * (1 - a)),
                Math.round(Color.green(color) * a + Color.green(under) * (1 - a)),
                Math.round(Color.blue(color) * a + Color.blue(under) * (1 - a)));
    }

    /** The colour a drawable paints over an area of that size, averaged (transparent where it paints nothing). */
    private static int colorOf(final Drawable drawable, final int width, final int height) {
        // Zero sizes are raised to 1 so the bitmap can be created.
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        long[] sum = new long[4];
        // Colour channels are weighted by alpha, so transparent pixels add nothing, while alpha is
        // averaged over every pixel. Half opaque red and half transparent gives alpha 127 (integer
        // division) and red 255.
        for (int p : pixels) {
            sum[0] += Color.alpha(p);
            sum[1] += Color.red(p) * Color.alpha(p);
            sum[2] += Color.green(p) * Color.alpha(p);
            sum[3] += Color.blue(p) * Color.alpha(p);
        }
        // A drawable that paints nothing returns transparent, and blending that leaves the ground
        // unchanged.
        return sum[0] == 0 ? Color.TRANSPARENT
                : Color.argb((int) (sum[0] / pixels.length), (int) (sum[1] / sum[0]), (int) (sum[2] / sum[0]), (int) (sum[3] / sum[0]));
    }

    private void check(final int layout, final Object... idsAndTypes) {
        View root = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            // findViewById gives null for a missing id and isInstance(null) is false, so a missing
            // view also fails, named by its id.
            View view = root.findViewById((Integer) idsAndTypes[i]);
            assertTrue(activity.getResources().getResourceEntryName((Integer) idsAndTypes[i]),
                    ((Class<?>) idsAndTypes[i + 1]).isInstance(view));
        }
    }
}
