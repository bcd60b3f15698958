/*
 * Supplies SpinnersUtil, built from the given Context, with the goal-search spinner's view id,
 * item layout and string-array resource through three overrides.
 */
package com.lanmenix.panic.goals.goals;

import android.content.Context;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.spinners.SpinnersUtil;

class GoalSearchSpinnerAdapter extends SpinnersUtil {

    public GoalSearchSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getFindViewByID(){
        return R.id.search_spinner;
    }

    @Override
    protected int getLayoutId(){
        return R.layout.spinner_textview;
    }

    @Override
    protected int getSpinnerArray(){
        return R.array.search_goals_text_array;
    }
}
