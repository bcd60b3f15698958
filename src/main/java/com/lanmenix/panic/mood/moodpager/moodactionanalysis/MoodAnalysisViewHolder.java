/*
 * Card view holder for one analysis row. It shows the mood action as the title and a description
 * made of "mood: average" lines. Clicking the description or the info button switches the
 * description between collapsed and expanded.
 */
package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

public class MoodAnalysisViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    private final Context context;
    private final TextView listItem;
    private final TextView description;
    /**
     * Per-holder state that bind does not reset.
     */
    private boolean expanded;

    public static MoodAnalysisViewHolder create(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mood_analysis_card, parent, false);
        return new MoodAnalysisViewHolder(view);
    }

    private MoodAnalysisViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        listItem = itemView.findViewById(R.id.list_item);
        listItem.setOnClickListener(this);
        description = itemView.findViewById(R.id.description);
        description.setOnClickListener(this);
        itemView.findViewById(R.id.btn_info).setOnClickListener(this);
    }

    public void bind(MoodAnalysisHolder moodAnalysisHolder, int itemCount) {
        listItem.setText(moodAnalysisHolder.moodAction);
        listItem.setTextSize(20);
        if (moodAnalysisHolder.moods != null) {
            String moodAnalysis = "";
            // averageRatings is read at the same index as moods, so it needs at least as many
            // entries; for moods [Calm, Tense] with ratings [4, 2] this builds "Calm: 4\nTense:
            // 2\n".
            for (int i = 0; i < moodAnalysisHolder.moods.size(); i++) {
                moodAnalysis += moodAnalysisHolder.moods.get(i) + ": " +
                        moodAnalysisHolder.averageRatings.get(i) + "\n";
            }
            String averageRatingsText = context.getString(R.string.txt_average_ratings);
            // With an empty moods list nothing is appended and the description keeps its previous
            // text.
            if (!moodAnalysis.equalsIgnoreCase("")) {
                averageRatingsText += moodAnalysis;
                description.setText(averageRatingsText);
            }
        }
        FabMargin.fabBottomMarginReverse(this,
                this.getAdapterPosition(),
                itemCount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on list_item also reach this method but change nothing.
        if (id == R.id.btn_info || id == R.id.description) {
            // Collapsing limits the text to three lines with a trailing ellipsis, and expanding
            // allows up to 100 lines.
            if (expanded) {
                description.setEllipsize(TextUtils.TruncateAt.END);
                description.setMaxLines(3);
                expanded = false;
            } else {
                description.setEllipsize(null);
                description.setMaxLines(100);
                expanded = true;
            }
        }
    }
}
