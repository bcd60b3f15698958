/*
 * Holds the views of one history card and fills them from a diary entry. create picks the card
 * layout from the adapter's view type. bind sets the title, the date and a summary text, then
 * wires each button to post a HistoryEntryCommand into the shared LiveData for the fragment to
 * carry out. The email button first asks which entries to send and passes the chosen index along
 * in the command.
 */
package com.lanmenix.panic.history.historylist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;

public class HistoryListViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleText, dateText, commentsText;
    private final Button editBtn, viewBtn, deleteBtn, emailBtn;
    private final CardView card;

    private HistoryListViewHolder(final View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title_text);
        dateText = itemView.findViewById(R.id.date_text);
        commentsText = itemView.findViewById(R.id.comments_text);
        editBtn = itemView.findViewById(R.id.edit_button);
        viewBtn = itemView.findViewById(R.id.view_button);
        deleteBtn = itemView.findViewById(R.id.delete_button);
        emailBtn = itemView.findViewById(R.id.email_button);
        card = itemView.findViewById(R.id.card);
    }

    /**
     * Only TYPE_DIARY gets the diary card layout; affirmation and healthy-activity entries share
     * the generic card.
     */
    public static HistoryListViewHolder create(final ViewGroup parent, final int viewType) {
        View view;
        if (viewType == HistoryListAdapter.TYPE_DIARY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_diary_card, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_card, parent, false);
        }
        return new HistoryListViewHolder(view);
    }

    public void bind(final CBTDiaryEntry cbtDiaryEntry, final MutableLiveData<HistoryEntryCommand> commands, int listSize) {
        titleText.setText(cbtDiaryEntry.title);
        DateTransform.setDateDescription(cbtDiaryEntry.date, dateText);

        // For healthy-activity entries the comments field holds the string list that becomes a
        // numbered list; challenge is not shown for them.
        if (cbtDiaryEntry.flagDiary == HistoryListFragment.HEALTHY_ACTIVITIES_DIARY) {
            //take the string list and create a numberedList
            commentsText.setText(Utilities.createNumberedListFromStringList(cbtDiaryEntry.comments));
        } else {
            //Append challenge and comments
            String comments = "";
            if (cbtDiaryEntry.comments != null && !cbtDiaryEntry.comments.equals("")) {
                comments = cbtDiaryEntry.comments;
            }
            String challenge = "";
            if (cbtDiaryEntry.challenge != null && !cbtDiaryEntry.challenge.equals("")) {
                challenge = cbtDiaryEntry.challenge;
            }
            // Challenge comes first, then a blank line, then comments. For example, challenge "A"
            // with comments "B" gives "A\n\nB", challenge only gives "A", and comments only stays
            // "B".
            if (!challenge.equalsIgnoreCase("") && !comments.equalsIgnoreCase("")) {
                comments = challenge + "\n\n" + comments;
            } else if (!challenge.equalsIgnoreCase("")) {
                comments = challenge;
            } else if (comments.equalsIgnoreCase("")) {
                comments = "";
            }
            if (!comments.equalsIgnoreCase("")) {
                commentsText.setText(comments);
            } else {
                // When both challenge and comments are empty or null, a prompt text takes the
                // place of the summary.
                commentsText.setText(R.string.txtentrynotcompletetapedit);
            }
        }

        // postValue hands the command to the observer on the main thread; -1 marks commands that
        // have no send choice.
        editBtn.setOnClickListener(view -> commands.postValue(new HistoryEntryCommand(cbtDiaryEntry, HistoryEntryCommand.Command.EDIT, -1)));
        // Some card layouts have no view button, so the listener is set only when the view exists.
        if (viewBtn != null) {
            //not every card layout has a view button
            viewBtn.setOnClickListener(view -> commands.postValue(new HistoryEntryCommand(cbtDiaryEntry, HistoryEntryCommand.Command.VIEW, -1)));
        }

        // Only CBT diary cards open the view screen when tapped anywhere on the card.
        if (cbtDiaryEntry.flagDiary == HistoryListFragment.CBTDIARY) {
            card.setOnClickListener(view -> commands.postValue(new HistoryEntryCommand(cbtDiaryEntry, HistoryEntryCommand.Command.VIEW, -1)));
        }

        deleteBtn.setOnClickListener(view -> commands.postValue(new HistoryEntryCommand(cbtDiaryEntry, HistoryEntryCommand.Command.DELETE, -1)));
        emailBtn.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            builder.setTitle(R.string.txtchooseentriestoemail)
                    .setItems(R.array.senddiary, (di, i) -> {
                        // i is the index picked from the senddiary array and arrives in the
                        // fragment as command.which.
                        commands.postValue(new HistoryEntryCommand(cbtDiaryEntry, HistoryEntryCommand.Command.SEND, i));
                    });
            AlertDialog dialog = builder.create();
            ListView listView = dialog.getListView();
            listView.setDivider(new ColorDrawable(Color.WHITE));
            listView.setDividerHeight(2);
            dialog.show();
        });
        FabMargin.fabBottomMargin(this, getAdapterPosition(), listSize, 144);
    }
}
