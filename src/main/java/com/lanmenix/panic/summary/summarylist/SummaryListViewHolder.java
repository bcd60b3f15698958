/*
 * Binds one day's summary to a card in a RecyclerView and turns the user's actions on that card
 * into SummaryCommand objects pushed into a shared MutableLiveData, which the holder itself never
 * reads. Because holders are reused, bind first resets every text and visibility, then turns parts
 * back on from the SummaryHolder. These parts are four category counts, a pleased and an improve
 * text section that each switch between a saved view and an edit view, and a 0 to 10 rating bar.
 * Saving text and releasing the bar both go through updateText, which copies any open inputs into
 * the summary and emits INSERT. Releasing the bar then also posts UPDATE.
 */
package com.lanmenix.panic.summary.summarylist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.summary.SummaryHolder;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.views.Seekbar;

public class SummaryListViewHolder extends RecyclerView.ViewHolder{
    private final TextView dateText;
    //Section for diary, inspire, etc entries
    private final TextView diaryEntriesCircle;
    private final TextView inspireDiaryEntriesCircle;
    private final TextView activitiesCircle;
    private final TextView moodLogsCircle;
    private final TextView diaryEntriesText;
    private final TextView inspireDiaryEntriesText;
    private final TextView activitiesText;
    private final TextView moodLogsText;
    private final Button diaryViewBtn;
    private final Button inspireDiaryViewBtn;
    private final Button activitiesViewBtn;

    //Section for Pleased and Improve text
    private final EditText pleasedInputEditTV;
    private final EditText improveInputEditTV;

    //Section for Email button and Seekbar
    private final Button emailBtn;
    private final TextView progressTV;
    private final Seekbar seekbar;

    //Section for saving the Pleased Text
    private final Button savePleasedBtn;
    private final TextView pleasedSavedTV;
    private final Button editPleasedBtn;

    //Section for saving the Improve Text
    private final Button saveImproveBtn;
    private final TextView improveSavedTV;
    private final Button editImproveBtn;

    //Section for toggling the Pleased and Improve Edit and Saved Layouts
    private final ConstraintLayout pleasedEditLayout;
    private final ConstraintLayout pleasedSavedLayout;
    private final ConstraintLayout improveEditLayout;
    private final ConstraintLayout improveSavedLayout;
    private final Button deleteBtn;

    /**
     * Eleven labels indexed by rating: index 0 is the unrated case and indexes 1 to 10 match the
     * bar's range, so a rating outside 0..10 would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] ratingArray;

    /**
     * Private so holders are built through create; each view is looked up once here and reused
     * across every later bind.
     */
    private SummaryListViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.date_text);
        diaryEntriesCircle = itemView.findViewById(R.id.diary_entries_circle);
        inspireDiaryEntriesCircle = itemView.findViewById(R.id.inspire_diary_entries_circle);
        activitiesCircle = itemView.findViewById(R.id.activities_circle);
        moodLogsCircle = itemView.findViewById(R.id.mood_logs_circle);
        diaryEntriesText = itemView.findViewById(R.id.diary_entries);
        inspireDiaryEntriesText = itemView.findViewById(R.id.inspire_diary_entries);
        activitiesText = itemView.findViewById(R.id.activities);
        moodLogsText = itemView.findViewById(R.id.mood_logs);
        diaryViewBtn = itemView.findViewById(R.id.diary_view_button);
        inspireDiaryViewBtn = itemView.findViewById(R.id.inspire_diary_view_button);
        activitiesViewBtn = itemView.findViewById(R.id.activities_view_button);
        pleasedInputEditTV = itemView.findViewById(R.id.pleased_input_edit);
        improveInputEditTV = itemView.findViewById(R.id.improve_input_edit);
        emailBtn = itemView.findViewById(R.id.email_button);
        progressTV = itemView.findViewById(R.id.tv_progress);
        seekbar = itemView.findViewById(R.id.seekbar);
        savePleasedBtn = itemView.findViewById(R.id.save_pleased_button);
        pleasedSavedTV = itemView.findViewById(R.id.pleased_saved);
        editPleasedBtn = itemView.findViewById(R.id.edit_pleased_button);
        saveImproveBtn = itemView.findViewById(R.id.save_improve_button);
        improveSavedTV = itemView.findViewById(R.id.improve_saved);
        editImproveBtn = itemView.findViewById(R.id.edit_improve_button);
        pleasedEditLayout = itemView.findViewById(R.id.pleased_edit_layout);
        pleasedSavedLayout = itemView.findViewById(R.id.pleased_saved_layout);
        improveEditLayout = itemView.findViewById(R.id.improve_edit_layout);
        improveSavedLayout = itemView.findViewById(R.id.improve_saved_layout);
        deleteBtn = itemView.findViewById(R.id.delete_button);

        ratingArray = new String[]{"Not rated","1—Awful","2—Unsatisfactory","3—Disappointing",
                "4—Could be better","5—Adequate", "6—Fair","7—Satisfying","8—Good","9—Great",
                "10—Outstanding"};

    }

    /**
     * Inflates the card without attaching it, because RecyclerView adds item views to the parent
     * itself; viewType is not used, so every row gets the same layout.
     */
    public static SummaryListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.summary_list_card, parent, false);
        return new SummaryListViewHolder(view);
    }


    /**
     * All listeners are reassigned on every call so that they capture this item's SummaryHolder
     * rather than the one this holder showed before; itemCount is only forwarded to FabMargin.
     */
    public void bind(SummaryHolder summaryHolder, MutableLiveData<SummaryCommand> commands, int itemCount) {

        DateTransform.setDateDescription(summaryHolder.summary.date_in_millis, dateText);

        // Clears text left over from the item this recycled holder last showed; the delete button
        // is then shown only for summaries whose user_created flag is true.
        pleasedSavedTV.setText(null);
        pleasedInputEditTV.setText(null);
        improveSavedTV.setText(null);
        improveInputEditTV.setText(null);
        deleteBtn.setVisibility(View.GONE);
        if(summaryHolder.summary.user_created) deleteBtn.setVisibility(View.VISIBLE);

        //Begin with everything off
        setInfoGone(diaryEntriesCircle, diaryEntriesText, diaryViewBtn);
        setInfoGone(inspireDiaryEntriesCircle, inspireDiaryEntriesText, inspireDiaryViewBtn);
        setInfoGone(activitiesCircle, activitiesText, activitiesViewBtn);
        // Mood logs have no view button, so null is passed here, and the count is shown inline
        // below rather than through setInfoVisible, which would dereference the button.
        setInfoGone(moodLogsCircle, moodLogsText, null);
        setLayoutVisibility(pleasedSavedLayout, View.GONE, pleasedEditLayout, View.GONE);
        setLayoutVisibility(improveSavedLayout, View.GONE, improveEditLayout, View.GONE);
        editPleasedBtn.setVisibility(View.GONE);
        editImproveBtn.setVisibility(View.GONE);

        final String pleased_text = summaryHolder.summary.pleased_text;
        // Non-empty saved text shows the saved layout with its edit button; null or empty text
        // opens the edit layout directly so the user can type.
        if (pleased_text!= null && !pleased_text.equalsIgnoreCase("")) {
            setTxtLayoutVisible(pleased_text, pleasedSavedLayout, View.VISIBLE, pleasedEditLayout, View.GONE,
                    editPleasedBtn, pleasedSavedTV);
        } else {
            setLayoutVisibility(pleasedSavedLayout, View.GONE, pleasedEditLayout, View.VISIBLE);
        }
        // pleased_text was read at bind time, so the input is refilled with that value; passing
        // the EditText as the text target and GONE for the saved layout also hides the edit
        // button.
        editPleasedBtn.setOnClickListener(view -> {
            setTxtLayoutVisible(pleased_text, pleasedSavedLayout, View.GONE, pleasedEditLayout, View.VISIBLE,
                    editPleasedBtn, pleasedInputEditTV);
        });
        savePleasedBtn.setOnClickListener(view -> {
            // updateText reads both inputs, so saving here also stores whatever is typed in the
            // improve input if that section is open as well.
            updateText(summaryHolder, commands);
            setLayoutVisibility(pleasedSavedLayout, View.VISIBLE, pleasedEditLayout, View.GONE);
        });
        // isShown requires the input and each ancestor to be visible, which after the branch above
        // means the edit layout was the one chosen.
        if(pleasedInputEditTV.isShown()) {
            pleasedInputEditTV.setText(summaryHolder.summary.pleased_text);
        }

        final String improve_text = summaryHolder.summary.improve_text;
        if (improve_text!= null && !improve_text.equalsIgnoreCase("")) {
            setTxtLayoutVisible(improve_text, improveSavedLayout, View.VISIBLE, improveEditLayout, View.GONE,
                    editImproveBtn, improveSavedTV);
        } else {
            setLayoutVisibility(improveSavedLayout, View.GONE, improveEditLayout, View.VISIBLE);
        }
        editImproveBtn.setOnClickListener(view -> {
            setTxtLayoutVisible(improve_text, improveSavedLayout, View.GONE, improveEditLayout, View.VISIBLE,
                    editImproveBtn, improveInputEditTV);
        });
        saveImproveBtn.setOnClickListener(view -> {
            updateText(summaryHolder, commands);
            setLayoutVisibility(improveSavedLayout, View.VISIBLE, improveEditLayout, View.GONE);
        });
        if(improveInputEditTV.isShown()) {
            improveInputEditTV.setText(summaryHolder.summary.improve_text);
        }

        //Setting all of the categories
        if (summaryHolder.num_diary_entries > 0) {
            setInfoVisible(diaryEntriesCircle, diaryEntriesText, diaryViewBtn, summaryHolder.num_diary_entries);
        } else {
            setInfoGone(diaryEntriesCircle, diaryEntriesText, diaryViewBtn);
        }
        if (summaryHolder.num_inspire_entries > 0) {
            setInfoVisible(inspireDiaryEntriesCircle, inspireDiaryEntriesText, inspireDiaryViewBtn, summaryHolder.num_inspire_entries);
        } else {
            setInfoGone(inspireDiaryEntriesCircle, inspireDiaryEntriesText, inspireDiaryViewBtn);
        }
        if (summaryHolder.num_activities > 0) {
            setInfoVisible(activitiesCircle, activitiesText, activitiesViewBtn, summaryHolder.num_activities);
        } else {
            setInfoGone(activitiesCircle, activitiesText, activitiesViewBtn);
        }
        if (summaryHolder.num_mood_logs > 0) {
            moodLogsCircle.setVisibility(View.VISIBLE);
            moodLogsText.setVisibility(View.VISIBLE);
            moodLogsCircle.setText(String.valueOf(summaryHolder.num_mood_logs));
        } else {
            moodLogsCircle.setVisibility(View.GONE);
            moodLogsText.setVisibility(View.GONE);
        }

        setUpSeekbar(summaryHolder, commands);

        // View commands carry -1 for the unused index and a SummaryListFragment constant naming
        // which diary to open.
        diaryViewBtn.setOnClickListener(view -> commands.postValue(new SummaryCommand(summaryHolder, -1, SummaryListFragment.CBTDIARY, SummaryCommand.Command.VIEW )));
        inspireDiaryViewBtn.setOnClickListener(view -> commands.postValue(new SummaryCommand(summaryHolder, -1, SummaryListFragment.AFFIRMATION_DIARY, SummaryCommand.Command.VIEW )));
        activitiesViewBtn.setOnClickListener(view -> commands.postValue(new SummaryCommand(summaryHolder, -1, SummaryListFragment.HEALTHY_ACTIVITIES_DIARY, SummaryCommand.Command.VIEW )));

        emailBtn.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(R.string.txtchooseentriestoemail)
                    .setItems(R.array.senddiary, (di, i) -> {
                        commands.postValue(new SummaryCommand(summaryHolder, i, -1, SummaryCommand.Command.SEND));
                    });
            AlertDialog dialog = builder.create();
            ListView listView = dialog.getListView();
            // Dividers are styled on the list before the dialog is shown; the height of 2 is in
            // pixels.
            listView.setDivider(new ColorDrawable(Color.WHITE));
            listView.setDividerHeight(2);
            dialog.show();
        });

        deleteBtn.setOnClickListener(view -> {
            // Deleting here clears user_created and posts UPDATE for the same summary rather than
            // a separate delete command; the next bind then hides this button.
            summaryHolder.summary.user_created = false;
            commands.postValue(new SummaryCommand(summaryHolder, -1, -1, SummaryCommand.Command.UPDATE));

        });
        // Passes this row's adapter position, the list size and 144 to FabMargin;
        // getAdapterPosition can return NO_POSITION while the adapter has pending updates.
        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 144);
    }

    /**
     * Sets the saved and edit layouts of one text section together, each with its own visibility,
     * so callers can show one, both or neither.
     */
    private void setLayoutVisibility(final ConstraintLayout savedLayout, final int savedLayoutVisibility,
                                     final ConstraintLayout editLayout, final int editLayoutVisibility) {
        savedLayout.setVisibility(savedLayoutVisibility);
        editLayout.setVisibility(editLayoutVisibility);
    }

    /**
     * The edit button follows the saved layout, shown with VISIBLE next to saved text and hidden
     * with GONE while editing. savedTV is either the saved label or the EditText to refill for
     * editing.
     */
    private void setTxtLayoutVisible(final String savedTxt, final ConstraintLayout savedLayout, final int savedLayoutVisibility,
                                     final ConstraintLayout editLayout, final int editLayoutVisibility, final Button editBtn,
                                     final TextView savedTV) {
        setLayoutVisibility(savedLayout, savedLayoutVisibility, editLayout, editLayoutVisibility);
        editBtn.setVisibility(savedLayoutVisibility);
        savedTV.setText(savedTxt);
    }

    /**
     * btn may be null for categories without a view button, such as mood logs.
     */
    private void setInfoGone(final TextView circle, final TextView txt, final Button btn) {
        circle.setVisibility(View.GONE);
        txt.setVisibility(View.GONE);
        if (btn!=null) btn.setVisibility(View.GONE);
    }

    /**
     * btn must not be null here; the circle shows the count as text, so 3 becomes "3".
     */
    private void setInfoVisible(final TextView circle, final TextView txt, final Button btn, final int numEntries) {
        circle.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        btn.setVisibility(View.VISIBLE);
        circle.setText(String.valueOf(numEntries));
    }

    /**
     * Only inputs currently shown are copied, so a section showing its saved text keeps its stored
     * value. Clearing user_created also hides the delete button straight away.
     */
    private void updateText(SummaryHolder summaryHolder, MutableLiveData<SummaryCommand> commands) {
        if(pleasedInputEditTV.isShown()) {
            summaryHolder.summary.pleased_text = pleasedInputEditTV.getText().toString();
        }
        if (improveInputEditTV.isShown()) {
            summaryHolder.summary.improve_text = improveInputEditTV.getText().toString();
        }
        summaryHolder.summary.user_created = false;
        deleteBtn.setVisibility(View.GONE);
        // setValue delivers synchronously and must run on the main thread, which holds for the
        // click and touch listeners that call this method; unlike postValue, it is not merged with
        // other pending values.
        commands.setValue(new SummaryCommand(summaryHolder, -1, -1, SummaryCommand.Command.INSERT));

    }

    private void setUpSeekbar(final SummaryHolder summaryHolder, final MutableLiveData<SummaryCommand> commands) {
        seekbar.setMax(10);
        // The previous listener is removed before setProgress, so restoring this item's rating
        // cannot reach a listener bound to another summary.
        seekbar.setOnSeekBarChangeListener(null);
        int day_rating;
        // A null holder falls back to rating 0, which is shown as the unrated label.
        if(summaryHolder!=null) {
            day_rating = summaryHolder.summary.day_rating;
        } else {
            day_rating = 0;
        }
        progressTV.setText(ratingArray[day_rating]);
        seekbar.setProgress(day_rating);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging only the label changes, so progress 7 shows "7—Satisfying";
                // nothing is saved until the touch ends.
                progressTV.setText(ratingArray[progress]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, any open text inputs are committed first through updateText, which
                // emits INSERT at once. Then the rating is stored and UPDATE is posted, so
                // observers receive it after the INSERT.
                updateText(summaryHolder, commands);
                summaryHolder.summary.day_rating = seekBar.getProgress();
                summaryHolder.summary.user_created = false;
                deleteBtn.setVisibility(View.GONE);
                commands.postValue(new SummaryCommand(summaryHolder, -1, -1, SummaryCommand.Command.UPDATE));

            }
        });

    }
}
