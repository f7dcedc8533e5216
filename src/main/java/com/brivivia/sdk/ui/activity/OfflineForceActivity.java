/*
 * Shows a blocking notice that the account has been taken offline, and ends the whole app process
 * on confirmation. onCreate reads the notice text from the intent and getContentView builds the
 * dialog body. The back key is swallowed, so once the notice shows, the confirm button is the only
 * way out. The static isShowing flag is true from onCreate until finish.
 */
package com.brivivia.sdk.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseDialogActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBusPresenter;

/**
 * 强制下线提示弹框页
 */
public class OfflineForceActivity extends BaseDialogActivity implements View.OnClickListener {

    // 是否正在显示
    public static boolean isShowing;

    public static final String KEY_OFFLINE_TIP = "key_offline_tip";

    public String offlineTip;

    public TextView tipText;

    public Button confirmButton;

    @Override
    public BaseBusPresenter createPresenter() {
        // This dialog needs no presenter, so none is created.
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the flag in finish also covers the case where onCreate closes the page because
        // the tip is missing.
        isShowing = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default handler never sees it and the
            // dialog stays.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getContentView() {
        View rootView;
        rootView = getLayoutInflater().inflate(R.layout.activity_offline_force, null);
        tipText = rootView.findViewById(R.id.tv_tip);
        confirmButton = rootView.findViewById(R.id.btn_offline_confirm);
        confirmButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // 关闭自动登录
            SdkSettingCache.getInstance().setUserAutoLogin(false);
            // 关闭进程，SDK会在这里退出了当前游戏进程，注意游戏方不要在finishAllActivities和killProcess后面添加代码，否则不会被执行
            SdkUtils.finishAllActivities();
            Process.killProcess(Process.myPid());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        if (getIntent() != null && getIntent().hasExtra(KEY_OFFLINE_TIP)) {
            offlineTip = getIntent().getStringExtra(KEY_OFFLINE_TIP);
            // tipText is set in getContentView, so this line relies on that having run during
            // super.onCreate. The tip is parsed as HTML, so any markup in it is rendered instead
            // of shown as text.
            tipText.setText(Html.fromHtml(offlineTip));
        } else {
            // Without the extra there is nothing to show, so the page closes at once.
            finish();
        }
    }
}
