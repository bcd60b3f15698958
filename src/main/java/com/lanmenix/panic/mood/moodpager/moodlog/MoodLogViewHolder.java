/*
 * Draws one mood row: a label, a seekbar with its rating text, and a view button. Releasing the
 * seekbar posts an INSERT MoodCommand carrying the raw progress. The button posts VIEW_DAILY with
 * a value of zero. Because rows are recycled, bind replaces both listeners and re-reads the log
 * each time it runs.
 */
package com.lanmenix.panic.mood.moodpager.moodlog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.mood.MoodCommand;
import com.lanmenix.panic.views.Seekbar;

public class MoodLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;

    private final TextView listItem, progressTV;
    private final Seekbar seekbar;
    private final Button viewButton;

    /**
     * The view is inflated without attaching it to the parent, since RecyclerView adds the row
     * itself. viewType is ignored.
     */
    public static MoodLogViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mood_scale_item, parent, false);
        return new MoodLogViewHolder(view);
    }

    private MoodLogViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

        listItem = itemView.findViewById(R.id.mood_list_item);

        progressTV = itemView.findViewById(R.id.tv_progress);
        seekbar = itemView.findViewById(R.id.seekbar);

        viewButton = itemView.findViewById(R.id.total_view_button);
    }

    public void bind(final MoodLogHolder moodLogHolder, final boolean selected, final MutableLiveData<MoodCommand> mCommands, final int itemCount) {
        listItem.setText(moodLogHolder.mood.mood);

        viewButton.setOnClickListener(view ->
                mCommands.postValue(new MoodCommand(moodLogHolder, 0, MoodCommand.Command.VIEW_DAILY)));

        setUpSeekbar(moodLogHolder, mCommands);

        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 72);
    }

    private void setUpSeekbar(final MoodLogHolder moodLogHolder, final MutableLiveData<MoodCommand> mCommands) {
        // A max of 11 gives positions 0 to 11: 0 means unrated, and 1 to 11 show as ratings 0 to
        // 10.
        seekbar.setMax(11);
        // The listener is detached before setProgress, so restoring the stored value does not run
        // a listener bound to the previous item.
        seekbar.setOnSeekBarChangeListener(null);

        // With no log entry the bar starts at 0, which shows the not-rated text.
        int progress = 0;
        if (moodLogHolder.moodLog != null) {
            progress = moodLogHolder.moodLog.moodDx;
        }

        progressTV.setText(getSliderText(progress));
        seekbar.setProgress(progress);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressTV.setText(getSliderText(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the raw progress (1 to 11, or 0), not the displayed rating. postValue only
                // delivers the latest value if several are posted before the main thread runs.
                mCommands.postValue(new MoodCommand(moodLogHolder, seekBar.getProgress(), MoodCommand.Command.INSERT));
            }
        });
    }

    /**
     * For example, progress 0 gives "rating = not rated" and progress 6 gives "rating = 5" (using
     * the label strings).
     */
    private String getSliderText(final int progress) {
        return progress == 0 ? (context.getString(R.string.txt_rating) + " = " +
                context.getString(R.string.txt_not_rated)) :
                context.getString(R.string.txt_rating) + " = " + (progress - 1);
    }

    @Override
    public void onClick(View v) {
    }

}
