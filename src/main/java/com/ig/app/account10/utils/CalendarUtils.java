/*
 * Current year and month from the default calendar. The month is 1-based, so January gives 1,
 * because Calendar.MONTH counts from 0.
 */
package com.ig.app.account10.utils;

import java.util.Calendar;

public class CalendarUtils {

    public static int getCurentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
