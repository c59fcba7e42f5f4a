/*
 * Robolectric tests that drive the app by tapping views and following each activity they start.
 * tap waits, clicks, runs pending UI tasks, then builds the started activity from its intent and
 * makes it the top. Helpers read texts and toasts, sign in as amy, and return a picked image URI
 * as an activity result. The tests cover sign-in rules, month picking with the home totals, adding
 * a bill with a type and a picture, and the account menu items.
 */
package com.ig.app.account10;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ig.app.account10.activity.*;
import com.ig.app.account10.bean.*;
import com.ig.app.account10.utils.*;

import lombok.SneakyThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The activity being driven; tap replaces it whenever a click starts another activity.
     */
    Activity top;
    /**
     * The intent started by the last tap, or null; pick and confirmOpensLogin read it.
     */
    Intent next;

    // Taps and follows to the screen opened; xUtils drops taps within 300 ms.
    @SneakyThrows
    void tap(Object view) {
        Thread.sleep(300);
        (view instanceof View ? (View) view : top.findViewById((int) view)).performClick();
        // Runs posted and delayed tasks so fragment transactions and dialogs settle before the
        // started activity is read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        // Reading the next started activity consumes it, so each intent is followed once.
        next = shadowOf(top).getNextStartedActivity();
        // An intent with no component, such as the picker's ACTION_GET_CONTENT, leaves top
        // unchanged but stays in next for pick.
        if (next != null && next.getComponent() != null) {
            // setup runs create, start and resume and makes the view visible, so the new screen is
            // ready for clicks.
            top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    TextView view(int id) {
        return top.findViewById(id);
    }

    String text(int id) {
        // The empty-string prefix turns the CharSequence into a String so that assertEquals
        // compares text.
        return "" + view(id).getText();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Always signs in as amy; the first call with a non-empty password registers her with it.
     */
    void signIn(String password) {
        top = Robolectric.setupActivity(LoginActivity.class);
        view(R.id.et_username).setText("amy");
        view(R.id.et_password).setText(password);
        tap(R.id.tv_login);
    }

    String totals() {
        // Joins the four total views of the home screen, so one assertEquals checks them all.
        return text(R.id.tv_zhichu) + text(R.id.tv_shouru) + text(R.id.tv_jieyu) + text(R.id.tv_day_pay);
    }

    /**
     * Taps a button that starts the picker, then returns the URI with RESULT_OK to that intent, as
     * the system picker would.
     */
    void pick(int button, String uri) {
        tap(button);
        shadowOf(top).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void signsIn() {
        // An empty password is refused before any lookup; then "1" registers amy, "2" is refused
        // and "1" again reaches MainActivity.
        signIn("");
        assertEquals("請輸入用戶名和密碼", toast());
        signIn("1");
        signIn("2");
        assertEquals("密碼錯誤", toast());
        signIn("1");
        assertTrue(top instanceof MainActivity);
    }

    @Test
    public void picksAMonthAndOpensABill() {
        int year = CalendarUtils.getCurentYear() - 1;
        // millis is 0, so only the date field places this bill in January of last year, a month
        // not shown at first.
        new HomeBean("工資", 0, "收入", 40, 0, year + "-1", "獎金", "").save();
        signIn("1");
        // Nothing is counted for the current month.
        assertEquals("￥0￥0￥0本月預算剩餘￥0，日均可消費￥0", totals());
        tap(R.id.iv_date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Day 9 is chosen, but the dialog reports the first of the month and the screen shows only
        // the month.
        dialog.updateDate(year, 0, 9);
        tap(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertEquals("1月", text(R.id.tv_month));
        // An income of 40 gives a balance and a remaining budget of 40.
        assertEquals("￥0￥40￥40本月預算剩餘￥40，日均可消費￥1", totals());
        // Taps the only row, which opens DetailActivity with that bill.
        tap(((RecyclerView) top.findViewById(R.id.srv_recycler)).getChildAt(0));
        // The date line depends on the time zone, so it is matched loosely.
        assertTrue(text(R.id.tv_detail).matches("類型：工資\n收入：￥40\n日期：.*\n備註：獎金"));
    }

    @Test
    public void addsABillOfTheTappedTypeWithAPicture() {
        signIn("1");
        // Finishing the bill starts no new activity, so top is set back to this screen by hand to
        // read its totals.
        Activity main = top;
        tap(R.id.tv_add);
        RecyclerView types = top.findViewById(R.id.recyclerView);
        // Taps the second type on the visible page, 交通; afterwards it is the only row with a
        // background.
        tap(types.getChildAt(1));
        assertNull(types.getChildAt(0).getBackground());
        assertNotNull(types.getChildAt(1).getBackground());
        // The first picture is then deleted, which hides the delete icon; the second pick through
        // iv_add shows it again and is the one saved.
        pick(R.id.iv, "content://1");
        tap(R.id.iv_delete);
        assertEquals(View.GONE, top.findViewById(R.id.iv_delete).getVisibility());
        pick(R.id.iv_add, "content://2");
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_delete).getVisibility());
        tap(R.id.tv_finish);
        // Remarks are checked before the amount.
        assertEquals("請輸入備註", toast());
        view(R.id.et_remarks).setText("地鐵");
        tap(R.id.tv_finish);
        assertEquals("請輸入金額", toast());
        view(R.id.et_amount).setText("10");
        tap(R.id.tv_finish);
        HomeBean bean = LitePal.where("remarks = ?", "地鐵").find(HomeBean.class).get(0);
        // Joins type and image path so one check covers both.
        assertEquals("交通content://2", bean.getType() + bean.getImgPath());
        top = main;
        // A 支出 of 10 gives spending of 10 and a balance and remaining budget of -10.
        assertEquals("￥10￥0-￥10本月預算剩餘-￥10，日均可消費￥0", totals());
    }

    /**
     * Signs in, opens the second tab and taps one of its items.
     */
    void account(int item) {
        signIn("1");
        tap(R.id.tv_tab2);
        tap(item);
    }

    /**
     * Confirms the DialogX dialog, checks that login opened with the task cleared, and returns the
     * signed-in user's row, which is null once the account has been deleted.
     */
    UserBean confirmOpensLogin() {
        tap(com.kongzue.dialogx.R.id.btn_selectPositive);
        assertTrue(top instanceof LoginActivity);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return LitePal.find(UserBean.class, RxConstants.loginId);
    }

    @Test
    public void showsTheUserNameAndVersion() {
        account(R.id.tv_version);
        assertEquals("amy", text(R.id.tv_username2));
        // The version is read from the DialogX tip text.
        assertEquals("1.0.1", text(com.kongzue.dialogx.R.id.txt_dialog_tip));
    }

    @Test
    public void signsOutDeletingNothingOrDeregisters() {
        // Signing out keeps the account, while deregistering deletes it, so looking up loginId
        // then gives null.
        account(R.id.tv_exit);
        assertNotNull(confirmOpensLogin());
        account(R.id.tv_zhuxiao);
        assertNull(confirmOpensLogin());
    }

    @Test
    public void takesFeedback() {
        account(R.id.tv_feedback);
        tap(R.id.tv_submit);
        assertEquals("請輸入反饋內容", toast());
        view(R.id.et_feedback).setText("好");
        tap(R.id.tv_submit);
        assertEquals("感謝您的反饋", toast());
        // A successful submit finishes the feedback screen.
        assertTrue(top.isFinishing());
    }

    @Test
    public void showsTheAgreementAndThePolicy() {
        // Each item starts its own screen, and the agreement subclass is told apart by its class.
        account(R.id.user_privacy);
        assertEquals(UserPrivacyActivity.class, top.getClass());
        account(R.id.privacy);
        assertEquals(PrivacyActivity.class, top.getClass());
    }
}
