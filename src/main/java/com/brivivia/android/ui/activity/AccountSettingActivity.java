/*
 * Runs the account and security screen, with a phone-binding row, a password row and an
 * account-cancellation row, each sending a click to a screen chosen from values in UserSession.
 * onCreate fills the phone label and sets the cancellation row's visibility once. It then
 * registers a receiver for the user-info-changed broadcast, so the phone label is redrawn each
 * time that action arrives, and onDestroy unregisters it. The password row is hidden only when the
 * channel check passes and the global config forces phone login.
 */
package com.brivivia.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.activity.BindPhoneActivity;
import com.brivivia.sdk.ui.activity.ModifyPwdActivity;
import com.brivivia.sdk.ui.activity.ModifyPwdByPhoneActivity;

import app.base.BaseBusPresenter;

import app.util.BroadcastHelper;

import app.overlay.ChannelHelper;

public class AccountSettingActivity extends BaseTitleActivity {

    @BindView(R.id.app_tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.app_layout_bindphone)
    public View mLayoutBindPhone;
    @BindView(R.id.app_layout_pwd)
    public View mLayoutPwd;
    @BindView(R.id.app_layout_cancellation)
    public View mLayoutCancellation; // 账户注销

    /**
     * Registered in onCreate and released in onDestroy; the null check there covers a teardown
     * that happens before registration.
     */
    public BaseBroadcastReceiver userInfoReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_account_setting;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is used; every value shown comes straight from UserSession.
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showMessage("账号与安全");
        updateCancellationVisibility();
        refreshPhoneText();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SDKActions.USER_INFO_CHANGED);
        userInfoReceiver = new BaseBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                super.onReceive(context, i);
                if (SDKActions.USER_INFO_CHANGED.equals(i.getAction())) {
                    // Only the phone label is refreshed here, so the cancellation row keeps the
                    // visibility it was given in onCreate.
                    refreshUserInfo(AccountSettingActivity.this);
                }
            }
        };
        BroadcastHelper.register(userInfoReceiver, intentFilter);
        // Both conditions must hold, and the force flag must equal exactly 1; any other flag value
        // leaves the password row visible.
        if (ChannelHelper.isLwOrLdChannel() && SdkGlobalConfig.getInstance().getForceUsePhoneLogin() == 1) {
            mLayoutPwd.setVisibility(View.GONE);
        }
    }

    public final void updateCancellationVisibility() {
        // The row shows only when the login count is exactly 0; a count of 2, for example, hides
        // it.
        mLayoutCancellation.setVisibility((UserSession.getLoginCount() == 0) ? View.VISIBLE : View.GONE);
    }

    @OnClick({
            R.id.app_layout_bindphone,
            R.id.app_layout_pwd,
            R.id.app_layout_cancellation})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.app_layout_bindphone) {
            // An empty or null phone leads to binding. With a phone set, rebinding is allowed
            // unless the login count is 1 or 3. For example, count 2 opens the rebind screen and
            // count 3 shows the refusal toast.
            if (TextUtils.isEmpty(UserSession.getPhone())) { // 绑定手机号
                startActivity(new Intent(this, BindPhoneActivity.class));
            } else if (UserSession.getLoginCount() != 1
                    && UserSession.getLoginCount() != 3) { // 重新绑定手机号
                startActivity(new Intent(this, AppReBindPhoneActivity.class));
            } else {
                showToast2("该账号无法换绑手机号，请联系客服处理");
            }
        } else if (viewId == R.id.app_layout_pwd) {
            // Account status 1 picks the phone-based password change; any other status uses the
            // ordinary password screen.
            Intent intent = UserSession.getAccountStatus() == 1 ? new Intent(this, ModifyPwdByPhoneActivity.class) : new Intent(this, ModifyPwdActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.app_layout_cancellation) {
            ActivityNavigator.openAccountCancellation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userInfoReceiver != null) {
            BroadcastHelper.unregister(userInfoReceiver);
        }
    }

    public final void refreshPhoneText() {
        UserInfo userInfo = UserSession.getUserInfo();
        // With no user info the label keeps whatever text the layout gave it.
        if (userInfo == null) {
            return;
        }
        // A bound number is shown in the hint colour, while the unbound text uses the content
        // colour.
        if (!TextUtils.isEmpty(userInfo.getBindPhoneNum())) {
            mTvPhone.setText(userInfo.getBindPhoneNum());
            mTvPhone.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        } else {
            mTvPhone.setText("未绑定");
            mTvPhone.setTextColor(getResources().getColor(R.color.ppx_text_content));
        }
    }

    /**
     * Static entry point the receiver calls to redraw the given activity's phone label.
     */
    public static void refreshUserInfo(AccountSettingActivity activity) {
        activity.refreshPhoneText();
    }
}
