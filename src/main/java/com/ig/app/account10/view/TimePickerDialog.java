/*
 * A dialog fragment around the platform DatePickerDialog, used to pick a month. It opens on the
 * first day of the current month, limited to minMillis through maxMillis. On confirm it passes
 * itself and the first day of the chosen month, in milliseconds, to the listener.
 */
package com.ig.app.account10.view;

import android.app.*;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ig.app.account10.listener.OnDateSetListener;

import java.util.Calendar;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class TimePickerDialog extends DialogFragment {

    private final String title;
    private final OnDateSetListener listener;
    private final long minMillis, maxMillis;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is captured by the callback and reused for the result, so it keeps the time
        // of day from when the dialog was built.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog, (view, year, month, day) -> {
            // The day is forced to 1, so picking January 9 reports January 1 at that saved time of
            // day.
            calendar.set(year, month, 1);
            listener.onDateSet(this, calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(minMillis);
        dialog.getDatePicker().setMaxDate(maxMillis);
        return dialog;
    }
}
