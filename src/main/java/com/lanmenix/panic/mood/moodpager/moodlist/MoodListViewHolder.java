/*
 * Binds one MoodListHolder to a card: the date title, edit and delete buttons that post VIEW or
 * DELETE commands, and a description assembled from rated moods, actions and the comment. Tapping
 * the description or the info button toggles the description between three ellipsized lines and up
 * to 100 lines.
 */
package com.lanmenix.panic.mood.moodpager.moodlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.mood.moodpager.MoodPagerCommand;
import com.lanmenix.panic.utilities.DateTransform;

public class MoodListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final TextView listItemTV;
    private final TextView descriptionTV;
    private final ImageButton editBtn;
    private final ImageButton deleteBtn;
    /**
     * Whether the description is currently shown at full length; onClick flips it on every toggle.
     */
    private boolean expanded;

    private MoodListViewHolder(View itemView) {
        super(itemView);
        listItemTV = itemView.findViewById(R.id.list_item);
        // The title's clicks also reach onClick, but its id matches no case, so they fall to the
        // default branch and do nothing.
        listItemTV.setOnClickListener(this);
        descriptionTV = itemView.findViewById(R.id.description);
        descriptionTV.setOnClickListener(this);
        itemView.findViewById(R.id.btn_info).setOnClickListener(this);
        editBtn = itemView.findViewById(R.id.edit_button);
        deleteBtn = itemView.findViewById(R.id.delete_button);
    }

    public static MoodListViewHolder create(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mood_list_comments_card, parent, false);
        return new MoodListViewHolder(view);
    }

    public void bind(final MoodListHolder moodListHolder,
                     final MutableLiveData<MoodPagerCommand> commands, final int itemCount) {
        if (moodListHolder != null) {
            listItemTV.setText(DateTransform.getDateTimeFromMillisLocale(moodListHolder.dateInMillis));
            // getAdapterPosition is read when the button is clicked, not when the row is bound, so
            // the command carries the row's position at click time.
            editBtn.setOnClickListener(v -> commands.postValue
                    (new MoodPagerCommand(getAdapterPosition(),
                            moodListHolder, MoodPagerCommand.Command.VIEW)));
            deleteBtn.setOnClickListener(v -> commands.postValue
                    (new MoodPagerCommand(getAdapterPosition(),
                            moodListHolder, MoodPagerCommand.Command.DELETE)));
            String moodDesc = "";

            if (moodListHolder.moods != null) {
                // moods and ratings are read as parallel lists, so ratings needs at least
                // moods.size() entries.
                for (int i = 0; i < moodListHolder.moods.size(); i++) {
                    // A rating of 0 omits the mood, and other ratings are shown minus one; a
                    // rating of 3 for "Calm" appends "\n Calm: 2".
                    if (moodListHolder.ratings.get(i) != 0) {
                        moodDesc = moodDesc + "\n " + moodListHolder.moods.get(i) + ": " + (moodListHolder.ratings.get(i) - 1);
                    }
                }
            }

            String combinedActionsString = "";
            if (moodListHolder.moodActions != null) {

                for (int i = 0; i < moodListHolder.moodActions.size(); i++) {
                    // Empty action names are dropped, and each kept one adds a "\n " prefix, so
                    // the combined string begins with a line break.
                    if (!moodListHolder.moodActions.get(i).equalsIgnoreCase("")) {
                        combinedActionsString = combinedActionsString + "\n " + moodListHolder.moodActions.get(i);
                    }
                }
            }
            String comment = "";
            if (moodListHolder.comment != null) {
                comment = moodListHolder.comment;
            }
            // When both the comment and the actions are empty, moodDesc stays as the mood lines
            // alone. Otherwise the first matching branch sets the order comment, actions, moods.
            // For example, comment "ok", action "walk" and no rated moods reach the fourth branch
            // and give "\n ok\n\n walk".
            if (!comment.equalsIgnoreCase("") || !combinedActionsString.equalsIgnoreCase("")) {
                if (!combinedActionsString.equalsIgnoreCase("") && !moodDesc.equalsIgnoreCase("") && comment.equalsIgnoreCase("")) {
                    moodDesc = "\n" + combinedActionsString + "\n" + moodDesc;
                } else if (!combinedActionsString.equalsIgnoreCase("") && !moodDesc.equalsIgnoreCase("")) {
                    moodDesc = "\n" + comment + "\n" + combinedActionsString + "\n" + moodDesc;

                } else if (combinedActionsString.equalsIgnoreCase("") && !moodDesc.equalsIgnoreCase("")) {
                    moodDesc = "\n" + comment + "\n" + moodDesc;
                } else if (!comment.equalsIgnoreCase("") && !combinedActionsString.equalsIgnoreCase("") && moodDesc.equalsIgnoreCase("")) {
                    moodDesc = "\n" + comment + "\n" + combinedActionsString;
                } else if (comment.equalsIgnoreCase("") && !combinedActionsString.equalsIgnoreCase("") && moodDesc.equalsIgnoreCase("")) {
                    moodDesc = combinedActionsString;
                } else {
                    // Reached only with a non-empty comment, no actions and no mood lines.
                    moodDesc = "\n" + comment;
                }
            }

            if (!moodDesc.equalsIgnoreCase("")) {
                descriptionTV.setText(moodDesc);
            } else {
                descriptionTV.setText("");
            }
        }
        // Runs even when moodListHolder is null, so the margin for the row's position is still
        // applied.
        FabMargin.fabBottomMarginReverse(this, getAdapterPosition(),  itemCount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.description:
            case R.id.btn_info:
                // Collapsing restores the three-line ellipsized form; expanding removes the
                // ellipsis and allows up to 100 lines.
                if (expanded) {
                    descriptionTV.setEllipsize(TextUtils.TruncateAt.END);
                    descriptionTV.setMaxLines(3);
                    expanded = false;
                } else {
                    descriptionTV.setEllipsize(null);
                    descriptionTV.setMaxLines(100);
                    expanded = true;
                }
                break;
            default:
                break;
        }
    }
}
