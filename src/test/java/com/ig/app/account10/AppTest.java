package com.ig.app.account10;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ig.app.account10.activity.*;

import lombok.SneakyThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    Activity top;
    Intent next;

    // Taps and follows to the screen opened; xUtils drops taps within 300 ms.
    @SneakyThrows
    void tap(Object view) {
        Thread.sleep(300);
        (view instanceof View ? (View) view : top.findViewById((int) view)).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    TextView view(int id) {
        return top.findViewById(id);
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void signIn(String password) {
        top = Robolectric.setupActivity(LoginActivity.class);
        view(R.id.et_username).setText("amy");
        view(R.id.et_password).setText(password);
        tap(R.id.tv_login);
    }

    @Test
    public void signsIn() {
        signIn("");
        assertEquals("請輸入用戶名和密碼", toast());
        signIn("1");
        signIn("2");
        assertEquals("密碼錯誤", toast());
        signIn("1");
        assertTrue(top instanceof MainActivity);
    }
}
