/*
 * Displays one text, the privacy note, in a TextView built in code. A subclass changes the text by
 * setting the protected field in its constructor, which runs before onCreate reads it.
 */
package com.ig.app.account10.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    protected String text = "隱私政策：帳號和賬單只存在本機，不上傳。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
