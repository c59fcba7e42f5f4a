/*
 * Collects feedback text. An empty box gives a warning toast and keeps the screen open; otherwise
 * a thanks toast shows and the screen finishes.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.ig.app.account10.R;
import com.ig.app.account10.utils.RxToast;

public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText et_feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Only zero length counts as empty, so text of spaces passes.
            if (TextUtils.isEmpty(et_feedback.getText().toString())) {
                RxToast.warn("請輸入反饋內容", false);
                return;
            }
            Toast.makeText(this, "感謝您的反饋", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
