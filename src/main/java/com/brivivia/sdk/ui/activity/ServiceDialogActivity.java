/*
 * Shows a small dialog with one QQ number and one phone number, taken once from SdkGlobalConfig in
 * onCreate. Each has a button that opens a QQ chat or the dialer and closes the dialog.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.base.BaseDialogActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 客服对话框
 */
public class ServiceDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    public TextView titleText;
    public Button qqCopyButton;
    public TextView phoneText;
    public Button phoneCopyButton;

    public String qqNumber;
    public String qqGroupKey;
    public String phoneNumber;

    /**
     * Title and negative-button text are set in the constructor, before onCreate, so the base
     * dialog can use them when it builds itself.
     */
    public ServiceDialogActivity() {
        setDialogTitle("客服");
        setNegativeText("关闭");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleText = (TextView) findViewById(R.id.tv_dialog_qq);
        qqCopyButton = (Button) findViewById(R.id.btn_dialog_qq);

        phoneText = (TextView) findViewById(R.id.tv_dialog_phone);
        phoneCopyButton = (Button) findViewById(R.id.btn_dialog_phone);

        qqCopyButton.setOnClickListener(this);
        phoneCopyButton.setOnClickListener(this);

        // Values are copied once; a later config change does not reach an open dialog.
        ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        if (serviceInfo != null) {
            qqNumber = serviceInfo.getQq();
            // Holds the chat URL, passed as the second argument to openQqChat just as the service
            // center page does for its QQ rows.
            qqGroupKey = serviceInfo.getQqChatUrl();
            phoneNumber = serviceInfo.getPhone();
        }

        // Null or empty values become "", so the labels below show a blank after the prefix
        // instead of the text "null".
        if (TextUtils.isEmpty(qqNumber)) {
            qqNumber = "";
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }

        titleText.setText(String.format("Q  Q：%s", qqNumber));
        phoneText.setText(String.format("电话：%s", phoneNumber));
    }

    @Override
    public void onClick(View v) {
        if (v == qqCopyButton) {
            // An empty value makes the button do nothing and leaves the dialog open; the dialog
            // closes only after the chat or dial has been started.
            if (!TextUtils.isEmpty(qqNumber)) {
                SdkUtils.openQqChat(qqNumber, qqGroupKey);
                finish();
            }
        } else if (v == phoneCopyButton) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                SdkUtils.dialPhone(phoneNumber);
                finish();
            }
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter: this dialog needs no request, only the config already in memory.
        return null;
    }

    @Override
    public View getContentView() {
        return View.inflate(this, R.layout.dialog_service, null);
    }
}
