/*
 * Logs the user in on behalf of AuthActivity and then reports the outcome to the calling package.
 * initData prepares the phone-login helper and reads the package. The first onResume opens the
 * login screen, at once or after a delay. Later resumes without a session report a rejection.
 * onLoginSuccess reports a grant. Both outcomes close through a finish that first moves the task
 * to the back.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.user.UserSession;

import app.login.phone.PhoneLoginHelper;
import app.presenter2.LoginPresenter;
import app.support.AdNotifier;
import app.util.ToastUtils;

/**
 * 授权中转页
 */
public class AuthBridgeActivity extends BaseMvpActivity<LoginPresenter>
        implements LoginPresenter.LoginView {
    public static final String PACKAGE_NAME_KEY = "INTENT_KEY_PACKAGE_NAME";
    @BindView(R.id.layout_root_view)
    public LinearLayout mLayoutRootView;
    public boolean isFirstResume = true;
    /**
     * Despite its name, this records whether the phone-login helper was already initialized, not
     * the UserSession state.
     */
    public boolean isLoggedIn = false;
    public String packageName;

    public final void initData() {
        if (!PhoneLoginHelper.getInstance().isInitialized()) {
            PhoneLoginHelper.getInstance().initVerifyHelper();
            isLoggedIn = false;
        } else {
            isLoggedIn = true;
        }
        // The root layout is visible only while the helper is being initialized for the first
        // time.
        mLayoutRootView.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        packageName = getIntent().getStringExtra(PACKAGE_NAME_KEY);
        if (TextUtils.isEmpty(packageName)) {
            ToastUtils.showShortToast("请传递包名");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets initData read the new package instead of the old one.
        setIntent(intent);
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_auth_bridge;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // After the first resume, coming back here with no session means login was abandoned, so a
        // rejection is sent.
        if (!isFirstResume && !UserSession.isLoggedIn()) {// 授权了返回，但没有登录状态
            // 广播授权取消的消息
            AuthActivity.broadcastAuthResult(
                    AuthActivity.MODE_ALLOW_ONLY, packageName, false);
            this.finish();
        }
        if (isFirstResume) {
            if (isLoggedIn) {
                ActivityNavigator.openLogin();
            } else {
                // The 3000 ms delay applies only when initVerifyHelper was just called in
                // initData.
                AdNotifier.postDelayed(() -> {
                    ActivityNavigator.openLogin();
                }, 3000L);
            }
        }
        isFirstResume = false;
    }

    /**
     * 登录成功后延迟广播授权结果并关闭
     */
    @Override
    public void onLoginSuccess() {
        // The grant is sent 150 ms after login success, through the same helper AuthActivity uses.
        AdNotifier.postDelayed(() -> {
            AuthActivity.broadcastAuthResult(
                    AuthActivity.MODE_ALLOW_ONLY, packageName, true);
            this.finish();
        }, 150L);
    }

    @Override
    public void finish() {
        // Moves the task holding this activity behind other tasks before finishing, so what
        // appears next comes from another task.
        moveTaskToBack(true);
        super.finish();
    }
}
