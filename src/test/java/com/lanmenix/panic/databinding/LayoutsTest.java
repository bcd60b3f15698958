package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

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
        String[] files = new File("src/main/java/com/lanmenix/panic/databinding").list();
        for (String file : files) {
            String name = file.replace(".java", "");
            try {
                Class.forName("com.lanmenix.panic.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertEquals("", String.join("\n", failed));
        assertTrue(files.length > 150);
    }

    @Test
    public void layoutsWithoutBindingHaveTheViewsTheirUsersLookUp() {
        startApp();
        check(R.layout.app_bar_dialog_done, R.id.toolbar_dialog, Toolbar.class, R.id.done, Button.class,
                R.id.dialog_content_container, NestedScrollView.class, R.id.ad_view_container, FrameLayout.class);
        check(R.layout.app_list_card_item, R.id.list_item, TextView.class, R.id.icon, ImageView.class,
                R.id.install, TextView.class, R.id.description, TextView.class);
        check(R.layout.article, R.id.txt_title, TextView.class, R.id.txt_article, TextView.class);
        check(R.layout.audio_recyclerview, R.id.headerTV, TextView.class, R.id.btn_download, ImageButton.class,
                R.id.download_status, TextView.class, R.id.player_view, PlayerView.class, R.id.list, RecyclerView.class);
    }

    private void check(final int layout, final Object... idsAndTypes) {
        View root = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            View view = root.findViewById((Integer) idsAndTypes[i]);
            assertTrue(activity.getResources().getResourceEntryName((Integer) idsAndTypes[i]),
                    ((Class<?>) idsAndTypes[i + 1]).isInstance(view));
        }
    }
}
