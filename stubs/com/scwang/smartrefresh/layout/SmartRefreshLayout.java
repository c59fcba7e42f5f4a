// Stand-in for SmartRefreshLayout (not served): no pull-to-refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the library turns pull-to-refresh on or off.
     */
    public void setEnableRefresh(boolean enabled) {
    }
}
