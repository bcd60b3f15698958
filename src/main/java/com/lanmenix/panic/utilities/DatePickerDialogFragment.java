/*
 * Shows a themed date picker that starts at a date kept in the arguments and, unless any_date was
 * set, stops at the current moment. It must be created with newInstance. The activity becomes the
 * listener in onAttach and is cleared on detach, and the opening fragment is held in a static
 * field.
 */
package com.lanmenix.panic.utilities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;

import java.util.Calendar;

/**
 * Date picker that hands the picked date (keeping the time of day of the given date) and the
 * fragment that opened it to the activity, a DatePickedListener.
 */
public class DatePickerDialogFragment extends DialogFragment {
    /**
     * Shared by every instance, so the latest newInstance call decides which fragment all open
     * dialogs report.
     */
    private static Fragment mInstantiatingFragment;
    private DatePickedListener listener;

    /**
     * @param anyDate true to allow dates after today, false to stop at today
     */
    public static DatePickerDialogFragment newInstance(final long date, final Fragment frag,
                                                       final boolean anyDate) {
        mInstantiatingFragment = frag;
        final DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putLong("date", date);
        args.putBoolean("any_date", anyDate);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(requireArguments().getLong("date"));
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.DatePickerTheme,
                (view, year, month, dayOfMonth) -> {
                    // cal was set from the passed date, so only its calendar day changes; for
                    // example, a date at 14:30 on the 3rd, picked as the 10th, becomes 14:30 on
                    // the 10th.
                    cal.set(year, month, dayOfMonth);
                    listener.onDatePicked(cal.getTimeInMillis(), mInstantiatingFragment);
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (!requireArguments().getBoolean("any_date")) {
            // Days after today are disabled; the limit is the time the dialog is built, so it does
            // not move while the dialog stays open.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return datePickerDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (DatePickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + DatePickedListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public interface DatePickedListener {
        void onDatePicked(final long dateInMillis, final Fragment fragment);
    }
}
