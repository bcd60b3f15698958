/*
 * Shows one audio entry as a card in a RecyclerView and reports taps on its play buttons to
 * whatever observes a shared LiveData. bind fills the title, description, summary, image and
 * length from an InfoHolder, and it shows the two music buttons only when the item has a music
 * URL. Its play buttons post PLAY or PLAY_MUSIC commands that carry the holder's adapter position.
 * The holder handles taps on the info button and the description itself, switching the description
 * between its collapsed line limit and an expanded, non-ellipsized state.
 */
package com.lanmenix.panic.audios.helpnow;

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

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

 class AudioHelpNowListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView title;
    private final TextView description;
    private final TextView info;
    private final CardView card;
    private final ImageButton btnPlay;
     private final ImageButton btnInfo;
     private final ImageButton btnPlayMusic;
    private final ImageButton btnPlayMusicBackground;
    private final ImageView imageView;
    private final TextView length;
    /**
     * Whether the description is currently expanded. It belongs to the holder and only onClick
     * changes it.
     */
    private boolean expanded;
    /**
     * Read from the layout before any toggle happens, so collapsing always restores the line limit
     * the layout defined.
     */
    private final int collapsedMaxLines;

    public AudioHelpNowListViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        // Tapping the description text toggles it in the same way the info button does.
        description.setOnClickListener(this);
        collapsedMaxLines = description.getMaxLines();
        info = itemView.findViewById(R.id.info);
        card = itemView.findViewById(R.id.card);
        btnPlay = itemView.findViewById(R.id.btn_play);
        imageView = itemView.findViewById(R.id.image);
        length = itemView.findViewById(R.id.length);
        btnInfo = itemView.findViewById(R.id.btn_info);
        btnPlayMusic = itemView.findViewById(R.id.btn_play_music);
        btnPlayMusicBackground = itemView.findViewById(R.id.btn_play_music_background);
    }

    public static AudioHelpNowListViewHolder create(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item_audio, parent, false);
        return new AudioHelpNowListViewHolder(view);
    }

    public void bind(InfoHolder infoHolder, MutableLiveData<InfoCommand> commands, int itemCount) {
        title.setText(infoHolder.info.title);
        description.setText(infoHolder.info.description);
        info.setText(infoHolder.info.summary);
        // Clearing the background when there is no bitmap stops a recycled holder from showing the
        // previous item's image.
        if (infoHolder.info.bitmap!=null) {
            imageView.setBackground(infoHolder.info.bitmap);
        } else {
            imageView.setBackground(null);
        }
        length.setText(infoHolder.info.length);
        // url_music must not be null because it is dereferenced here. An empty URL hides both
        // music buttons with INVISIBLE, which keeps their space so the card layout does not shift.
        if (infoHolder.info.url_music.equalsIgnoreCase("")) {
            btnPlayMusic.setVisibility(View.INVISIBLE);
            btnPlayMusicBackground.setVisibility(View.INVISIBLE);
        } else {
            btnPlayMusic.setVisibility(View.VISIBLE);
            btnPlayMusicBackground.setVisibility(View.VISIBLE);
        }

        btnInfo.setOnClickListener(this);

        // The position is captured at bind time, and each posted command carries that value.
        // postValue hands the command to observers on the main thread.
        final int position = getAdapterPosition();
        if (btnPlay!=null) {
            btnPlay.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.PLAY)));
        }
        if (btnPlayMusic!=null) {
            btnPlayMusic.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.PLAY_MUSIC)));
        }
        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_info || id == R.id.description) {
            if (expanded) {
                // Collapsing restores the end ellipsis and the original line limit. Expanding
                // removes the ellipsis and allows up to 100 lines.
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
