/*
 * Shows rebate-application instructions. onCreate asks ConfigPresenter for the text,
 * onConfigLoaded renders it as HTML into contentText, and the confirm button opens the rebate main
 * screen through JumpNavigator.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter.ConfigPresenter;

import app.overlay.JumpNavigator;

/**
 * 申请返利介绍页
 *
 */
public class SdkApplyRebateIntroActivity extends BaseSideTitleActivity<ConfigPresenter>
        implements ConfigPresenter.ConfigView, View.OnClickListener {

    public TextView contentText;
    public AlphaButton confirmButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_rebate_intro;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("申请返利");
        setVersionVisible(false);

        contentText = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        // contentText is bound before the request is made, so the callback always has a view to
        // write into.
        presenter.fetchConfig();
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void onConfigLoaded(String config) {
        // A null or empty config leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(config)) {
            contentText.setText(Html.fromHtml(config));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            JumpNavigator.openRebateMain();
        }
    }
}
