/*
 * Base for list screens. init takes the refresh layout, layout manager, divider and adapter from
 * the subclass, wires them onto the RecyclerView, then calls addOthers. Loaded rows pass through
 * dataProcess, which replaces list_data and redraws.
 */
package com.ig.app.account10.basic;

import androidx.recyclerview.widget.*;

import com.ig.app.account10.adapter.MyBaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.*;

public abstract class BasicRecyclerRefreshAndLoadMoreFragment extends BaseFragment {

    protected List<Object> list_data = new ArrayList<>();
    private MyBaseRecyclerAdapter adapter;

    protected abstract void getDatas(int type);

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecycle();

    public abstract LinearLayoutManager getLinearLayoutManager();

    public abstract MyBaseRecyclerAdapter getAdapter();

    public abstract RecyclerView.ItemDecoration getItemDecoration();

    public abstract void addOthers();

    @Override
    protected void init() {
        super.init();
        // The returned layout is not kept here.
        getRefreshLayout();
        LinearLayoutManager layoutManager = getLinearLayoutManager();
        // A null manager falls back to a vertical LinearLayoutManager.
        getRecycle().setLayoutManager(null != layoutManager ? layoutManager : new LinearLayoutManager(context));
        getRecycle().addItemDecoration(getItemDecoration());
        // Kept so dataProcess can notify it; rows only change on screen when this adapter wraps
        // list_data itself.
        adapter = getAdapter();
        getRecycle().setAdapter(adapter);
        addOthers();
    }

    /**
     * Replaces every row, and a null list empties the screen; type is not read here.
     */
    protected void dataProcess(List<?> list, int type) {
        list_data.clear();
        if (null != list) {
            list_data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
