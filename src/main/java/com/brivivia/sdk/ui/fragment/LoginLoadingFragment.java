/*
 * Shows a waiting screen during login inside LoginActivity, with a status message and a
 * switch-account option that forwards to the host activity's presenter. The message may arrive
 * before the view exists, so setMessage stores it and onViewCreated applies it once messageView is
 * bound.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.activity.LoginActivity;

/**
 * 登录loading界面
 */
public class LoginLoadingFragment extends BaseFragment implements View.OnClickListener {
    public TextView messageView;

    public TextView switchAccountView;

    /**
     * Holds the latest message so text set before onViewCreated is not lost; null means the
     * layout's own text stays.
     */
    public String message;

    public LoginActivity activity;

    public static LoginLoadingFragment newInstance() {
        return new LoginLoadingFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_loading;
    }

    /**
     * Can be called before or after the view exists: the text is always stored, and it is applied
     * at once only when messageView is already bound.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            this.messageView.setText(message);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (LoginActivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        if (view == switchAccountView) {
            activity.getPresenter().switchAccount();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageView = view.findViewById(R.id.tv_message);
        switchAccountView = view.findViewById(R.id.tv_switch_account);
        switchAccountView.setOnClickListener(this);
        if (this.message != null) messageView.setText(this.message);
        // If either cloud mark check is true, the switch-account option is hidden; otherwise it is
        // shown explicitly.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            switchAccountView.setVisibility(View.GONE);
        } else {
            switchAccountView.setVisibility(View.VISIBLE);
        }
    }
}
