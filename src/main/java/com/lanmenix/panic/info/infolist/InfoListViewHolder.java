/*
 * Binds a content row (article, FAQ or example) whose layout may lack some views, so most views
 * are null-checked before use. It fills the title and description and shows a play button only
 * when the row has an audio URL. It picks the read button's icon from the FAQ link title, and
 * routes taps to the shared LiveData as PLAY or VIEW commands tagged with the bind-time position.
 */
package com.lanmenix.panic.info.infolist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

public class InfoListViewHolder extends InfoListBaseViewHolder {
    private TextView articleTitle;
    private TextView articleDescription;
    private final ImageButton btnRead;
    private final ImageButton btnPlay;
    private final TextView info;

    private final CardView card;
    private final RatingBar ratingBar;

    /**
     * The layout differs by view type, so any of these lookups may return null; bind checks every
     * one except the description, which it uses unchecked, so every layout used here needs that
     * view.
     */
    InfoListViewHolder(final View itemView, final int type) {
        super(itemView);

        articleTitle = itemView.findViewById(R.id.article_title);
        articleDescription = itemView.findViewById(R.id.article_description);
        info = itemView.findViewById(R.id.info);
        card = itemView.findViewById(R.id.card);
        btnRead = itemView.findViewById(R.id.btn_read);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        btnPlay = itemView.findViewById(R.id.btn_play);
    }

    @Override
    public void bind(
            final InfoHolder infoHolder,
            final MutableLiveData<InfoCommand> commands, boolean isExpanded, final int itemCount) {
        int position = getAdapterPosition();

        if (articleTitle != null)
            articleTitle.setText(infoHolder.info.title);
        articleDescription.setText(infoHolder.info.description);

        if (btnPlay != null) {
            // A null or empty URL hides the button with INVISIBLE, which keeps its space so the
            // row layout does not shift.
            if (infoHolder.audio_url == null || infoHolder.audio_url.equalsIgnoreCase("")) {
                btnPlay.setVisibility(View.INVISIBLE);
            } else {
                btnPlay.setVisibility(View.VISIBLE);
                btnPlay.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.PLAY)));
            }
        }

        if (btnRead != null) {
            // Holders are recycled, so the button is reset to hidden with no background and no
            // image before this row decides what to show; setImageResource(0) clears the image.
            btnRead.setVisibility(View.INVISIBLE);
            btnRead.setBackground(null);
            btnRead.setImageResource(0);

            // FAQ rows need a non-null link_title, matched case-insensitively: "Privacy policy"
            // and "Website" show the title as text instead of an icon, six other titles each pick
            // an icon, and any other title leaves the button hidden.
            if (infoHolder.info.isFaq) {
                info.setText("");
                if (infoHolder.info.link_title.equalsIgnoreCase("Privacy policy")
                        || infoHolder.info.link_title.equalsIgnoreCase("Website")) {
                    info.setText(infoHolder.info.link_title);
                    info.setVisibility(View.VISIBLE);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("Settings")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_more);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("History")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_date);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("Customize")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_edit);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("Tutorial")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_tutorial);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("Mood")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_mood);
                } else if (infoHolder.info.link_title.equalsIgnoreCase("Read")) {
                    btnRead.setVisibility(View.VISIBLE);
                    btnRead.setImageResource(R.drawable.ic_read);
                }
            } else {
                btnRead.setVisibility(View.VISIBLE);
                btnRead.setImageResource(R.drawable.ic_read);
            }
            // The VIEW listener is attached even when the button stays hidden; an INVISIBLE view
            // gets no taps, so visibility alone decides whether it fires.
            btnRead.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.VIEW)));
        }

        // With a card, a tap anywhere on the card opens the row, and the rating is shown if the
        // layout has a bar. Without a card, the info text view takes the tap instead, so it must
        // exist in card-less layouts.
        if (card != null) {
            if (ratingBar != null)
                ratingBar.setRating(infoHolder.rating);
            card.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.VIEW)));
        } else {
            info.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.VIEW)));
        }

        FabMargin.fabBottomMargin(this, position, itemCount, 144);
    }
}
