/*
 * Guides the user through account cancellation in four fragment steps (apply, tip, verify and
 * result), shown one at a time in R.id.layout_container. The presenter drives the flow through the
 * view callbacks. A passed pre-check moves to the tip step and a verification start moves to the
 * verify step. A passed verification opens a confirmation dialog that asks the presenter to cancel
 * the account, and a successful commit stores the message and shows the result step. Finishing
 * while the result step is on screen logs the user out.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.ui.fragment.AccountCancellationApplyFragment;
import com.brivivia.android.ui.fragment.AccountCancellationResultFragment;
import com.brivivia.android.ui.fragment.AccountCancellationTipFragment;
import com.brivivia.android.ui.fragment.AccountCancellationVerifyFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;

import app.base.BaseBusPresenter;

import app.dialog5.ConfirmDialog;

import app.exposure.BoxEventTracker;

import app.presenter2.AccountVerifyContract;

public class AccountCancellationActivity extends BaseTitleActivity<AccountVerifyContract> implements AccountVerifyContract.AccountVerifyView {

    /**
     * All four are created once in initFragments and reused, so going back to an earlier step
     * shows the same instance again.
     */
    public AccountCancellationApplyFragment applyFragment;
    public AccountCancellationTipFragment tipFragment;
    public AccountCancellationVerifyFragment verifyFragment;
    public AccountCancellationResultFragment resultFragment;
    /**
     * Set only by a successful onCommitResult and null until then; getAccount returns it.
     */
    public String resultMessage;

    /**
     * Step values for showStep and for the EXTRA_KEY intent extra; a value outside 1 to 4 leaves
     * the current fragment in place.
     */
    public interface CancellationConstants {
        String EXTRA_KEY = "cancellation_key";
        int STEP_APPLY = 1;
        int STEP_TIP = 2;
        int STEP_VERIFY = 3;
        int STEP_RESULT = 4;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_account_cancellation;
    }

    @Override
    public AccountVerifyContract createPresenter() {
        return new AccountVerifyContract(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
        // Without an intent or the extra the flow starts at STEP_APPLY; an extra of 4, for
        // example, opens the result step directly.
        showStep(getIntent() != null ? getIntent().getIntExtra(CancellationConstants.EXTRA_KEY, CancellationConstants.STEP_APPLY) : CancellationConstants.STEP_APPLY);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent below read the new step instead of the one
        // the activity was first started with.
        setIntent(intent);
        showStep(getIntent() != null ? getIntent().getIntExtra(CancellationConstants.EXTRA_KEY, CancellationConstants.STEP_APPLY) : CancellationConstants.STEP_APPLY);
    }

    public final void initFragments() {
        applyFragment = AccountCancellationApplyFragment.newInstance();
        tipFragment = AccountCancellationTipFragment.newInstance();
        verifyFragment = AccountCancellationVerifyFragment.newInstance();
        resultFragment = AccountCancellationResultFragment.newInstance();
    }

    public final boolean isResultShown() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return (fragmentManager != null)
                && fragmentManager.findFragmentById(R.id.layout_container) instanceof AccountCancellationResultFragment;
    }

    @Override
    public void finish() {
        // Every call to finish, including the one from onFinish, passes here, so leaving the
        // result step always logs out, sets the logged-out flag and opens settings before the
        // activity closes.
        if (isResultShown()) {
            BoxEventTracker.onAppBackground();
            UserSession.logout();
            SettingsStore.getInstance().setUserLoggedOut(true);
            ActivityNavigator.openSetting();
        }
        super.finish();
    }

    public final void showStep(int step) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (step) {
            case CancellationConstants.STEP_APPLY:
                // commitAllowingStateLoss lets the switch happen even after state was saved, at
                // the cost of the change not surviving a state restore.
                transaction.replace(R.id.layout_container, applyFragment).commitAllowingStateLoss();
                showMessage("申请注销账号");
                break;
            case CancellationConstants.STEP_TIP:
                transaction.replace(R.id.layout_container, tipFragment).commitAllowingStateLoss();
                showMessage("注销账号提醒");
                break;
            case CancellationConstants.STEP_VERIFY:
                // This step sets no title, so the previous step's title stays.
                transaction.replace(R.id.layout_container, verifyFragment).commitAllowingStateLoss();
                break;
            case CancellationConstants.STEP_RESULT:
                transaction.replace(R.id.layout_container, resultFragment).commitAllowingStateLoss();
                showMessage("注销账号结果");
                break;
            // The transaction was begun but is not committed here, so nothing changes.
            default:
                break;
        }
    }

    @Override
    public void onVerifyStart() {
        showStep(CancellationConstants.STEP_VERIFY);
    }

    @Override
    public String getAccount() {
        return resultMessage;
    }

    @Override
    public void onVerifyBeforeApply(boolean ret, String error) {
        // Each presenter result closes the large progress dialog before acting on the outcome.
        ProgressDialogManager.getInstance().dismissLarge();
        if (ret) {
            showStep(CancellationConstants.STEP_TIP);
        } else {
            // A failed pre-check keeps the user on the current step and shows the presenter's
            // error in a dialog.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, error);
            confirmDialog.setPositiveText("我知道了");
            confirmDialog.show();
        }
    }

    @Override
    public void onCommitResult(boolean ret, String msg) {
        ProgressDialogManager.getInstance().dismissLarge();
        if (ret) {
            resultMessage = msg;
            showStep(CancellationConstants.STEP_RESULT);
        } else {
            // A null or empty message falls back to a generic failure text.
            showToast2(TextUtils.isEmpty(msg) ? "注销失败" : msg);
        }
    }

    @Override
    public void showVerifyResult(boolean ret, String msg) {
        ProgressDialogManager.getInstance().dismissLarge();
        if (ret) {
            // The anonymous subclass only resizes the dialog to 0.8 by 0.6 through setSizeRatio
            // when it is created.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, msg) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setSizeRatio(0.8, 0.6);
                }
            };
            confirmDialog.setTitleText("注销账号确认");
            confirmDialog.setTextStyle(android.graphics.Typeface.BOLD);
            confirmDialog.setNegativeText("取消");
            confirmDialog.setPositiveButton("确认注销", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter is reached through getDialog and cast back to
                    // AccountVerifyContract so that cancelRequest can be called while the progress
                    // message is shown.
                    ProgressDialogManager.getInstance().showMessage("正在注销...");
                    ((AccountVerifyContract) getDialog(AccountCancellationActivity.this)).cancelRequest();
                }
            });
            confirmDialog.show();
        } else {
            showToast2(TextUtils.isEmpty(msg) ? "验证失败" : msg);
        }
    }

    @Override
    public void showProgress() {
        ProgressDialogManager.getInstance().showMessage("正在验证中...");
        presenter.clearSession();
    }

    @Override
    public void onAccountVerified(boolean ret, String result) {
        // Hides the keyboard first, picks the progress text from ret, then forwards both values
        // unchanged to submitVerification.
        hideSoftInputWithFocus(this);
        ProgressDialogManager.getInstance().showMessage(ret ? "正在验证手机号..." : "正在验证账号...");
        presenter.submitVerification(ret, result);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    /**
     * Returns the activity's presenter typed as BaseBusPresenter, so callers must cast it back to
     * AccountVerifyContract.
     */
    public static BaseBusPresenter getDialog(AccountCancellationActivity cancellationActivity) {
        return cancellationActivity.presenter;
    }
}
