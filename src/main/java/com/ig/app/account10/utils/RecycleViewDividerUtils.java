/*
 * A list divider drawn as a solid rectangle of the given colour. height sets both width and
 * height, so the same thickness applies in either orientation.
 */
package com.ig.app.account10.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

public class RecycleViewDividerUtils extends DividerItemDecoration {

    public RecycleViewDividerUtils(Context context, int orientation, int height, int color) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        divider.setSize(height, height);
        setDrawable(divider);
    }
}
