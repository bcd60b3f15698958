package com.lanmenix.panic.goals.goals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.goals.GoalHolder;

//View holder for the date header above a day's goals in the goals list.
public class GoalsHeaderViewHolder extends GoalsBaseViewHolder {
    private final TextView header;

    GoalsHeaderViewHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header_text);
    }

    @Override
    public void bind(final GoalHolder goalHolder,
                     final MutableLiveData<GoalCommand> commands,
                     final int listSize) {
        header.setText(goalHolder.headerText);
    }
}
