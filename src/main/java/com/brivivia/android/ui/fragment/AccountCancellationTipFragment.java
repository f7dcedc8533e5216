/*
 * Shows the first cancellation step: a warning text from configuration, an agreement line whose
 * bracketed title is a tappable link, a checkbox, and next and cancel buttons. The views come from
 * the view binding inflated in createContentView. onActivityCreated captures the host as an
 * AccountVerifyView through a weak reference, then styles the buttons and fills both texts. Clicks
 * are dispatched by view id: cancel asks the host to finish, next requires the checkbox before
 * asking the host to start verification, and the agreement line toggles the checkbox.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentAccountCancellationTipBinding;
import com.brivivia.framework.base.BaseFragment;

import app.common.AppUtils;
import app.presenter2.AccountVerifyContract.AccountVerifyView;
import app.presenter2.AccountVerifyContract.HasAccountVerifyView;

import java.lang.ref.WeakReference;

/**
 * 描述 ：注销提示
 */
public class AccountCancellationTipFragment extends BaseFragment implements HasAccountVerifyView {

    /**
     * Set in createContentView and read by initView, initWarnText, initAgreementText and
     * onViewClicked.
     */
    public AppFragmentAccountCancellationTipBinding binding;
    /**
     * Weak so the activity is not kept alive; null when the host does not implement
     * AccountVerifyView.
     */
    public WeakReference<AccountVerifyView> viewRef;

    public static AccountCancellationTipFragment newInstance() {
        return new AccountCancellationTipFragment();
    }

    @Override
    public View createContentView() {
        binding = AppFragmentAccountCancellationTipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Nullable
    @Override
    public AccountVerifyView getAccountVerifyView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Returns the half-open range [start, end) of the first occurrence of targetText, or null when
     * either string is null or empty or the target is absent. For the agreement line, the seven
     * characters before the bracketed title give a start of 7, and the eight-character title gives
     * an end of 15, which is the full length.
     */
    public final int[] findRange(String text, String targetText) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(targetText)) {
            return null;
        }
        if (!text.contains(targetText)) {
            return null;
        }
        int[] range = new int[2];
        range[0] = text.indexOf(targetText);
        range[1] = range[0] + targetText.length();

        return range;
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
        // The pressed state must be added before the catch-all empty state because
        // StateListDrawable uses the first entry that matches.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable); // 按下状态
        drawable.addState(new int[]{}, normalDrawable); // 正常状态

        return drawable;
    }

    public final void initView() {
        // The next button uses the theme colors and the cancel button uses the neutral ones, both
        // with 24dp corners.
        binding.btnNext.setBackground(createButtonBackground(getResources().getColor(R.color.ppx_view_progress), getResources().getColor(R.color.ppx_theme)));
        binding.btnCancel.setBackground(createButtonBackground(getResources().getColor(R.color.ppx_view_line_app), getResources().getColor(R.color.ppx_view_bg)));
    }

    public final void initAgreementText() {
        String agreementText = "我已阅读并同意《账号注销须知》";
        String markText = "《账号注销须知》";
        int[] range = findRange(agreementText, markText);
        // Without a match, the line is shown as plain text with no link.
        if (range == null) {
            binding.tvAgreement.setText(agreementText);
        } else {

            SpannableStringBuilder style = new SpannableStringBuilder(agreementText);
            // Tapping the title opens the configured protocol URL, and the tap does nothing when
            // that URL is empty.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String h5Url = AppConfig.accountCancelProtocolUrl;
                    if (!TextUtils.isEmpty(h5Url)) {
                        ActivityNavigator.openWeb(h5Url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //改变文字颜色
                    ds.setColor(getResources().getColor(R.color.ppx_theme));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //关键步骤，设置 TextView 的 movementMethod
            binding.tvAgreement.setMovementMethod(new LinkMovementMethod());
            binding.tvAgreement.setText(style);
        }
    }

    public final void initWarnText() {
        // A null or empty config value leaves the layout's warning text unchanged.
        String warnText=AppConfig.accountCancelWarnTip;
        if(!TextUtils.isEmpty(warnText)){
            binding.tvWarnTip.setText(Html.fromHtml(warnText));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is captured before the init calls, and clicks look it up later.
        if (getActivity() instanceof AccountVerifyView) {
            viewRef = new WeakReference<>((AccountVerifyView) getActivity());
        }
        initView();
        initWarnText();
        initAgreementText();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next, R.id.tv_agreement})
    public void onViewClicked(View view) {
        int id = view.getId();
        AccountVerifyView accountVerifyView = getAccountVerifyView();
        // Cancel and next both skip the host call when the host is missing or finishing, but
        // cancel never requires the checkbox.
        if (id == R.id.btn_cancel) {
            if (accountVerifyView != null && !accountVerifyView.isFinishing()) {
                accountVerifyView.onFinish();
            }
            return;
        } else if (id == R.id.btn_next) {
            // Next is blocked with a toast until the checkbox is ticked.
            if (!binding.cbAgreement.isChecked()) {
                showToast4("请先阅读并勾选同意《账号注销须知》");
                return;
            }

            if (accountVerifyView != null && !accountVerifyView.isFinishing()) {
                accountVerifyView.onVerifyStart();
            }
            return;
        } else if (id == R.id.tv_agreement) {
            // Tapping the agreement line flips the checkbox, so the line acts as a larger tap
            // target for it.
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
        }
    }
}
