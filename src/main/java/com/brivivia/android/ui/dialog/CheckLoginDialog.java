/*
 * Shows a centred prompt with a caller-supplied title and message asking the user to log in, and
 * reacts to the outcome that its LoginStatusPresenter reports. Tapping login opens the app's
 * default page through AppBootstrap and locks the button with a progress label. The presenter then
 * calls onLoginSuccess or onLoginFail; each closes the dialog if it is still alive and shows a
 * toast, and the failure path also opens the login screen. The title and message are stored by the
 * constructor and applied only in onCreate, once the binding exists.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogCheckLoginBinding;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.log.Logger2;
import app.presenter2.LoginStatusPresenter;
import app.ui.PresenterDialog;
import app.util.ToastUtils;

/**
 * 检测登录 Dialog
 */
public class CheckLoginDialog extends PresenterDialog<LoginStatusPresenter> implements LoginStatusPresenter.LoginStatusView {
    public String title;
    public String msg;
    public AppDialogCheckLoginBinding binding;

    public CheckLoginDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        // Back press and outside touches may close the dialog before either login callback has
        // run.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public LoginStatusPresenter createPresenter() {
        // Passing this registers the dialog as the view that receives onLoginSuccess and
        // onLoginFail from the presenter.
        return new LoginStatusPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppDialogCheckLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions wrap the inflated content and the window is centred on screen.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(msg);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onLoginClick(View view) {
        AppBootstrap.getInstance().openDefaultPage();
        // Nothing here re-enables the button, so it stays disabled and relabelled until a
        // presenter callback dismisses the dialog.
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setText("正在登录中");
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onLoginSuccess() {
        Logger2.logDebug("handleSdkIntent", "--dialog 授权登录成功--");
        try {
            // Dismiss is attempted only when SdkUtils.isAlive reports the dialog alive, and any
            // exception it throws is logged, so the toast below still runs.
            if (SdkUtils.isAlive(this)) {
                dismiss();
            }
        } catch (Exception e) {
            Logger2.logDebug("btgo", "CheckLoginDialog onLoginSuccess error" + e.getMessage());
        }
        ToastUtils.showShortToast("登录成功");
    }

    @Override
    public void  onLoginFail(String msg) {
        Logger2.logDebug("handleSdkIntent", "--dialog 授权登录失败--");
        try {
            if (SdkUtils.isAlive(this)) {
                dismiss();
            }
        } catch (Exception e) {
            Logger2.logDebug("btgo", "CheckLoginDialog onLoginFail error" + e.getMessage());
        }
        // The presenter's failure message is shown as is, and the login screen is then opened
        // whether or not the dialog was dismissed.
        ToastUtils.showShortToast(msg);
        ActivityNavigator.openLogin();
    }
}
