/*
 * Shows the user agreement on PrivacyActivity's screen instead.
 */
package com.ig.app.account10.activity;

public class UserPrivacyActivity extends PrivacyActivity {

    public UserPrivacyActivity() {
        text = "用戶協議：本應用免費記錄你的收支。";
    }
}
