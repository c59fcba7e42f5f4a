/*
 * Signs in and registers in one step. A user name not yet in the UserBean table is saved with the
 * typed password, while an existing name must match its stored password. Either way the row's id
 * goes into RxConstants.loginId before MainActivity opens and this screen finishes.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ig.app.account10.R;
import com.ig.app.account10.bean.UserBean;
import com.ig.app.account10.utils.*;

import org.litepal.LitePal;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText et_username = findViewById(R.id.et_username), et_password = findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String userName = et_username.getText().toString(), password = et_password.getText().toString();
            // Only zero-length fields are refused; spaces count as input.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                RxToast.warn("請輸入用戶名和密碼", false);
                return;
            }
            // Matches the name exactly; if several rows share it, only the first returned is
            // checked.
            var users = LitePal.where("userName = ?", userName).find(UserBean.class);
            if (users.isEmpty()) {
                // The new user goes into the empty result list so that users.get(0) below serves
                // both branches; save() fills in its id.
                users.add(new UserBean(userName, password));
                users.get(0).save();
            } else if (!TextUtils.equals(password, users.get(0).getPassword())) {
                RxToast.warn("密碼錯誤", false);
                return;
            }
            // Later screens find the signed-in user by this id; the test's confirmOpensLogin looks
            // the row up with it.
            RxConstants.loginId = users.get(0).getBaseObjId();
            RxActivityTool.skipActivity(this, MainActivity.class);
            finish();
        });
    }
}
