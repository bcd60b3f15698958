/*
 * Configures the shared SpinnersUtil helper for the password reminder spinner by supplying the
 * question array, the item layout and the spinner view id; its constructor is package-private, so
 * only this package creates it.
 */
package com.lanmenix.panic.password;

import android.content.Context;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.spinners.SpinnersUtil;

public class PasswordReminderQuestionsSpinner extends SpinnersUtil {
    PasswordReminderQuestionsSpinner(Context context) {
        super(context);
    }
    @Override
    protected int getSpinnerArray() {
        return R.array.passwordreminderquestions;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.spinner_textview;
    }
    @Override
    protected int getFindViewByID() {
        return R.id.reminder;
    }
}
