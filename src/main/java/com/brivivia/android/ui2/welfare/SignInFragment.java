/*
 * Shows the sign-in card: the score text, a five-column grid of sign days and a sign button. It
 * signs the user in through the presenter on request. Once the view is created, it builds the
 * views and asks for the sign rule. onSignRuleLoaded stores the rule in AppConfig.signRule and
 * renders. A tap on the button, or auto sign when the newInstance flag is set, calls
 * refreshSignState. onStateRequested shows the progress dialog for that request, and
 * onSignInLoaded or onSignInFailed dismisses it. renderSignInInfo is the shared render step for
 * both results.
 */
package com.brivivia.android.ui2.welfare;

import app.welfare.SignInPresenter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.SignInInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentSignInBinding;
import com.brivivia.android.ui2.welfare.adapter.SignDayListAdapter;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.user.UserSession;

import analytics.AnalyticsEvents;

import app.dialog5.ConfirmDialog;

import app.overlay.StateViewHelper;

import app.util.EventBus;
import app.util.ToastUtils;

import java.util.List;

/**
 * 签到
 */
public class SignInFragment extends BaseMvpFragment<SignInPresenter> implements SignInPresenter.SignInView {

    /**
     * Event bus key under which every render posts the current score as a long.
     */
    public static final String SIGN_IN_REFRESH_EVENT = "BUS_SIGN_IN_SCORE_REFRESH";
    private static final String ARG_IS_AUTO_SIGN = "isAutoSign";//参数：是否自动签到

    public AppFragmentSignInBinding binding;
    public ProgressDialog progressDialog;
    public StateViewHelper statusView;

    public SignDayListAdapter adapter;
    /**
     * Set only by renderSignInInfo. It stays false until the first render, so a tap before any
     * data arrives starts a sign request.
     */
    public boolean signedToday;//今天是否已签到
    /**
     * Read from the arguments. When true, a render that finds a logged-in user who has not signed
     * starts a sign request by itself.
     */
    public boolean autoSign;

    public static SignInFragment newInstance() {
        return newInstance(false);
    }

    public static SignInFragment newInstance(boolean isAutoSign) {
        SignInFragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_AUTO_SIGN, isAutoSign);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        // Without arguments, autoSign stays false.
        if (getArguments() != null) {
            autoSign = getArguments().getBoolean(ARG_IS_AUTO_SIGN);
        }
    }

    @Override
    public View createContentView() {
        binding = AppFragmentSignInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onRuleFailed() {
        // statusView is null until initView runs. The error view's retry requests the rule again.
        if (statusView != null) {
            statusView.showError(this::onRetryClick);
        }
    }

    @Override
    public void onRuleRequested() {
    }

    private void onRetryClick(View v) {
        presenter.refreshSignRule();
    }

    public final void initView() {
        // Non-cancelable, so it stays up until onSignInLoaded or onSignInFailed dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        statusView = new StateViewHelper(binding.getRoot());

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new SignDayListAdapter();
        // Five sign days per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerView.setAdapter(adapter);

        binding.btnSign.setOnClickListener(this::onSignClick);
        binding.tvRule.setOnClickListener(this::onRuleClick);
    }

    private void onSignClick(View v) {
        // Login is checked only when the user has not signed today. The click event is tracked
        // after the request has started.
        if (!signedToday) {
            if (!UserSession.isLoggedIn()) {
                ToastUtils.showShortToast("请先登录");
                ActivityNavigator.openLogin();
                return;
            }
            presenter.refreshSignState();
            AnalyticsEvents.trackEvent("ACTION_CLICK_SIGN");
        } else {
            ToastUtils.showShortToast("您今天已签到，请勿重复签到");
        }
    }

    /**
     * 签到规则
     */
    private void onRuleClick(View view) {
        // Reads the static AppConfig.signRule filled by onSignRuleLoaded. While it is empty, the
        // tap does nothing.
        if (!TextUtils.isEmpty(AppConfig.signRule)) {
            final ConfirmDialog dialog = new ConfirmDialog(getContext(), AppConfig.signRule);
            dialog.setTitleText("签到规则");
            dialog.setPositiveText("确定");
            dialog.setGravity(Gravity.START);//居左显示
            dialog.setHtml(true);
            dialog.show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first because the rule request leads to callbacks that use statusView,
        // adapter and the binding.
        initView();
        loadSignInInfo();
    }

    public void loadSignInInfo() {
        // No request is made if the presenter has not been created.
        if (presenter != null) {
            presenter.refreshSignRule();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void renderSignInInfo(long myScore, String spanStr, int signState, List<SignInInfo> signDays) {
        // Posted before any view change, on every render from both rule and sign-in results.
        EventBus.post(SIGN_IN_REFRESH_EVENT, myScore);

        // 设置分数
        binding.tvScore.setText(Html.fromHtml("" + spanStr));

        // 设置签到相关状态信息
        signedToday = signState == 1;
        binding.btnSign.setEnabled(!signedToday);
        binding.btnSign.setText(signState == 1 ? "已签到" : "签到赚积分");
        binding.btnSign.setBackgroundResource(signState == 1 ? R.drawable.app_shape_c9c9c9_r24 : R.drawable.app_shape_gradient_7634_r24);

        // A null or empty list leaves the old grid in place and also skips auto sign.
        if (signDays != null && signDays.size() > 0) {
            adapter.getItems().clear();
            adapter.appendItems(signDays);
            adapter.notifyDataSetChanged();

            // Auto sign needs all three conditions: not yet signed, autoSign set, and a logged-in
            // user.
            if (!signedToday && autoSign && UserSession.isLoggedIn()) {
                presenter.refreshSignState();
            }
        }
    }

    @Override
    public void onSignInLoaded(long myScore, int integralPerDay, String continueText, String spanStr, int signState, List<SignInInfo> signDays) {
        progressDialog.dismiss();
        // A non-empty continueText is toasted before the render.
        if (!TextUtils.isEmpty(continueText)) {
            showToast4(continueText);
        }
        renderSignInInfo(myScore, spanStr, signState, signDays);
    }

    @Override
    public void onSignRuleLoaded(long myScore, int integralPerDay, String Rule, String spanStr, int signState, List<SignInInfo> signDays) {
        if (statusView != null) {
            // Clears an error view left by onRuleFailed.
            statusView.clearState();
        }

        // 设置签到规则
        AppConfig.signRule = Rule;

        // 设置签到相关数据
        renderSignInInfo(myScore, spanStr, signState, signDays);
    }

    @Override
    public void onStateRequested() {
        progressDialog.show();
    }

    @Override
    public void onSignInFailed() {
        progressDialog.dismiss();
    }

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter(this);
    }
}
