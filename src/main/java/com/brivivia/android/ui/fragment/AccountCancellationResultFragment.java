/*
 * Fragment for the final screen of account cancellation. It gives the complete button rounded
 * pressed and normal backgrounds, shows the account string supplied by the host, and on tap tells
 * the host to finish. The host link is a weak reference made in onActivityCreated when the
 * activity implements AccountVerifyView, set just before initView so the account can be read.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseFragment;

import app.common.AppUtils;
import app.presenter2.AccountVerifyContract.AccountVerifyView;
import app.presenter2.AccountVerifyContract.HasAccountVerifyView;

import java.lang.ref.WeakReference;

/**
 * 描述 ：提交结果
 */
public class AccountCancellationResultFragment extends BaseFragment implements HasAccountVerifyView {

    /**
     * Weak so a finished activity is not held; stays null if the host does not implement
     * AccountVerifyView.
     */
    public WeakReference<AccountVerifyView> viewRef;

    @BindView(R.id.btn_complete)
    public Button mBtnComplete;
    @BindView(R.id.tv_content)
    public TextView mTvContent;

    public static AccountCancellationResultFragment newInstance() {
        return new AccountCancellationResultFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_account_cancellation_result;
    }

    @Nullable
    @Override
    public AccountVerifyView getAccountVerifyView() {
        // Null when the host never matched or has been collected.
        return viewRef == null ? null : viewRef.get();
    }

    public final StateListDrawable createButtonBackground(int pressedColor, int normalColor) {
        // 创建按下状态的背景
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(AppUtils.dpToPx(24.0F));
        pressedDrawable.setColor(pressedColor);

        // 创建正常状态的背景
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setCornerRadius(AppUtils.dpToPx(24.0F));
        normalDrawable.setColor(normalColor);

        // 使用StateListDrawable设置不同状态的背景
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable); // 按下状态
        // The empty state set matches everything, so it must come after the pressed entry for the
        // pressed color to show.
        drawable.addState(new int[]{}, normalDrawable); // 正常状态

        return drawable;
    }

    public final void initView() {

        // The background is applied first so the button is styled even when the host is missing
        // and the method returns early, leaving the layout's text.
        mBtnComplete.setBackground(createButtonBackground(getResources().getColor(R.color.ppx_view_line_app), getResources().getColor(R.color.ppx_view_bg)));
        AccountVerifyView view = getAccountVerifyView();
        if (view == null || view.isFinishing()) {
            return;
        }

        mTvContent.setText(view.getAccount());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof AccountVerifyView) {
            // Must precede initView, which reads the account through this reference.
            viewRef = new WeakReference<>((AccountVerifyView) getActivity());
        }
        initView();
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked(View view) {
        AccountVerifyView accountVerifyView = getAccountVerifyView();
        // Ignores taps when the host is gone or finishing.
        if (accountVerifyView == null || accountVerifyView.isFinishing()) {
            return;
        }
        accountVerifyView.onFinish();
    }
}
