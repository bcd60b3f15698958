/*
 * Shows a time picker that starts at the hour and minute of a date kept in the arguments, in the
 * device's 12- or 24-hour format. It must be created with newInstance. The activity becomes the
 * listener in onAttach, and the listener is cleared on detach, so the callback relies on the
 * dialog being attached when the time is set.
 */
package com.lanmenix.panic.utilities;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Time picker that hands the given date, the picked hour and minute and the fragment that
 * opened it to the activity, a TimePickedListener.
 */
public class CustomTimePickerDialog extends DialogFragment {
    /**
     * Static, so every instance shares it, and the latest newInstance call decides which fragment
     * all open dialogs report.
     */
    private static Fragment mInstantiatingFragment;
    private TimePickedListener listener;

    public static CustomTimePickerDialog newInstance(final long date, final Fragment frag) {
        mInstantiatingFragment = frag;
        final CustomTimePickerDialog fragment = new CustomTimePickerDialog();
        Bundle args = new Bundle();
        args.putLong("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in the arguments so it survives recreation; it is handed back unchanged along with
        // the picked hour and minute.
        final long date = requireArguments().getLong("date");
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return new TimePickerDialog(requireActivity(),
                (view, hourOfDay, minute) -> listener.onTimePicked(date, hourOfDay, minute, mInstantiatingFragment),
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireActivity()));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (TimePickedListener) context;
        } catch (ClassCastException e) {
            // Keeps the exception type but adds the activity and the interface it lacks to the
            // message.
            throw new ClassCastException(context.toString()
                    + " must implement " + TimePickedListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public interface TimePickedListener {
        void onTimePicked(final long dateInMillis, final int hourOfDay, final int minute, final Fragment fragment);
    }
}
