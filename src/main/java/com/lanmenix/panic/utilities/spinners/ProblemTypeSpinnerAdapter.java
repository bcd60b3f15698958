/*
 * Supplies resource ids for its parent class to use: the spinner's view id, the transparent text
 * item layout and the problem-type string array.
 */
package com.lanmenix.panic.utilities.spinners;

import android.content.Context;

import com.lanmenix.panic.R;

public class ProblemTypeSpinnerAdapter extends SpinnersUtil {

    public ProblemTypeSpinnerAdapter(Context context) {
        super(context);
    }

    public int getFindViewByID(){
        return R.id.problem_type_spinner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.spinner_textview_transparent;
    }

    public int getSpinnerArray() {
        return R.array.problemTypeArray;
    }

}
