/*
 * Builds the add-bill screen from two AddFragment pages in one container. The first page gets 0
 * with the food and traffic categories and starts visible. The second gets 1 with the salary
 * category and starts hidden. The tabs show one page and hide the other, so neither is rebuilt and
 * both keep what was entered.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ig.app.account10.R;
import com.ig.app.account10.bean.TypeBean;
import com.ig.app.account10.fragment.AddFragment;

import java.util.Arrays;

public class AddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        // The first type of each list is passed already selected, so a category is chosen before
        // any tap.
        Fragment pay = new AddFragment(0, Arrays.asList(new TypeBean("餐飲", R.mipmap.type_food, true),
                new TypeBean("交通", R.mipmap.type_traffic, false)));
        Fragment income = new AddFragment(1, Arrays.asList(new TypeBean("工資", R.mipmap.type_salary, true)));
        // Both pages are added and income hidden in one transaction, so the second page is never
        // visible on start.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, pay).add(R.id.fl_content, income).hide(income).commit();
        findViewById(R.id.tv_tab1).setOnClickListener(v -> getSupportFragmentManager().beginTransaction().show(pay).hide(income).commit());
        findViewById(R.id.tv_tab2).setOnClickListener(v -> getSupportFragmentManager().beginTransaction().show(income).hide(pay).commit());
    }
}
