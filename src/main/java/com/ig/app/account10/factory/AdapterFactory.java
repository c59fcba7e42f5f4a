/*
 * Builds a MyBaseRecyclerAdapter over the given list and attaches the click listener. Context,
 * type and the last two arguments are not read, so every type gets the same adapter.
 */
package com.ig.app.account10.factory;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ig.app.account10.adapter.MyBaseRecyclerAdapter;

import java.util.List;

public class AdapterFactory {

    public static MyBaseRecyclerAdapter getAdapterByType(Context context, int type, List list,
            BaseQuickAdapter.OnItemClickListener listener, Object unused1, Object unused2) {
        MyBaseRecyclerAdapter adapter = new MyBaseRecyclerAdapter(list);
        adapter.setOnItemClickListener(listener);
        return adapter;
    }
}
