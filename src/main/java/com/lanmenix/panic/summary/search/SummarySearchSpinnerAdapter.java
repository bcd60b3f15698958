/*
 * Fills in SpinnersUtil with the summary search choices: the entries of search_summary_array, the
 * spinner_textview layout and the search_spinner view id.
 */
package com.lanmenix.panic.summary.search;

import android.content.Context;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.spinners.SpinnersUtil;

public class SummarySearchSpinnerAdapter extends SpinnersUtil {
    @Override
    protected int getLayoutId() {
        return R.layout.spinner_textview;
    }

    @Override
    protected int getSpinnerArray() {
        return R.array.search_summary_array;
    }

    @Override
    protected int getFindViewByID() {
        return R.id.search_spinner;
    }

    public SummarySearchSpinnerAdapter(Context context) {
        super(context);
    }
}
