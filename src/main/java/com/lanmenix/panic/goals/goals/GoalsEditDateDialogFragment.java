/*
 * Wraps the platform date picker in a dialog fragment and reports the chosen day to the host
 * activity. newInstance splits a millisecond timestamp into year, month and day arguments, and the
 * overridden setArguments copies them back into fields that onCreateDialog uses to preset the
 * picker. When a date is set, it is turned back into milliseconds and passed to the activity's
 * DatePickedListener along with the target fragment, so the host knows which fragment asked.
 */
package com.lanmenix.panic.goals.goals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;

import java.util.Calendar;

public class GoalsEditDateDialogFragment extends DialogFragment {
    private int year;
    private int month;
    private int day;
    /**
     * Public and assigned only in onCreateDialog, so it stays null until the dialog has been
     * created.
     */
    public DatePickerDialog datePickerDialog;
    private DatePickedListener listener;

    private final DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            long date = getDateInMillis(year, month, dayOfMonth);
            // The target fragment is handed along so that one activity listener can tell which
            // fragment asked for the date.
            listener.onGoalsDatePicked(date, getTargetFragment());
        }
    };

    public static GoalsEditDateDialogFragment newInstance(final long date, final Fragment frag){
        final GoalsEditDateDialogFragment fragment = new GoalsEditDateDialogFragment();
        fragment.setTargetFragment(frag, 0);
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        Bundle args = new Bundle();
        args.putInt("year", cal.get(Calendar.YEAR));
        // Calendar months start at zero, which is the same convention DatePickerDialog expects, so
        // no shift is needed either way.
        args.putInt("month", cal.get(Calendar.MONTH));
        args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme,
                ondate, year, month, day);
        return datePickerDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity, not the target fragment, must implement the listener, and
            // attaching to any other activity fails at once.
            listener = (DatePickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + DatePickedListener.class.getName());
        }
    }

    public interface DatePickedListener {
        void onGoalsDatePicked(final long date, final Fragment fragment);
    }

    private long getDateInMillis(int year, int month, int day) {
        final Calendar cal = Calendar.getInstance();
        // Only the date fields are set, so the result keeps the hour, minute and second of the
        // moment the pick was made.
        cal.set(year, month, day);
        return cal.getTimeInMillis();
    }

    @Override
    public void onDetach() {
        // Cleared so the detached dialog keeps no reference to the old activity.
        listener = null;
        super.onDetach();
    }

}
