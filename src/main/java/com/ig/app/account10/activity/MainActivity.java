/*
 * Main screen with a home tab and a mine tab sharing one container, plus an add button that opens
 * AddActivity. Both fragments are created once and swapped in with replace.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ig.app.account10.R;
import com.ig.app.account10.fragment.*;
import com.ig.app.account10.utils.RxActivityTool;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Fragment home = new HomeFragment(), mine = new MineFragment();
        show(home);
        findViewById(R.id.tv_tab1).setOnClickListener(v -> show(home));
        findViewById(R.id.tv_tab2).setOnClickListener(v -> show(mine));
        findViewById(R.id.tv_add).setOnClickListener(v -> RxActivityTool.skipActivity(this, AddActivity.class));
    }

    /**
     * replace removes the shown fragment's view, so the reused fragment runs onCreateView and
     * BaseFragment.init again on each switch.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
