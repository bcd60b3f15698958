/*
 * Feeds three resource ids to the SpinnersUtil base through its overridable hooks: a row layout,
 * the array of search choices and the spinner's view id. The constructor only passes the context
 * up.
 */
package com.lanmenix.panic.history.search;

import android.content.Context;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.spinners.SpinnersUtil;

public class HistorySearchSpinnerAdapter extends SpinnersUtil {
    @Override
    protected int getLayoutId() {
        return R.layout.spinner_textview;
    }

    @Override
    protected int getSpinnerArray() {
        return R.array.searchArray;
    }

    @Override
    protected int getFindViewByID() {
        return R.id.search_spinner;
    }

    public HistorySearchSpinnerAdapter(Context context) {
        super(context);
    }
}
