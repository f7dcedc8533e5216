/*
 * Shows the login-failure screen inside LoginActivity and turns taps into presenter calls.
 * onViewCreated binds the message, retry and switch-account views and registers this fragment as
 * their click listener, onActivityCreated caches the host activity, and onClick forwards retry or
 * account switching to that activity's presenter. The switch-account option is hidden whenever
 * either cloud mark check reports true.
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

public class LoginFailedFragment extends BaseFragment implements View.OnClickListener {
    public TextView messageView;

    public TextView retryView;

    public TextView switchAccountView;

    public LoginActivity activity;

    public static LoginFailedFragment newInstance() {
        return new LoginFailedFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_failed;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a LoginActivity, and onClick relies on this field to reach
        // the presenter.
        activity = (LoginActivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        if (view == retryView) {
            activity.getPresenter().retryLogin();
        } else if (view == switchAccountView) {
            activity.getPresenter().switchAccount();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageView = view.findViewById(R.id.tv_message);
        retryView = view.findViewById(R.id.tv_retry);
        switchAccountView = view.findViewById(R.id.tv_switch_account);
        switchAccountView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        // The retry label is fixed in code and replaces any text set in the layout.
        retryView.setText("登录失败，请点击重试");
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            switchAccountView.setVisibility(View.GONE);
        } else {
            switchAccountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is cached here, unlike the loading screen, so call this only after onViewCreated has
     * bound messageView.
     */
    public void setMessage(String message) {
        this.messageView.setText(message);
    }
}
