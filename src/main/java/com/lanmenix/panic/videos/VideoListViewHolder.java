/*
 * Binds one video InfoHolder to a card, loading the thumbnail with Glide and wiring a play button
 * that posts a PLAY command to the adapter's shared LiveData. Taps on the description or the info
 * button toggle the description between its layout line limit and an expanded one. That toggle
 * state lives in the holder, and bind does not reset it.
 */
package com.lanmenix.panic.videos;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

public class VideoListViewHolder extends RecyclerView.ViewHolder
implements View.OnClickListener {
    private final TextView title;
    private final TextView description;
    private final TextView info;
    private final TextView length;
    private final CardView card;
    private final ImageView imageView;
    private final ImageButton btnInfo;
    private final ImageView btnPlay;
    /**
     * True while the description shows up to 100 lines instead of collapsedMaxLines.
     */
    private boolean expanded;
    private final int collapsedMaxLines;

    public VideoListViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.description);
        description.setOnClickListener(this);
        // Read from the inflated layout before any toggle changes it, so collapsing restores the
        // layout's own limit.
        collapsedMaxLines = description.getMaxLines();
        info = view.findViewById(R.id.info);
        card = view.findViewById(R.id.card);
        btnPlay = view.findViewById(R.id.btn_play);
        imageView = view.findViewById(R.id.image);
        length = view.findViewById(R.id.length);
        btnInfo = view.findViewById(R.id.btn_info);
    }

    public static VideoListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item_podcast, parent, false);
        return new VideoListViewHolder(view);
    }

    public void bind(final InfoHolder infoHolder, final MutableLiveData<InfoCommand> commands, final int itemCount) {
        title.setText(infoHolder.info.title);
        description.setText(infoHolder.info.description);
        info.setText(infoHolder.info.summary);
        Glide.with(imageView.getContext()).load(infoHolder.info.thumbnail_url).placeholder(R.drawable.podcast_placeholder).into(imageView);
        length.setText(infoHolder.info.length);
        btnInfo.setOnClickListener(this);
        // The position is taken once at bind time and carried inside the command, not re-read on
        // click.
        final int adapterPosition = getAdapterPosition();
        // findViewById returns null when the inflated layout has no btn_play view, so the listener
        // is only set when it exists.
        if (btnPlay != null) {
            btnPlay.setOnClickListener(view -> commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.PLAY)));
        }
        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.description || id == R.id.btn_info) {
            if (expanded) {
                // Collapsing puts back the end ellipsis that expanding removes.
                description.setEllipsize(TextUtils.TruncateAt.END);
                description.setMaxLines(collapsedMaxLines);
                expanded = false;
            } else {
                description.setEllipsize(null);
                description.setMaxLines(100);
                expanded = true;
            }
        }
    }
}
