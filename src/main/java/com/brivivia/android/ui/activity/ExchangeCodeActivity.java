/*
 * Lets the user type a code and redeem it. A submit click passes the field text to
 * presenter.startExchange, and the presenter answers through ExchangeCodeView. showLoading puts up
 * the shared progress dialog, and both outcome callbacks dismiss it first. A null list is shown as
 * a success toast; a non-null list opens a dialog with the codes.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.presenter2.ExchangeCodePresenter;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppActivityRedeemCodeBinding;
import com.brivivia.android.ui.dialog.ExchangeCodeDialog;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;

import java.util.List;

/**
 * 兑换码管理界面
 */
public class ExchangeCodeActivity extends BaseTitleActivity<ExchangeCodePresenter> implements ExchangeCodePresenter.ExchangeCodeView {

    public AppActivityRedeemCodeBinding binding;

    @Override
    public View createContentView() {
        // The binding is kept in a field because onViewClicked later reads the code from
        // binding.etCode.
        binding = AppActivityRedeemCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("兑换码");

        // The service icon in the title bar opens the service center and passes this page's full
        // source.
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看客服中心
                ActivityNavigator.openServiceCenter(getFullPageSource());
            }
        });
    }

    @Override
    public void onStop() {
        // The keyboard is hidden when the screen stops, so it does not stay open over the next
        // screen.
        super.onStop();
        //隐藏键盘
        hideSoftInputWithFocus(this);
    }

    @Override
    public ExchangeCodePresenter createPresenter() {
        return new ExchangeCodePresenter(this);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在兑换中...");
    }

    @Override
    public void showExchangeCodes(List<ExchangeCodeInfo> userExchangeCodeList) {
        ProgressDialogManager.getInstance().dismissLarge();
        // Only null takes the toast path; an empty list still opens the code dialog.
        if (userExchangeCodeList == null) {
            showToast2("兑换成功");
        } else {
            //展示用户兑换码界面
            showExchangeCodeDialog(userExchangeCodeList);
        }
    }

    @Override
    public void onExchangeFailed(String errorMessage) {
        // The progress dialog is dismissed so it does not stay on screen after a failed exchange.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    public final void showExchangeCodeDialog(List<ExchangeCodeInfo> cdkeyList) {
        ExchangeCodeDialog.create(this, cdkeyList).show();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        // The text is passed untrimmed and unchecked, so an empty field still reaches the
        // presenter.
        if (view.getId() == R.id.btn_submit) {
            //兑换
            presenter.startExchange(binding.etCode.getText().toString());
        }
    }
}
