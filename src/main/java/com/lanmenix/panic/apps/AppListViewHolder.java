/*
 * Card view holder: bind fills the title, description and icon from an App, picks line limits, and
 * wires the install button to post an INSTALL command. Tapping the description toggles it between
 * a short ellipsized view and a long one, tracked by the expanded flag.
 */
package com.lanmenix.panic.apps;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;

class AppListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private final TextView listItem;
    private final ImageView icon;
    private final TextView description;
    private final TextView install;
    /**
     * True after a description tap lengthened the text; the next tap shortens it again.
     */
    private boolean expanded;

    private AppListViewHolder(@NonNull View itemView) {
        super(itemView);
        this.listItem = itemView.findViewById(R.id.list_item);
        this.icon = itemView.findViewById(R.id.icon);
        this.install = itemView.findViewById(R.id.install);
        this.description = itemView.findViewById(R.id.description);
        // Only the description is wired here, because the install listener must capture the bound
        // app and is set in bind instead.
        description.setOnClickListener(this);
    }

    static AppListViewHolder create(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_card_item, parent, false);
        return new AppListViewHolder(view);
    }

    void bind(final App app, final MutableLiveData<AppListCommand> commands, final int listSize) {
        listItem.setText(app.title);
        description.setText(app.description);
        icon.setBackgroundResource(app.icon);
        //this is the thank you string
        if (app.title.equalsIgnoreCase("Thank You from Excel At Life!")) {
            // This entry gets no install label and a 50-line description, so its full text shows.
            install.setText("");
            description.setMaxLines(50);
        } else {
            install.setText(R.string.install);
            description.setMaxLines(2);
        }
        // Replaced on every bind, so a recycled holder posts the app it currently shows; postValue
        // hands the command to observers on the main thread.
        install.setOnClickListener(view ->commands.postValue( new AppListCommand(app, AppListCommand.Command.INSTALL)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.description) {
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
