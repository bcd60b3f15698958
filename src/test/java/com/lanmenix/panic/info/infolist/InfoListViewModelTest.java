/*
 * Drives InfoListViewModel directly against the bundled asset and checks the flat row list it
 * emits: category headers, the items of the one expanded category, and ratings copied from diary
 * examples by id. Each test observes the LiveData into shown. It then sends header clicks through
 * headerClicked and waits for the emitted list to change length before reading it.
 */
package com.lanmenix.panic.info.infolist;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** InfoListViewModel: the asset sorted into category groups, one group expanded at a time, ratings joined by id. */
public class InfoListViewModelTest extends AppTest {
    private final InfoListViewModel model = new InfoListViewModel(app());
    private final List<InfoHolder> shown = new ArrayList<>();

    @Test
    public void categoriesGroupInFirstSeenOrderAndExpandOneAtATime() {
        // the asset lists 8, 0-3 (Thinking errors), 9 (Getting started), 4-7
        observe(model.getInfoList("Articles", null, null));
        assertEquals("[Getting started, Thinking errors]", describe());
        click(1);
        assertEquals("[Getting started, Thinking errors, 0, 1, 2, 3, 4, 5, 6, 7]", describe());
        // Positions count in the current rows. Getting started is still row 0, and expanding it
        // collapses Thinking errors, which moves down to row 3.
        click(0);
        assertEquals("[Getting started, 8, 9, Thinking errors]", describe());
        click(0);
        assertEquals("[Getting started, Thinking errors]", describe());
    }

    @Test
    public void ratingsAreJoinedToTheirItemById() {
        DiaryExample rated = new DiaryExample();
        rated.id = "3";
        rated.rating = 5;
        DiaryExample unknown = new DiaryExample();
        unknown.id = "8";
        unknown.rating = 1;
        // Id 8 is passed as well, yet the last check shows that the Anxiety rows 1 and 2 get no
        // rating from it: their ratings sum to 0.0.
        observe(model.getInfoList("Examples", null, Arrays.asList(unknown, rated)));
        click(1);
        assertEquals("Depression 3 5.0", shown.get(1).headerText + " " + shown.get(2).info.id + " " + shown.get(2).rating);
        click(0);
        assertEquals("[Anxiety, 1, 2, Depression] 0.0", describe() + " " + (shown.get(1).rating + shown.get(2).rating));
    }

    private void observe(final LiveData<List<InfoHolder>> list) {
        shown.clear();
        // Each emission replaces the whole content, so shown mirrors the latest list. Clearing
        // first keeps rows from an earlier call from satisfying the wait.
        list.observeForever(l -> { shown.clear(); shown.addAll(l); });
        waitFor(() -> !shown.isEmpty());
    }

    private void click(final int position) {
        int before = shown.size();
        model.headerClicked(new InfoCommand(shown.get(position), position, InfoCommand.Command.HEADER_CLICK));
        // The click is seen as done only when the row count changes, so every click used here must
        // expand or collapse at least one item.
        waitFor(() -> shown.size() != before);
    }

    private String describe() {
        List<String> rows = new ArrayList<>();
        for (InfoHolder holder : shown) {
            rows.add(holder.isHeader ? holder.headerText : holder.info.id);
        }
        return rows.toString();
    }
}
