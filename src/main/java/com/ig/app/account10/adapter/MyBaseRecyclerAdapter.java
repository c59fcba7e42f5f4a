/*
 * One row layout serves two kinds of item: bills (HomeBean) and category choices (TypeBean).
 * convert picks the branch by runtime type and fills the icon and the text.
 */
package com.ig.app.account10.adapter;

import android.text.format.DateFormat;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ig.app.account10.R;
import com.ig.app.account10.bean.*;

import java.util.List;

public class MyBaseRecyclerAdapter extends BaseQuickAdapter<Object> {

    public MyBaseRecyclerAdapter(List<Object> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder helper, Object item) {
        ImageView iv_icon = helper.itemView.findViewById(R.id.iv_icon);
        TextView tv_text = helper.itemView.findViewById(R.id.tv_text);
        // Anything that is not a HomeBean is cast to TypeBean, so the list may hold only these two
        // types.
        if (item instanceof HomeBean) {
            HomeBean bean = (HomeBean) item;
            iv_icon.setImageResource(bean.getIcon());
            // Example: type 交通, remarks 地鐵, payType 支出 and amount 10 give "交通 地鐵 -￥10" followed by
            // the day. Every payType other than 支出 gets a plus sign.
            tv_text.setText(bean.getType() + " " + bean.getRemarks() + ("支出".equals(bean.getPayType()) ? " -￥" : " +￥")
                    + bean.getAmount() + " " + DateFormat.format("yyyy-MM-dd", bean.getMillis()));
        } else {
            TypeBean bean = (TypeBean) item;
            iv_icon.setImageResource(bean.getIcon());
            tv_text.setText(bean.getName());
            // Unselected types are reset to no background, because a recycled row may still carry
            // the selected colour.
            helper.itemView.setBackgroundResource(bean.isSelect() ? R.color.select_bg : 0);
        }
    }
}
