/*
 * Sets up xUtils, DialogX, LitePal and Logger once when the process starts; RxToast's x.app() and
 * BaseFragment's view injection both rely on the xUtils step.
 */
package com.ig.app.account10;

import android.app.Application;

import com.kongzue.dialogx.DialogX;
import com.orhanobut.logger.*;

import org.litepal.LitePal;
import org.xutils.x;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        DialogX.init(this);
        LitePal.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
