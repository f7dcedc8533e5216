/*
 * A loading dialog built on a custom style. Its content view is inflated from a layout when the
 * dialog is created. The LoadingView inside is made visible on show and hidden on dismiss.
 */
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
import com.brivivia.android.R;

public class LoadingDialog extends Dialog {
    public LoadingView loadingView = null;

    public String message = null;

    public LoadingDialog(Context context) {
        super(context, R.style.LOADING_DIALOG);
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

    /**
     * Called from onCreate, which Dialog runs when the dialog is first shown. A message passed to
     * setMessage after that point never reaches the text view.
     */
    public final void initView() {
        RelativeLayout contentView = (RelativeLayout) View.inflate(
                SdkContext.getAppContext(),
                R.layout.LOADING_DIALOG, null);
        loadingView = (LoadingView) contentView
                .findViewById(R.id.LOADING_VIEW);
        LinearLayout bgLayout = (LinearLayout) contentView.findViewById(R.id.LOADING_BG);
        // The alpha byte is zero, so the area behind the loading view is fully transparent.
        bgLayout.setBackgroundColor(Color.parseColor("#00000000"));
        // With a null or empty message, the text the layout already holds stays.
        if (!TextUtils.isEmpty(message)) {
            TextView loadingTxt = (TextView) contentView.findViewById(R.id.LOADING_TEXT);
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
