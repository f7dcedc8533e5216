/*
 * Shows a transparent, title-less dialog with a recharge rebate tip and a button that either opens
 * or downloads a companion app. onResume re-reads the scattered config each time the dialog
 * returns to the foreground. It then either closes the dialog or sets the tip and button label by
 * whether the configured package is installed. onClick reads the same config again: it launches
 * that app or passes the short URL to SdkUtils.openWechatUrl and calls
 * SdkEvents.trackDownloadBoxApp, and both buttons end the dialog.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.report.SdkEvents;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 充值返利提示弹窗
 */
public class GetRebateTipActivity extends Activity implements View.OnClickListener {

    public AlphaButton closeButton;
    public TextView tipText;
    public AlphaButton confirmButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //设置窗口背景为透明色(达到窗口透明效果)
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.rebateTipDialog);
        tipText = findViewById(R.id.tvTip);
        closeButton = findViewById(R.id.btnClose);
        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
            BtgoAppInfo appInfo = SdkGlobalConfig.getInstance().getBtgoAppInfo();
            // Launching needs a package name that is non-empty and installed; in any other case
            // the short URL from BtgoAppInfo is the fallback.
            if (configInfo != null && !TextUtils.isEmpty(configInfo.getAppPackageName()) && SdkUtils.isPackageInstalled(configInfo.getAppPackageName())) {
                SdkUtils.launchOtherAppSimple(this, configInfo.getAppPackageName());
            } else if(appInfo!=null){
                SdkUtils.openWechatUrl(appInfo.getShortUrl() + "");
                SdkEvents.trackDownloadBoxApp( "充值返利弹窗");
            }
            // This runs even when both configs are null, so confirm always closes the dialog.
            finish();
        } else if (v == closeButton) {
            finish();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // With no config, or with either tip missing, there is nothing to show, so the dialog
        // closes instead of appearing empty.
        if (configInfo == null|| TextUtils.isEmpty(configInfo.getFloatViewRebateTips())|| TextUtils.isEmpty(configInfo.getFloatViewRebateDownloadTips())) {
            finish();
        } else {
            // Tips are parsed as HTML. An installed package picks the rebate tip and a missing one
            // picks the download tip, matching the branch that onClick takes.
            tipText.setText(Html.fromHtml(SdkUtils.isPackageInstalled(configInfo.getAppPackageName())?configInfo.getFloatViewRebateTips():configInfo.getFloatViewRebateDownloadTips()));

            confirmButton.setText(SdkUtils.isPackageInstalled(configInfo.getAppPackageName())?getString(R.string.openApp):getString(R.string.downloadApp));
        }
    }
}
