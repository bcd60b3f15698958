/*
 * Checks the rules beneath the diary entry more directly than the job tests. It covers
 * DiaryDependencyViewModel edits and clearing, the challenges ChallengeListViewModel offers for
 * given beliefs and a problem type, the emotion lists each intensity step shows, and undo of a
 * deleted emotion. Entries come from the activity's EntryViewModel and are edited through models
 * built by the Factory for one id, each waiting until its entry is loaded. Expected challenges are
 * built from the same string arrays the app reads, as sorted sets, so order within a header does
 * not matter.
 */
package com.lanmenix.panic.diaryentry;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.challenge.ChallengeListViewModel;
import com.lanmenix.panic.challenge.challengelist.ChallengeHolder;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment2;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryPagerFragment;
import com.lanmenix.panic.emotions.EmotionFragment;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.utilities.Utilities;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.check;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.click;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.drag;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.next;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.page;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.row;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.value;
import static org.junit.Assert.assertEquals;

/** The rules the diary entry rests on: what the pages hand on, the challenges offered, emotion intensities. */
public class DiaryRulesTest extends AppTest {

    @Test
    public void pagesHandTheirPartsOnToTheEntryAndEmptyEntriesAreDropped() {
        startApp();
        EntryViewModel entries = new ViewModelProvider(activity).get(EntryViewModel.class);
        // The first entry only gets a title and must survive; the second is the one edited and
        // then cleared.
        CBTDiaryEntry kept = entries.createDiaryEntry();
        DiaryDependencyViewModel diary = editor(entries.createDiaryEntry().id);

        // There are six slots, so the seventh add replaces b6 in the last one; deleting b3 empties
        // slot three, which b8 then fills, giving b1 b2 b8 b4 b5 b7.
        for (int i = 1; i <= 7; i++) {
            diary.addBelief(belief(i));
        }
        diary.deleteBelief(belief(3));
        diary.addBelief(belief(8));
        diary.addChallenge(challenge("Why (really)?"));
        diary.addChallenge(challenge("Is it 100% true?"));
        // Deleting the first challenge leaves the second as the entry's whole challenge text.
        diary.deleteChallenge(challenge("Why (really)?"));
        diary.updateEmotionList(emotion("Annoyed"));
        diary.updateEmotionList(emotion("Irritated"));
        diary.updateEmotionList(emotion("Impatient"));
        // After three adds and one delete from the middle, the other two stay in added order,
        // joined by a newline.
        diary.deleteFromEmotionList(emotion("Irritated"));
        waitFor(() -> "Annoyed\nImpatient".equals(diary.getDiaryEntry().getValue().emotionList));
        CBTDiaryEntry e = diary.getDiaryEntry().getValue();
        assertEquals("b1 b2 b8 b4 b5 b7", String.join(" ", e.belief1, e.belief2, e.belief3, e.belief4, e.belief5, e.belief6));
        assertEquals("1 2 8 4 5 7", String.join(" ", e.beliefId1, e.beliefId2, e.beliefId3, e.beliefId4, e.beliefId5, e.beliefId6));
        assertEquals("Is it 100% true?", e.challenge);

        editor(kept.id).setTitle("Bus");
        // The cleared entry loses its beliefs and, once empty, is gone from the database; only the
        // titled entry is still listed.
        diary.clearDiaryEntry(e);
        waitFor(() -> diary.getDiaryEntry().getValue().belief1 == null
                && "Bus".equals(app().getDatabase().getDiaryDao().getDiaryEntry(kept.id).title));
        assertEquals(kept.id, value(entries.getAllEntries(), l -> l.size() == 1).get(0).id);
        waitFor(() -> app().getDatabase().getDiaryDao().getDiaryEntry(e.id) == null);
    }

    @Test
    public void challengesOfferedForTheBeliefsAndProblemType() {
        startApp();
        ChallengeListViewModel model = new ViewModelProvider(activity).get(ChallengeListViewModel.class);
        // A custom challenge for belief 1 and anxiety, inserted so it must join that belief's
        // group.
        Challenge custom = challenge("Have I had this worry before?");
        custom.id = "c";
        custom.beliefId = "1";
        custom.problemType = "anxiety";
        custom.custom = true;
        app().getDatabase().getChallengeDao().insert(custom);

        // With no beliefs chosen only the Positives header is offered, holding the general
        // positives plus those for Depression.
        assertEquals(Arrays.asList("Positives", items(null, R.array.positivesArray, R.array.positivesDepressionArray)),
                offered(model.getAllForBelief(null, null, null, null, null, null, "Depression", false)));
        // With beliefs 1 and 0, the groups follow that order, and each merges the belief's general
        // array with its anxiety array; belief 1's group also holds the custom one.
        assertEquals(Arrays.asList("Negative Evaluation of Self",
                items(custom.challenge, R.array.negevalselfArray, R.array.negevalselfAnxietyArray),
                "Positives", items(null, R.array.positivesArray, R.array.positivesAnxietyArray)),
                offered(model.getAllForBelief("1", "0", null, null, null, null, "anxiety", false)));
        // The custom challenge is the first item in list order, ahead of the built-in ones.
        assertEquals(custom.challenge, firstOffered);
    }

    @Test
    public void intensityStepsChooseTheEmotionsAndEachEntryKeepsItsOwn() {
        startApp();
        EntryViewModel entries = new ViewModelProvider(activity).get(EntryViewModel.class);
        String first = entries.createDiaryEntry().id;
        View dialog = selector(first);
        click(dialog.findViewById(R.id.emojiAnger));
        SeekBar bar = dialog.findViewById(R.id.intensity_seekBar);
        // The bar has one step per text of emotionIntensityArrayForDiary, and steps 0 to 2 should
        // show the mild, moderate and strong anger lists.
        String[] steps = context().getResources().getStringArray(R.array.emotionIntensityArrayForDiary);
        int[] lists = {R.array.angermild, R.array.angermoderate, R.array.angerstrong};
        assertEquals(steps.length - 1, bar.getMax());
        for (int step = 0; step <= bar.getMax(); step++) {
            drag(bar, step);
            String[] emotions = context().getResources().getStringArray(lists[step]);
            // The first emotion of the step's list appearing means the list was swapped, so the
            // whole set can be compared.
            waitFor(() -> row(dialog, emotions[0]) != null);
            assertEquals("Intensity: " + steps[step], ((TextView) dialog.findViewById(R.id.intensity_title)).getText());
            assertEquals(new TreeSet<>(Arrays.asList(emotions)), listed(dialog));
        }
        // Setting the intensity through the shared view model rather than the bar must move the
        // bar from step 2 back to 1 and show the list holding Angry.
        EmotionIntensitySeekbarViewModel.get(activity).setSelectedEmotionIntensity(steps[1]);
        waitFor(() -> bar.getProgress() == 1 && row(dialog, "Angry") != null);

        check(dialog, "Angry");
        click(dialog.findViewById(R.id.done));
        // The second entry opens the same selector; its tick of Angry must be saved for it alone.
        String second = entries.createDiaryEntry().id;
        View next = selector(second);
        // until the list is read again, the selector shows the ticks of the last entry
        waitFor(() -> row(next, "Angry") != null && !((CheckBox) row(next, "Angry").findViewById(R.id.checkbox)).isChecked());
        check(next, "Angry");
        for (String id : new String[]{second, first}) {
            // One row per entry shows that ticking on the second entry neither moved nor copied
            // the first entry's tick.
            List<SelectedEmotion> selected = value(app().getDatabase().getSelectedEmotionsDao().getAllForDiaryId(id), l -> l.size() == 1);
            assertEquals("Angry", selected.get(0).emotion);
        }
    }

    @Test
    public void undoOfADeletedEmotionPutsItBackInTheEntry() {
        Utilities.commitBooleanPrefs("dialog_tutorial", true, context());
        startApp();
        drawer(R.id.nav_diary_entry);
        DiaryEntryPagerFragment pager = fragment(DiaryEntryPagerFragment.class);
        next(pager);
        View page2 = page(pager, DiaryEntryFragment2.class);
        click(page2.findViewById(R.id.emojiAnger));
        View dialog = fragment(EmotionFragment.class).getDialog().getWindow().getDecorView();
        check(dialog, "Irritated");
        click(dialog.findViewById(R.id.done));
        // The emotion must show on page 2 and in the stored entry before it is deleted.
        waitFor(() -> row(page2, "Irritated") != null && "Irritated".equals(emotionList()));
        click(row(page2, "Irritated").findViewById(R.id.delete_item));
        // Deleting empties the stored list and shows a snackbar whose action restores the emotion.
        waitFor(() -> "".equals(emotionList()) && activity.findViewById(R.id.snackbar_action) != null);
        click(activity.findViewById(R.id.snackbar_action));
        waitFor(() -> row(page2, "Irritated") != null);
        // Page 2 showing the row again does not prove the store has it, so the stored list is read
        // only after quiet.
        quiet();
        assertEquals("Irritated", emotionList());
    }

    private static String emotionList() {
        // Reads the first entry the DAO lists, the one the pager created in the test above.
        return app().getDatabase().getDiaryDao().getActivityListByDate(0).get(0).emotionList;
    }

    /**
     * Set by offered as a side result: the text of the first non-header item in list order, or
     * null if there is none.
     */
    private String firstOffered;

    /** The headers and, per header, its challenges joined in sorted order. */
    private List<Object> offered(LiveData<List<ChallengeHolder>> data) {
        List<Object> out = new ArrayList<>();
        TreeSet<String> group = null;
        firstOffered = null;
        for (ChallengeHolder h : value(data, l -> !l.isEmpty())) {
            if (h.isHeader) {
                // A header closes the group of the previous header.
                if (group != null) {
                    out.add(String.join("|", group));
                }
                out.add(h.headerText);
                group = new TreeSet<>();
            } else {
                group.add(h.challenge.challenge);
                if (firstOffered == null) {
                    firstOffered = h.challenge.challenge;
                }
            }
        }
        // The last group has no header after it, so it is joined here.
        out.add(String.join("|", group));
        return out;
    }

    /**
     * Merges the extra text and the arrays into one sorted set, so a text found in both the
     * general and the problem-type array counts once, as it would in offered's groups.
     */
    private static String items(String extra, int... arrays) {
        TreeSet<String> all = new TreeSet<>();
        if (extra != null) {
            all.add(extra);
        }
        for (int id : arrays) {
            all.addAll(Arrays.asList(context().getResources().getStringArray(id)));
        }
        return String.join("|", all);
    }

    private static TreeSet<String> listed(View root) {
        TreeSet<String> texts = new TreeSet<>();
        // Reads only the bound rows of the emotions list inside the dialog.
        RecyclerView list = root.findViewById(R.id.emotions_list_fragment_holder).findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.list_item)).getText().toString());
        }
        return texts;
    }

    private View selector(String diaryId) {
        NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.EMOTIONS_SELECTOR);
        command.diaryId = diaryId;
        navigate(command);
        return fragment(EmotionFragment.class).getDialog().getWindow().getDecorView();
    }

    private static DiaryDependencyViewModel editor(String id) {
        // Built straight from the Factory, outside any ViewModelStore, so each call gives a
        // separate model for the id; the wait ensures its entry is loaded before any edit.
        DiaryDependencyViewModel model = new DiaryDependencyViewModel.Factory(app(), id).create(DiaryDependencyViewModel.class);
        waitFor(() -> model.getDiaryEntry().getValue() != null);
        return model;
    }

    private static Belief belief(int i) {
        // A belief whose id is i and whose text is b plus i, so slots can be read back as b1 to
        // b8.
        Belief b = new Belief();
        b.id = String.valueOf(i);
        b.belief = "b" + i;
        return b;
    }

    private static Challenge challenge(String text) {
        Challenge c = new Challenge();
        c.challenge = text;
        return c;
    }

    private static SelectedEmotion emotion(String text) {
        SelectedEmotion s = new SelectedEmotion();
        s.emotion = text;
        return s;
    }
}
