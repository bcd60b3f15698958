/*
 * Drives the custom-list screens end to end. Each test opens a list, either for a fresh diary
 * entry or from the home screen, and adds items through the matching add screen. It then deletes
 * or resets one item and checks two things: what the still-open list shows, and which custom rows
 * the database holds. Rows are found by their list_item text through DiaryEntryJobTest's helpers,
 * so a removal is proved by row returning null. openForNewEntry keeps the order these tests need:
 * start the app, create an entry, then navigate with that entry's id, so the list dialog stays
 * open and can be searched after every change.
 */
package com.lanmenix.panic.diaryentry;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.belief.belieflist.BeliefsListDialogFragment;
import com.lanmenix.panic.belief.editcustombeliefs.AddBeliefsDialogFragment;
import com.lanmenix.panic.challenge.challengelist.ChallengeListDialogFragment;
import com.lanmenix.panic.challenge.editcustomchallenges.AddChallengesDialogFragment;
import com.lanmenix.panic.challenge.editstatementlist.AddStatementsFragment;
import com.lanmenix.panic.challenge.editstatementlist.StatementListFragment;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.emotions.EmotionFragment;
import com.lanmenix.panic.emotions.editcustomemotions.AddEmotionsDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.check;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.click;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.drag;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.row;
import static com.lanmenix.panic.diaryentry.DiaryEntryJobTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Custom beliefs, challenges, emotions and home screen statements. */
public class CustomListsJobTest extends AppTest {

    @Test
    public void customBeliefsAreListedUntilReset() {
        // The belief list dialog stays open under the add screen, so it is the view searched to
        // see each belief appear or vanish.
        View list = openForNewEntry(NavigationCommand.FragmentId.BELIEFS_LIST, BeliefsListDialogFragment.class);
        click(list.findViewById(R.id.fab_dialog));
        View add = fragment(AddBeliefsDialogFragment.class).getView();
        Spinner beliefs = add.findViewById(R.id.beliefs);
        // The spinner fills after the screen opens; positions 16 and 17 can only be selected once
        // all 31 items are present.
        waitFor(() -> beliefs.getCount() == 31);
        addBelief(add, 16, "Fortune telling");
        addBelief(add, 17, "All or nothing");
        waitFor(() -> row(list, "Fortune telling") != null && row(list, "All or nothing") != null);

        // Reselecting position 16 makes Fortune telling the belief the reset acts on, so only the
        // All or nothing row, id 17, should remain custom.
        beliefs.setSelection(16);
        idle();
        click(add.findViewById(R.id.reset_belief));
        waitFor(() -> row(list, "Fortune telling") == null);
        assertNotNull(row(list, "All or nothing"));
        List<String> custom = new ArrayList<>();
        // Reads the DAO directly, so the custom flag is checked as stored rather than as the list
        // shows it; joining id and text pins both.
        for (Belief b : app().getDatabase().getBeliefDao().getBeliefList()) {
            if (b.custom) {
                custom.add(b.id + " " + b.belief);
            }
        }
        assertEquals("[17 All or nothing]", custom.toString());
    }

    @Test
    public void customChallengesAreOfferedUntilDeleted() {
        View list = openForNewEntry(NavigationCommand.FragmentId.CHALLENGE_LIST, ChallengeListDialogFragment.class);
        // Opens the add screen by navigation, with the challenge list dialog still open
        // underneath.
        navigate(new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_CHALLENGES));
        View add = fragment(AddChallengesDialogFragment.class).getView();
        // Holds the adds back until the belief spinner shows Positives, the belief whose id 0 the
        // stored challenge is expected to carry.
        waitFor(() -> "Positives".equals(((Spinner) add.findViewById(R.id.beliefs)).getSelectedItem()));
        EditText edit = add.findViewById(R.id.edit);
        // Both texts go through the same field in turn, and both must show in the open list and on
        // the add screen before one is deleted.
        for (String text : new String[]{"Is there another view?", "What would I tell a friend?"}) {
            edit.setText(text);
            click(add.findViewById(R.id.add));
        }
        waitFor(() -> row(list, "Is there another view?") != null && row(list, "What would I tell a friend?") != null
                && row(add, "What would I tell a friend?") != null);

        // Deleting from the add screen's row must remove the challenge from both views and from
        // the database, leaving one custom row with problem type general.
        click(row(add, "Is there another view?").findViewById(R.id.delete_item));
        waitFor(() -> row(list, "Is there another view?") == null && row(add, "Is there another view?") == null);
        List<String> custom = new ArrayList<>();
        for (Challenge c : app().getDatabase().getChallengeDao().getChallengeList()) {
            if (c.custom) {
                custom.add(c.beliefId + " " + c.problemType + " " + c.challenge);
            }
        }
        assertEquals("[0 general What would I tell a friend?]", custom.toString());
    }

    @Test
    public void customEmotionsAreListedUntilDeleted() {
        View list = openForNewEntry(NavigationCommand.FragmentId.EMOTIONS_SELECTOR, EmotionFragment.class);
        navigate(new NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_EMOTIONS));
        View add = fragment(AddEmotionsDialogFragment.class).getView();
        // Fear and step 1 of the bar choose the list the new emotions join; step 1 is stored as
        // Moderate, as the final assertion shows, and Worried appearing means that list is loaded.
        click(add.findViewById(R.id.emojiFear));
        drag(add.findViewById(R.id.intensity_seekBar), 1);
        waitFor(() -> row(list, "Worried") != null);
        EditText edit = add.findViewById(R.id.edit_emotion);
        for (String text : new String[]{"Jittery", "Shaky"}) {
            edit.setText(text);
            click(add.findViewById(R.id.add_emotion));
        }
        waitFor(() -> row(list, "Jittery") != null && row(list, "Shaky") != null && row(add, "Shaky") != null);

        click(row(add, "Jittery").findViewById(R.id.delete_item));
        waitFor(() -> row(list, "Jittery") == null && row(add, "Jittery") == null);
        // Ticking the remaining custom emotion shows it is still a working row of the selector,
        // not just a listed text.
        check(list, "Shaky");
        List<String> custom = new ArrayList<>();
        for (Emotion e : app().getDatabase().getEmotionDao().getEmotionList()) {
            if (e.custom) {
                custom.add(e.category + " " + e.intensity + " " + e.emotion);
            }
        }
        assertEquals("[Fear Moderate Shaky]", custom.toString());
    }

    /**
     * row only sees rows a RecyclerView has laid out, so the h2000dp screen gives room for every
     * statement to be bound and findable.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void chosenStatementsAreKeptUntilDeleted() {
        startApp();
        click(shown().getView().findViewById(R.id.add_button));
        click(fragment(AddStatementsFragment.class).getView().findViewById(R.id.problem_type_button));
        // The problem type button opens a popup list; clicking position 2 leads to the statement
        // list that is searched next.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, 2, 2);
        idle();
        View list = fragment(StatementListFragment.class).getView();
        check(list, "Would it really prove I am worthless if this went badly?");
        check(list, "Can I accept myself even when I feel nervous?");
        // The saved statements must reach eight before going back, so the deletion below is
        // measured against a settled count.
        value(app().getDiaryEntryRepository().getAllStatements(), l -> l.size() == 8);

        // Back returns to the add screen, whose rows carry the delete buttons.
        activity.onBackPressed();
        idle();
        View edit = fragment(AddStatementsFragment.class).getView();
        waitFor(() -> row(edit, "Can I accept myself even when I feel nervous?") != null);
        click(row(edit, "Would it really prove I am worthless if this went badly?").findViewById(R.id.delete_item));
        waitFor(() -> row(edit, "Would it really prove I am worthless if this went badly?") == null);
        List<String> statements = new ArrayList<>();
        // value waits for the count to drop to seven; the second ticked statement must still be
        // among those left.
        for (Statements s : value(app().getDiaryEntryRepository().getAllStatements(), l -> l.size() == 7)) {
            statements.add(s.challenge);
        }
        assertEquals(7, statements.size());
        assertEquals(true, statements.contains("Can I accept myself even when I feel nervous?"));
    }

    /** Starts the app, creates an entry as the diary pager does, and opens the list dialog for it. */
    private View openForNewEntry(NavigationCommand.FragmentId id, Class<? extends androidx.fragment.app.DialogFragment> type) {
        // Creating the entry through the activity's EntryViewModel gives the dialog a real diary
        // id to attach its choices to.
        startApp();
        NavigationCommand command = new NavigationCommand(id);
        command.diaryId = new ViewModelProvider(activity).get(EntryViewModel.class).createDiaryEntry().id;
        navigate(command);
        // The dialog's rows live in its own window, outside the activity's views, so its decor
        // view is what gets searched.
        return fragment(type).getDialog().getWindow().getDecorView();
    }

    private static void addBelief(View add, int position, String text) {
        ((Spinner) add.findViewById(R.id.beliefs)).setSelection(position);
        // Idling lets the spinner selection take effect before the text is entered and added.
        idle();
        ((EditText) add.findViewById(R.id.edit_belief)).setText(text);
        click(add.findViewById(R.id.add_belief));
    }
}
