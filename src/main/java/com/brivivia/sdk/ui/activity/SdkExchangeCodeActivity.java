/*
 * Lets the user type a redemption code and submit it through ExchangeCodePresenter, which calls
 * back into this activity. showExchangeLoading puts up a shared blocking dialog. Each result
 * callback takes that dialog down before doing anything else.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.ExchangeCodePresenter;
import app.dialog4.ExchangeCodeDialog2;
import app.support.DialogManager;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import java.util.List;

/**
 * 兑换码
 */
public class SdkExchangeCodeActivity extends BaseSideTitleActivity<ExchangeCodePresenter> implements ExchangeCodePresenter.ExchangeCodeView, View.OnClickListener {

    /**
     * These views are bound in onCreate and stay null before it runs.
     */
    public EditText codeInput;
    public AlphaButton exchangeButton;
    public TextView codeHintView;

    @Override
    public void onExchangeCodes(List<ExchangeCodeInfo> list) {
        // The dialog is dismissed explicitly because showExchangeLoading turned auto-dismiss off.
        DialogManager.getInstance().dismissDialog();
        // A null list means success with nothing to list, so only a toast appears. Any non-null
        // list, even an empty one, opens the result dialog.
        if (list == null) {
            showToastMessage("兑换成功");
        } else {
            showExchangeResult(list);
        }
    }

    @Override
    public void onExchangeError(String errorMsg) {
        DialogManager.getInstance().dismissDialog();
    }

    /**
     * 显示兑换码结果
     */
    public final void showExchangeResult(List<ExchangeCodeInfo> list) {
        ExchangeCodeDialog2.newInstance(this, list).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("兑换码");

        codeInput = (EditText) findViewById(R.id.etExchangeCode);
        exchangeButton = (AlphaButton) findViewById(R.id.btnExchange);
        codeHintView = (TextView) findViewById(R.id.tvExchangeTip);

        exchangeButton.setOnClickListener(this);

        codeHintView.setText(SdkGlobalConfig.getInstance().getSdkExchangeCodeTip());
    }

    @Override
    public void onClick(View v) {
        if (v == exchangeButton) {
            // The text is sent exactly as typed; no empty or trim check happens at this level.
            presenter.exchangeCode(codeInput.getText().toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen stops, so it does not stay open over whatever
        // shows next.
        hideSoftInputWithFocus(this);
    }

    @Override
    public void showExchangeLoading() {
        // Auto-dismiss is turned off first, so the dialog stays up until a result callback
        // dismisses it.
        DialogManager.getInstance().setAutoDismiss(false);
        DialogManager.getInstance().showDialog();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityExchangeCode;
    }

    @Override
    public ExchangeCodePresenter createPresenter() {
        return new ExchangeCodePresenter(this);
    }
}
