/*
 * Binds a section header row: shows its title and the arrow that matches the expanded state. The
 * title and both arrows post the same HEADER_CLICK command, so the observer toggles the section
 * whichever of them is tapped.
 */
package com.lanmenix.panic.info.infolist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

public class InfoListHeaderViewHolder extends InfoListBaseViewHolder {
    private TextView sectionTitle;
    private final Button viewDownBtn;
    private final Button viewUpBtn;

    InfoListHeaderViewHolder(View itemView) {
        super(itemView);

        sectionTitle = itemView.findViewById(R.id.header_text);
        viewDownBtn = itemView.findViewById(R.id.total_view_button);
        viewUpBtn = itemView.findViewById(R.id.view_up_button);
    }

    @Override
    public void bind(
            final InfoHolder infoHolder,
            final MutableLiveData<InfoCommand> commands, boolean isExpanded, final int itemCount) {
        sectionTitle.setText(infoHolder.headerText);

        setArrowDrawables(isExpanded);

        // The position is read once at bind time and captured by the listeners; it can be
        // RecyclerView.NO_POSITION (-1) while adapter updates are pending, and it goes stale if
        // rows move without a rebind.
        int position = getAdapterPosition();
        sectionTitle.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.HEADER_CLICK)));
        viewDownBtn.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.HEADER_CLICK)));
        viewUpBtn.setOnClickListener(v -> commands.postValue(new InfoCommand(infoHolder, position, InfoCommand.Command.HEADER_CLICK)));

        FabMargin.fabBottomMargin(this, position, itemCount, 144);
    }

    /**
     * Exactly one arrow is visible: the up arrow when expanded and the down arrow when collapsed;
     * GONE makes the hidden one take no space.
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
