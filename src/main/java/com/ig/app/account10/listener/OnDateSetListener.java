/*
 * Callback from TimePickerDialog with the chosen date in epoch milliseconds.
 */
package com.ig.app.account10.listener;

import com.ig.app.account10.view.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
