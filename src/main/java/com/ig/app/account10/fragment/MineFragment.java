/*
 * Shows the logged-in user's name and routes taps on the profile screen to account actions and
 * information pages. init looks up the UserBean whose id is RxConstants.loginId and fills the name
 * label. onClick asks for confirmation in a DialogX message dialog before deregistering or signing
 * out, shows a fixed version dialog, or opens the feedback, user agreement and privacy screens.
 * Both account actions end by moving to LoginActivity through skipActivityAndFinishAll.
 */
package com.ig.app.account10.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ig.app.account10.R;
import com.ig.app.account10.activity.FeedBackActivity;
import com.ig.app.account10.activity.LoginActivity;
import com.ig.app.account10.activity.PrivacyActivity;
import com.ig.app.account10.activity.UserPrivacyActivity;
import com.ig.app.account10.basic.BaseFragment;
import com.ig.app.account10.bean.UserBean;
import com.ig.app.account10.utils.RxActivityTool;
import com.ig.app.account10.utils.RxConstants;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.IOSStyle;

import org.litepal.LitePal;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_mine)
public class MineFragment extends BaseFragment {

    @ViewInject(R.id.tv_username2)
    private TextView tv_username2;

    @Override
    protected void init() {
        super.init();
        // If no row exists for loginId, the name label keeps the text the layout gave it.
        UserBean bean= LitePal.find(UserBean.class, RxConstants.loginId);
        if (null!=bean){
            tv_username2.setText(bean.getUserName());
        }
    }

    @Event({R.id.tv_zhuxiao,R.id.tv_exit,R.id.tv_feedback,R.id.tv_version,R.id.user_privacy,R.id.privacy})
    private void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_zhuxiao://注銷
                // Nothing is deleted until the confirm button is pressed; cancel only closes the
                // dialog.
                MessageDialog.build()
                        .setStyle(IOSStyle.style())
                        .setTheme(DialogX.THEME.LIGHT)
                        .setTitle("註銷?")
                        .setMessage("註銷不可恢復")
                        .setOkButton("確定", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // Deletes only the UserBean row whose id is loginId; records in
                                // other tables are not touched here.
                                LitePal.delete(UserBean.class,RxConstants.loginId);//删除当前的数据
                                RxActivityTool.skipActivityAndFinishAll(context, LoginActivity.class);//跳到登录页
                                // Returning false lets DialogX dismiss the dialog after the click
                                // is handled.
                                return false;
                            }
                        })
                        .setCancelButton("取消", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        })
                        .show();
                break;
            // Signing out deletes nothing; it only returns to the login screen, so the same
            // account can log in again.
            case R.id.tv_exit://退出登录
                MessageDialog.build()
                        .setStyle(IOSStyle.style())
                        .setTheme(DialogX.THEME.LIGHT)
                        .setTitle("確定退出?")
                        .setMessage("退出重新登入!")
                        .setOkButton("退出", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                RxActivityTool.skipActivityAndFinishAll(context, LoginActivity.class);//跳到登录页
                                return false;
                            }
                        })
                        .setCancelButton("取消", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        })
                        .show();
                break;
            case R.id.tv_feedback://反馈
                RxActivityTool.skipActivity(context,FeedBackActivity.class);
                break;
            // The version text is a fixed string in the dialog, not read from the installed
            // package.
            case R.id.tv_version://版本号
                MessageDialog.build()
                        .setTitle("版本號")
                        .setMessage("1.0.1")
                        .setOkButton("確定")
                        .show();
                break;
            // These two pages are opened with a plain Intent instead of RxActivityTool.
            case R.id.user_privacy://用戶協議
                startActivity(new Intent(context, UserPrivacyActivity.class));
                break;
            case R.id.privacy://隱私政策
                startActivity(new Intent( context, PrivacyActivity.class));
                break;
            default:
                break;
        }
    }

    
}
