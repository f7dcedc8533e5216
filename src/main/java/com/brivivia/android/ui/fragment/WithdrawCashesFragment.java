/*
 * Runs a screen where the user converts points into cash and asks for a withdrawal. onViewCreated
 * wires the views and asks WalletPresenter for wallet info. The WalletView callbacks then set
 * mIntegral (points available) and mHasBankAccount, and switch the state helper between loading,
 * error and cleared. Each edit of the amount field is checked against mIntegral; a valid amount is
 * sent for conversion after a 300 ms debounce through mSubmitRunnable. The submit button runs its
 * own ordered checks before calling presenter.withdraw, and the text watcher, runnable and click
 * handler all share mIntegral and mMoneyShown.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.BankAccountInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import java.util.List;

import app.dialog5.ConfirmDialog;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter2.WalletPresenter;

import activity.ActivityStack;

/**
 * 提现
 */
public class WithdrawCashesFragment extends BaseMvpFragment<WalletPresenter>
        implements WalletPresenter.WalletView, View.OnClickListener, TextWatcher {
    @BindView(R.id.btn_submit)
    public AlphaButton mBtnSubmit;
    @BindView(R.id.et_number)
    public EditText mEtNumber;
    @BindView(R.id.layout_container)
    public LinearLayout mLayoutContainer;
    @BindView(R.id.layout_withdraw_cashes_way)
    public AlphaLinearLaoyut mLayoutWithdrawCashesWay;
    @BindView(R.id.tv_integral_nums)
    public TextView mTvIntegralNums;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_withdraw_cashes_tips)
    public TextView mTvWithdrawCashesTips;
    @BindView(R.id.tv_withdraw_cashes_way)
    public TextView mTvWithdrawCashesWay;

    /**
     * Wraps mLayoutContainer and holds its loading, error and cleared states, so it must exist
     * before any presenter callback arrives.
     */
    public StateViewHelper mStateHelper;
    // 可提现积分
    public long mIntegral;
    /**
     * One dialog is reused for every withdrawal result; showWithdrawRecords only swaps its message
     * and shows it again.
     */
    public ConfirmDialog mConfirmDialog;
    // 是否绑定提现方式
    public boolean mHasBankAccount = false;
    /**
     * Holds the "0元" amount text, shown when the input is empty or zero.
     */
    public String mDefaultMoneyHtml;
    // 是否已显示换算后的金额
    public boolean mMoneyShown = false;

    public static WithdrawCashesFragment newInstance() {
        return new WithdrawCashesFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_withdraw_cashes;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here, not at field initialisation, because getResources() needs the fragment
        // attached to a context.
        mDefaultMoneyHtml = "可获得<font color='"
                + getResources().getColor(R.color.ppx_text_highlight) + "'>0元</font>";

        mStateHelper = new StateViewHelper(mLayoutContainer);
        mEtNumber.addTextChangedListener(this);
        // tv_tips is not wired by WithdrawCashesFragment_ViewBinding, so its retry click is set here.
        mTvTips.setOnClickListener(this);
        mConfirmDialog = new ConfirmDialog(getActivity(), "");
        mConfirmDialog.setTitleText("提现提示");
        mConfirmDialog.setPositiveText("确定");
        mConfirmDialog.setGravity(Gravity.LEFT);
        mConfirmDialog.setNegativeText("");

        mTvMoney.setText(Html.fromHtml(mDefaultMoneyHtml));

        // Comes last because the callbacks use mStateHelper, mConfirmDialog and the bound views,
        // all of which are set up above.
        presenter.loadWalletInfo();
    }

    @Override
    public void hideRecordsLoading() {
        // Despite the name, this puts the container into its loading state.
        mStateHelper.showLoading();
    }

    @Override
    public void showWithdrawLoading() {
        mStateHelper.showLoadingMessage("正在请求服务器...");
    }

    @Override
    public void hideWithdrawLoading() {
        mStateHelper.clearState();
    }

    @Override
    public void showInfoLoading() {
        // Only clears mMoneyShown, so a later tap on tv_money asks for the conversion again.
        mMoneyShown = false;
    }

    @Override
    public void showWithdrawSuccess(String money) {
        // Setting this stops tv_money taps from asking for a conversion that is already on screen.
        mMoneyShown = true;
        mTvMoney.setText(Html.fromHtml("可获得<font color='"
                + getResources().getColor(R.color.ppx_text_highlight) + "'>" + money + "元</font>"));
        mTvMoney.setVisibility(View.VISIBLE);
        mTvTips.setVisibility(View.GONE);
    }

    @Override
    public void showWithdrawFailure(String msg) {
        mTvMoney.setVisibility(View.GONE);
        mTvTips.setVisibility(View.VISIBLE);
        // A null or empty message falls back to a retry prompt; tapping tv_tips posts
        // mSubmitRunnable again.
        mTvTips.setText(TextUtils.isEmpty(msg) ?
                "积分换算人民币失败，请点击重试" : msg);
    }

    @Override
    public void showWalletInfo(String tips, long integral, List<BankAccountInfo> infoList, boolean hasBinded) {
        mIntegral = integral;
        // An account counts as bound only if the list is non-null and non-empty; the first entry's
        // name is the one shown.
        mHasBankAccount = infoList != null && infoList.size() > 0;
        mStateHelper.clearState();
        mTvWithdrawCashesTips.setText(Html.fromHtml(tips + ""));
        mTvIntegralNums.setText("当前可提现积分：" + integral);
        mTvWithdrawCashesWay.setText(mHasBankAccount ? infoList.get(0).getAccountName() : "未绑定收款方式，点击绑定");
        mTvWithdrawCashesWay.setTextColor(getResources()
                .getColor(mHasBankAccount ? R.color.ppx_text_title : R.color.ppx_text_content));
    }

    @Override
    public void showWithdrawRecords(long newIntegral, String tips) {
        // Clearing the field below fires afterTextChanged with empty text, which restores the "0元"
        // line and resets mMoneyShown.
        mStateHelper.clearState();
        mIntegral = newIntegral;
        mTvIntegralNums.setText("当前可提现积分：" + newIntegral);
        mConfirmDialog.setMessage(tips);
        mConfirmDialog.show();
        mEtNumber.setText("");
    }

    @Override
    public void refreshUser() {
        // Reads accounts straight from UserSession, not from presenter data, and changes nothing
        // while logged out.
        if (UserSession.isLoggedIn()) {
            // 更新收款方式
            List<BankAccountInfo> infoList = UserSession.getUserInfo().getBankAccountInfoList();
            mHasBankAccount = infoList != null && infoList.size() > 0;
            mTvWithdrawCashesWay.setText(mHasBankAccount ? infoList.get(0).getAccountName() : "未绑定收款方式，点击绑定");
            mTvWithdrawCashesWay
                    .setTextColor(getResources()
                            .getColor(mHasBankAccount ? R.color.ppx_text_title : R.color.ppx_text_content));
        }
    }

    @Override
    public void hideInfoLoading() {
        // On a failed wallet load, the error view's retry calls loadWalletInfo again;
        // showWalletInfo then clears the state on success.
        mHasBankAccount = false;
        mStateHelper.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadWalletInfo();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input resets to "0元" and clears mMoneyShown, so no stale converted amount stays on
        // screen.
        if (TextUtils.isEmpty(s)) {
            mTvMoney.setText(Html.fromHtml(mDefaultMoneyHtml));
            mTvMoney.setVisibility(View.VISIBLE);
            mTvTips.setVisibility(View.GONE);
            mMoneyShown = false;
            return;
        }
        try {
            // Long.valueOf throws NumberFormatException for text such as "-" or "1a", and for
            // values beyond the long range; the catch below handles these.
            Long number = Long.valueOf(s.toString());
            if (number == 0) {
                mTvMoney.setText(Html.fromHtml(mDefaultMoneyHtml));
                mTvMoney.setVisibility(View.VISIBLE);
                mTvTips.setVisibility(View.GONE);
            } else if (number < 0) {
                mTvMoney.setVisibility(View.GONE);
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("请输入正整数的积分");
            } else if (number > mIntegral) {
                mTvMoney.setVisibility(View.GONE);
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("提现积分大于当前可提现积分");
            } else if (number > 0L && number <= mIntegral) {
                // Debounce: with mIntegral = 500, typing 1, 12, 120 in quick steps drops each
                // earlier post, so only one conversion runs, for 120, 300 ms after the last key.
                mEtNumber.removeCallbacks(mSubmitRunnable);
                mEtNumber.postDelayed(mSubmitRunnable, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the tip text changes here; the visibility of tv_money and tv_tips is left as it
            // was.
            mTvTips.setText("请输入正整数的积分");
        }
    }

    // 换算输入积分对应的金额
    public Runnable mSubmitRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The text is read again at run time and the range is checked again, because posts
                // from tv_money and tv_tips skip the checks in afterTextChanged; with mIntegral =
                // 500, an input of 600 does nothing.
                Long number = Long.valueOf(mEtNumber.getText().toString());
                if (number > 0L && number <= mIntegral) {
                    presenter.loadWithdrawRecords(number);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @OnClick({R.id.tv_money, R.id.tv_tips, R.id.layout_withdraw_cashes_way, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
                // Asks for a conversion only while no converted amount is shown.
                if (!mMoneyShown) {
                    mTvMoney.postDelayed(mSubmitRunnable, 10L);
                }
                break;
            case R.id.tv_tips:
                // Tapping the tip retries the conversion; the runnable checks the input range.
                mTvTips.postDelayed(mSubmitRunnable, 10L);
                break;
            case R.id.layout_withdraw_cashes_way: {
                // A phone number must be bound before payee details can be entered, so without one
                // a dialog offers to bind it.
                if (TextUtils.isEmpty(UserSession.getPhone())) {
                    ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), "当前账号未绑定手机号，请绑定后再填写收款信息。");
                    dialog.setTitleText("提示");
                    dialog.setNegativeText("取消");
                    dialog.setPositiveButton("绑定手机号", view1 -> goBindPhone(view1));
                    dialog.show();
                } else {
                    ActivityNavigator.openBindBankCard();
                }
                break;
            }
            case R.id.btn_submit: {
                // The checks run in order: empty, not positive, above mIntegral, no phone, no
                // account, no ID photos; only the first that fails acts.
                String number = mEtNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    showToast4("请输入提现积分");
                } else {
                    try {
                        // Read before parsing, so an exception thrown here also ends in the
                        // positive-integer toast below.
                        List<BankAccountInfo> infoList = UserSession.getUserInfo().getBankAccountInfoList();
                        Long num = Long.valueOf(number);
                        if (num <= 0) {
                            mTvMoney.setText(Html.fromHtml(mDefaultMoneyHtml));
                            mTvMoney.setVisibility(View.GONE);
                            mTvTips.setVisibility(View.VISIBLE);
                            mTvTips.setText("请输入正整数的积分");
                            showToast4("请输入正整数的积分");
                        } else if (num > mIntegral) {
                            mTvMoney.setVisibility(View.GONE);
                            mTvTips.setVisibility(View.VISIBLE);
                            showToast4("提现积分大于当前可提现积分");
                        } else if (TextUtils.isEmpty(UserSession.getPhone())) {
                            ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), "当前账号未绑定手机号，请绑定后再提现。");
                            dialog.setTitleText("提示");
                            dialog.setNegativeText("取消");
                            dialog.setPositiveButton("绑定手机号", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpNavigator.openBindPhone();
                                }
                            });
                            dialog.show();
                        } else if (UserSession.isLoggedIn() && (infoList == null || infoList.size() == 0)) {
                            showToast4("请先绑定收款方式");
                            ActivityNavigator.openBindBankCard();
                        } else if (TextUtils.isEmpty(infoList.get(0).getIdcardPhotos())) {
                            showToast4("请重新绑定收款方式并完善身份证信息");
                            ActivityNavigator.openBindBankCard();
                        } else {
                            if (TextUtils.isEmpty(UserSession.getPhone())) {
                                ActivityNavigator.openBindPhone();

                            } else {
                                // Reached only once the amount, phone, account and ID-photo checks
                                // have all passed.
                                presenter.withdraw(num);
                            }

                        }
                    } catch (Exception e) {
                        // Catches any exception from the checks above, not just parse failures,
                        // and shows the same input toast.
                        e.printStackTrace();
                        showToast4("请输入正整数的积分");
                    }
                }
                break;
            }
        }
    }

    /**
     * Target of the method reference for the phone dialog in the payee-method click; the submit
     * dialog calls JumpNavigator.openBindPhone instead.
     */
    private static void goBindPhone(View view1) {
        ActivityNavigator.openBindPhone();
    }

}
