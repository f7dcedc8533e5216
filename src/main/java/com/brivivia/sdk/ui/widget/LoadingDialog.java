package com.brivivia.sdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.SdkContext;
import com.brivivia.sdk.common.utils.ResourceIds;

public class LoadingDialog extends Dialog {
    public LoadingView loadingView = null;

    public String message = null;

    public LoadingDialog(Context context) {
        super(context, ResourceIds.StyleIds.LOADING_DIALOG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public final void initView() {
        RelativeLayout contentView = (RelativeLayout) View.inflate(
                SdkContext.getAppContext(),
                ResourceIds.LayoutIds.LOADING_DIALOG, null);
        loadingView = (LoadingView) contentView
                .findViewById(ResourceIds.ViewIds.LOADING_VIEW);
        LinearLayout bgLayout = (LinearLayout) contentView.findViewById(ResourceIds.ViewIds.LOADING_BG);
        bgLayout.setBackgroundColor(Color.parseColor("#00000000"));
        if (!TextUtils.isEmpty(message)) {
            TextView loadingTxt = (TextView) contentView.findViewById(ResourceIds.ViewIds.LOADING_TEXT);
            loadingTxt.setText(message);
        }
        setContentView(contentView);
    }

    @Override
    public void dismiss() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        super.dismiss();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
