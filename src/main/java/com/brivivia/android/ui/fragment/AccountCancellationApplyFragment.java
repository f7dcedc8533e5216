/*
 * Fragment for the account cancellation request step. It gives the apply button rounded pressed
 * and normal backgrounds, fills the notice from a configured HTML tip, and on tap asks the host
 * screen to show progress. The host is reached through a weak reference made in onActivityCreated,
 * and only when the activity implements AccountVerifyView.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.framework.base.BaseFragment;

import app.common.AppUtils;
import app.presenter2.AccountVerifyContract.AccountVerifyView;
import app.presenter2.AccountVerifyContract.HasAccountVerifyView;

import java.lang.ref.WeakReference;

/**
 * 描述 ：申请注销
 */
public class AccountCancellationApplyFragment extends BaseFragment implements HasAccountVerifyView {

    /**
     * Weak so the fragment does not keep a finished activity alive; stays null if the host does
     * not implement AccountVerifyView.
     */
    public WeakReference<AccountVerifyView> viewRef;
    @BindView(R.id.btn_apply)
    public Button mBtnApply;
    @BindView(R.id.tv_content)
    public TextView mTvContent;

    public static AccountCancellationApplyFragment newInstance() {
        return new AccountCancellationApplyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_account_cancellation_apply;
    }

    @Nullable
    @Override
    public AccountVerifyView getAccountVerifyView() {
        // Returns null when the host never matched or has been collected, so callers must check.
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Both shapes use a 24dp corner radius and differ only in color.
     */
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
        // Order matters: states are matched first to last and the empty set matches any state, so
        // adding it first would hide the pressed shape.
        drawable.addState(new int[]{}, normalDrawable); // 正常状态

        return drawable;
    }

    public final void initView() {
        mBtnApply.setBackground(createButtonBackground(getResources().getColor(R.color.ppx_view_progress), getResources().getColor(R.color.ppx_theme)));
    }

    public final void initContent() {

        String tipText = AppConfig.accountCancelSubmitTip;
        // A null or empty tip leaves the layout's own text; otherwise the tip is rendered from
        // HTML.
        if (!TextUtils.isEmpty(tipText)) {
            mTvContent.setText(Html.fromHtml(tipText));
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof AccountVerifyView) {
            viewRef = new WeakReference<>((AccountVerifyView) getActivity());
        }
        initView();
        initContent();
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        AccountVerifyView accountVerifyView = getAccountVerifyView();
        // Ignores taps when the host is gone or finishing.
        if (accountVerifyView == null || accountVerifyView.isFinishing()) {
            return;
        }
        accountVerifyView.showProgress();
    }
}
