/*
 * Binds a collapsible section header row in the audio list: it shows the header text and one of
 * two arrow buttons depending on whether the section is expanded. A tap on the title or either
 * arrow becomes the same HEADER_CLICK command, posted to the shared LiveData stream.
 */
package com.lanmenix.panic.audios;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

class AudioListHeaderViewHolder extends AudioListBaseViewHolder {
    private final Button viewUpBtn;
    private TextView sectionTitle;
    private final Button viewDownBtn;

    public AudioListHeaderViewHolder(View itemView) {
        super(itemView);
        sectionTitle = itemView.findViewById(R.id.header_text);
        viewDownBtn = itemView.findViewById(R.id.total_view_button);
        viewUpBtn = itemView.findViewById(R.id.view_up_button);
    }

    @Override
    public void bind(final InfoHolder infoHolder, final MutableLiveData<InfoCommand> commands, final  int totalItemCount) {
        sectionTitle.setText(infoHolder.headerText);
        setArrowDrawables(infoHolder.isExpanded);

        // The position is read once at bind time, so every listener below posts the position the
        // row had when it was last bound.
        int adapterPosition = getAdapterPosition();

        sectionTitle.setOnClickListener(view ->
                commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.HEADER_CLICK)));

        viewDownBtn.setOnClickListener(view ->
                commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.HEADER_CLICK)));

        viewUpBtn.setOnClickListener(view ->
                commands.postValue(new InfoCommand(infoHolder, adapterPosition, InfoCommand.Command.HEADER_CLICK)));
    }


    /**
     * Exactly one arrow is visible at a time: the up arrow when expanded, the down arrow when
     * collapsed.
     */
    private void setArrowDrawables(boolean isExpanded) {

        if (isExpanded) {
            viewDownBtn.setVisibility(View.GONE);
            viewUpBtn.setVisibility(View.VISIBLE);
        } else {
            viewUpBtn.setVisibility(View.GONE);
            viewDownBtn.setVisibility(View.VISIBLE);
        }
    }
}
