/*
 * Shows a short toast through xUtils' application context, so no activity is needed; withIcon is
 * not read.
 */
package com.ig.app.account10.utils;

import android.widget.Toast;

import org.xutils.x;

public class RxToast {

    public static void warn(String msg, boolean withIcon) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
