/*
 * Date helpers: formatting a Date with a given pattern, and building the month picker dialog.
 * initTimePickerDialog reads only the title, the listener and the min/max bounds; context and type
 * are ignored.
 */
package com.ig.app.account10.utils;

import android.content.Context;

import com.ig.app.account10.listener.OnDateSetListener;
import com.ig.app.account10.view.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RxTimeTool {

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static TimePickerDialog initTimePickerDialog(Context context, String title, OnDateSetListener listener,
            Type type, long minMillis, long maxMillis) {
        return new TimePickerDialog(title, listener, minMillis, maxMillis);
    }
}
