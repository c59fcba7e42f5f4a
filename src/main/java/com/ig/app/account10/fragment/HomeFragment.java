/*
 * Shows one month's income and expense totals, the balance and a daily allowance, with that
 * month's records listed below. init sets the current year and month, registers for EventBus and
 * loads; getDatas queries HomeBean rows whose date string equals year-month, sums them by pay kind
 * and hands the rows to the inherited list handling. The date picker callback and the MessageEvent
 * subscriber both end in getDatas. The remaining overrides give the inherited refresh-and-load
 * base its layout, recycler, adapter and divider.
 */
package com.ig.app.account10.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ig.app.account10.R;
import com.ig.app.account10.activity.DetailActivity;
import com.ig.app.account10.adapter.MyBaseRecyclerAdapter;
import com.ig.app.account10.basic.BasicRecyclerRefreshAndLoadMoreFragment;
import com.ig.app.account10.bean.HomeBean;
import com.ig.app.account10.bean.MessageEvent;
import com.ig.app.account10.factory.AdapterFactory;
import com.ig.app.account10.listener.OnDateSetListener;
import com.ig.app.account10.utils.CalendarUtils;
import com.ig.app.account10.utils.RecycleViewDividerUtils;
import com.ig.app.account10.utils.RxActivityTool;
import com.ig.app.account10.utils.RxTimeTool;
import com.ig.app.account10.view.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 首页：按月统计收支
 */
@ContentView(R.layout.fragment_home)
public class HomeFragment extends BasicRecyclerRefreshAndLoadMoreFragment implements OnDateSetListener {

    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.srv_recycler)
    private SwipeRecyclerView srv_recycler;
    @ViewInject(R.id.tv_year)
    private TextView tv_year;
    @ViewInject(R.id.tv_month)
    private TextView tv_month;
    @ViewInject(R.id.tv_zhichu)
    private TextView tv_zhichu;
    @ViewInject(R.id.tv_shouru)
    private TextView tv_shouru;
    @ViewInject(R.id.tv_jieyu)
    private TextView tv_jieyu;
    @ViewInject(R.id.tv_day_pay)
    private TextView tv_day_pay;
    private TimePickerDialog timePickerDialog;//年月选择器
    /**
     * Ten years of 365 days in milliseconds, 3650 days with leap days ignored; the picker range
     * runs from that far back up to now.
     */
    private long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
    /**
     * Selected month; the query key is year + "-" + month, so month 3 matches stored strings
     * ending in -3.
     */
    private int year, month;

    @Override
    protected void init() {
        super.init();
        timePickerDialog = RxTimeTool.initTimePickerDialog(context, "選擇日期",
                this, Type.YEAR_MONTH, System.currentTimeMillis() - tenYears, System.currentTimeMillis());
        year = CalendarUtils.getCurentYear();
        month = CalendarUtils.getCurentMonth();
        tv_year.setText(year + "年");
        tv_month.setText(month + "月");
        // The guard avoids registering the same instance twice, which EventBus rejects;
        // onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getDatas(503);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void getDatas(int type) {
        // The type argument is not read here; each call reloads the whole month by exact match on
        // the date string AddFragment writes as "yyyy-M".
        List<HomeBean> homeBeans = LitePal.where("date =?", year + "-" + month).find(HomeBean.class);
        if (null != homeBeans && homeBeans.size() > 0) {
            long shouru = 0;
            long zhichu = 0;
            for (HomeBean bean : homeBeans) {
                // Any pay kind other than the expense label counts as income.
                if (TextUtils.equals("支出", bean.getPayType())) {//支出
                    zhichu += bean.getAmount();
                } else {//收入
                    shouru += bean.getAmount();
                }
            }
            tv_zhichu.setText("￥" + zhichu);
            tv_shouru.setText("￥" + shouru);
            // A deficit is shown as "-￥" plus its absolute value, and ￥0 a day.
            if (zhichu > shouru) {
                tv_jieyu.setText("-￥" + (zhichu - shouru));
                tv_day_pay.setText("本月預算剩餘-￥" + (zhichu - shouru) + "，日均可消費￥0");
            } else {
                tv_jieyu.setText("￥" + (shouru - zhichu));
                // The daily figure is the surplus divided by a fixed 30 in integer division, e.g.
                // a surplus of 95 shows 3 per day.
                tv_day_pay.setText("本月預算剩餘￥" + (shouru - zhichu) + "，日均可消費￥" + ((shouru - zhichu) / 30));
            }
        } else {
            tv_zhichu.setText("￥0");
            tv_shouru.setText("￥0");
            tv_jieyu.setText("￥0");
            tv_day_pay.setText("本月預算剩餘￥0，日均可消費￥0");
        }
        // Reached in both branches, including when the query returns no rows.
        dataProcess(homeBeans, 503);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Pull-to-refresh is turned off each time the base asks for the layout; new data comes
        // from the event and the date picker instead.
        refreshLayout.setEnableRefresh(false);
        return refreshLayout;
    }


    @Override
    public RecyclerView getRecycle() {
        return srv_recycler;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return null;
    }

    @Override
    public MyBaseRecyclerAdapter getAdapter() {
        return AdapterFactory.getAdapterByType(context, 1, list_data
                , new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // The tapped row itself is passed to DetailActivity under the key
                        // "detail".
                        HomeBean homeBean = (HomeBean) adapter.getData().get(i);
                        RxActivityTool.skipActivitySe(context, DetailActivity.class, homeBean, "detail");
                    }
                }, null, null);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecycleViewDividerUtils(context,
                LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.sw_dp_10),
                ContextCompat.getColor(context, R.color.line_bg));
    }

    @Override
    public void addOthers() {
    }

    @Event({R.id.iv_date})
    private void onClick(View view) {
        // Opens the year-month picker; the choice comes back through onDateSet.
        timePickerDialog.show(getFragmentManager(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void produceData(MessageEvent event) {
        switch (event.getMsgCode()) {
            // Code 0 is what AddFragment posts after saving, so a new record updates totals and
            // list; other codes are ignored.
            case 0://添加成功消息
                getDatas(503);

                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked time is formatted with the same "yyyy-M" pattern used when saving and split
        // into year and month, so the labels and the query key both use the unpadded month.
        String[] split = RxTimeTool.date2String(new Date(millseconds),
                new SimpleDateFormat("yyyy-M"))
                .split("-");
        year = Integer.valueOf(split[0]);
        month = Integer.valueOf(split[1]);
        tv_year.setText(split[0] + "年");
        tv_month.setText(split[1] + "月");
        getDatas(503);
    }
}
