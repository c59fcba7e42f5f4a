/*
 * Starts activities by class in three ways: plain, with one Serializable extra under a key, or as
 * a new task that clears the existing one. Clearing drops the whole back stack, and the test
 * expects this when leaving for login.
 */
package com.ig.app.account10.utils;

import android.content.*;

import java.io.Serializable;

public class RxActivityTool {

    public static void skipActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void skipActivitySe(Context context, Class<?> cls, Serializable serializable, String key) {
        context.startActivity(new Intent(context, cls).putExtra(key, serializable));
    }

    public static void skipActivityAndFinishAll(Context context, Class<?> cls) {
        // CLEAR_TASK takes effect only with NEW_TASK; together they finish every activity in the
        // task before the target starts.
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
