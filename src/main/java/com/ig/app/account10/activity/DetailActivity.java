/*
 * Shows one bill taken from the "detail" Serializable extra, as sent by
 * RxActivityTool.skipActivitySe. It lists type, pay type with amount, the date formatted from
 * millis, and remarks, and loads the bill's picture with Glide.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ig.app.account10.R;
import com.ig.app.account10.bean.HomeBean;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Precondition: the starting intent carries a HomeBean under "detail".
        HomeBean bean = (HomeBean) getIntent().getSerializableExtra("detail");
        ((TextView) findViewById(R.id.tv_detail)).setText("類型：" + bean.getType() + "\n" + bean.getPayType() + "：￥" + bean.getAmount()
                + "\n日期：" + DateFormat.format("yyyy-MM-dd HH:mm", bean.getMillis())
                + "\n備註：" + bean.getRemarks());
        Glide.with(this).load(bean.getImgPath()).into((ImageView) findViewById(R.id.iv));
    }
}
