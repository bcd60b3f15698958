/*
 * Binds one audio entry in the list: it fills title, description, summary, image and length from
 * the holder's info and hides both music buttons when the entry has no music URL. Play taps become
 * PLAY or PLAY_MUSIC commands posted to the shared LiveData stream. Taps on the info button or the
 * description toggle the description between its layout's line limit and an expanded view, tracked
 * per holder in a flag.
 */
package com.lanmenix.panic.audios;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

public class AudioListViewHolder extends AudioListBaseViewHolder implements View.OnClickListener {
    private TextView title;
    private TextView description;
    private final TextView info;
    private final ImageView imageView;
    private final ImageButton btnPlay;
    private final CardView card;
    private final TextView length;
    private final ImageButton btnInfo;
    /**
     * True while the description is shown expanded; toggled only by onClick.
     */
    private boolean expanded;
    private final int collapsedMaxLines;
    private ImageButton btnPlayMusic;
    private final ImageButton btnPlayMusicBackground;
    private final Context mContext;

    public AudioListViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.description);
        description.setOnClickListener(this);
        // Read from the layout before any change, so collapsing can restore the original line
        // limit.
        collapsedMaxLines = description.getMaxLines();
        info = view.findViewById(R.id.info);
        card = view.findViewById(R.id.card);
        btnPlay = view.findViewById(R.id.btn_play);
        imageView = view.findViewById(R.id.image);
        length = view.findViewById(R.id.length);
        btnInfo = view.findViewById(R.id.btn_info);
        btnPlayMusic = view.findViewById(R.id.btn_play_music);
        btnPlayMusicBackground = view.findViewById(R.id.btn_play_music_background);

    }

    public void bind(final InfoHolder infoHolder, final MutableLiveData<InfoCommand> commands, final int totalItemCount) {

        title.setText(infoHolder.info.title);
        description.setText(infoHolder.info.description);
        info.setText(infoHolder.info.summary);

        Glide.with(mContext)
                .load("")
                .placeholder(infoHolder.info.bitmap)
                .into(imageView);

        length.setText(infoHolder.info.length);
        // An empty music URL hides both music buttons with INVISIBLE, so they keep their space in
        // the layout.
        if (infoHolder.info.url_music.equalsIgnoreCase("")) {
            btnPlayMusic.setVisibility(View.INVISIBLE);
            btnPlayMusicBackground.setVisibility(View.INVISIBLE);
        } else {
            btnPlayMusic.setVisibility(View.VISIBLE);
            btnPlayMusicBackground.setVisibility(View.VISIBLE);
        }

        // The holder handles info taps itself, and onClick also receives taps from the
        // description.
        btnInfo.setOnClickListener(this);


        // Captured once, so the play commands carry the position from this bind.
        int adapterPosition = getAdapterPosition();
        if (btnPlay != null) {
            btnPlay.setOnClickListener(
                    v -> commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.PLAY))
            );
        }
        if (btnPlayMusic != null) {
            btnPlayMusic.setOnClickListener(
                    v -> commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.PLAY_MUSIC))
            );
        }

        FabMargin.fabBottomMargin(this, getAdapterPosition(), totalItemCount);

    }

    @Override
    public void onClick(View v) {
        // Only the info button and the description toggle expansion; any other view routed here is
        // ignored.
        if (v.getId() != R.id.btn_info && v.getId() != R.id.description) {
            return;
        }

        if (expanded) {
            description.setEllipsize(TextUtils.TruncateAt.END);
            description.setMaxLines(collapsedMaxLines);
            expanded = false;
        } else {
            description.setEllipsize(null);
            // Expanding removes the ellipsis and allows up to 100 lines; collapsing restores the
            // END ellipsis and the captured limit.
            description.setMaxLines(100);
            expanded = true;
        }
    }

}
