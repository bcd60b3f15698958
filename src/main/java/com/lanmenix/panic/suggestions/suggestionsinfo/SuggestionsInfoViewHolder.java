/*
 * Renders one card of the suggestion list: a title, a description that can be expanded or
 * collapsed, and an optional tappable link. The static create inflates the card layout and bind
 * fills it from a SuggestionsInfoHolder. The holder is also the click listener for both the info
 * button and the description, switching the description between three ellipsized lines and its
 * full text.
 */
package com.lanmenix.panic.suggestions.suggestionsinfo;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

class SuggestionsInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView description;
    private final TextView linkTV;
    /**
     * True while the description is shown in full; it starts false and only onClick changes it.
     */
    private boolean expanded;
    private TextView title;

    private SuggestionsInfoViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        // The description and the info button share this listener, so tapping either one flips the
        // same expanded state.
        description.setOnClickListener(this);
        linkTV = itemView.findViewById(R.id.link);
        ImageButton info = itemView.findViewById(R.id.btn_info);
        info.setBackground(null);
        info.setImageResource(R.drawable.ic_info);
        info.setOnClickListener(this);
    }

    public static SuggestionsInfoViewHolder create(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suggestions_list_card_item, parent, false);
        return new SuggestionsInfoViewHolder(view);
    }

    public void bind(final SuggestionsInfoHolder suggestionsHolder, final MutableLiveData<SuggestionsInfoCommand> commands, boolean isExpanded, int size) {
        // Clears any link from an item previously bound to this recycled holder, because the link
        // is only set again when the new item has a link title.
        linkTV.setText("");
        title.setText(suggestionsHolder.title);
        description.setText(suggestionsHolder.description);
        // A null or empty link_title means no link is shown; equalsIgnoreCase against an empty
        // string matches only an empty string.
        if (suggestionsHolder.link_title != null && !suggestionsHolder.link_title.equalsIgnoreCase("")) {
            String titleLink = suggestionsHolder.link_title;
            String urlLink = suggestionsHolder.link;

            SpannableString spanString = new SpannableString(titleLink);
            // The URLSpan runs from index 12 to the end, so the first 12 characters stay plain and
            // only the rest opens the link; for a 20-character title, characters 12 to 19 are
            // clickable.
            spanString.setSpan(new URLSpan(urlLink), 12, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkTV.setText(spanString);
            // LinkMovementMethod makes the span react to taps; without it the URLSpan would be
            // drawn but tapping would not open the link.
            linkTV.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Runs after all content is set, handing this holder, its current adapter position, the
        // list size and 144 to FabMargin.fabBottomMargin.
        FabMargin.fabBottomMargin(this, getAdapterPosition(), size, 144);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_info || v.getId() == R.id.description) {
            // For example, the first tap on a fresh holder expands it because expanded starts
            // false. Collapsed shows at most three lines ending in an ellipsis, while expanded
            // drops the ellipsis and allows up to 1000 lines.
            if (expanded) {
                description.setEllipsize(TextUtils.TruncateAt.END);
                description.setMaxLines(3);
                expanded = false;
            }
            else {
                description.setEllipsize(null);
                description.setMaxLines(1000);
                expanded = true;
            }
        }
    }
}
