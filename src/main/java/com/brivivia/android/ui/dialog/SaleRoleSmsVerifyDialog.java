/*
 * Collects an SMS verification code for the signed-in user's phone and hands it to a listener.
 * Tapping the get-code text lazily creates an SmsCountdownPresenter. The presenter sends the SMS
 * and reports back through the SmsCountdownView callbacks, which show toasts and run a countdown
 * on the button. The confirm button passes a non-empty code to confirmListener and never closes
 * the dialog itself.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserSession;

import app.dialog4.MessageDialog;

import app.presenter.SmsCountdownPresenter;

import app.util.ToastUtils;

public class SaleRoleSmsVerifyDialog extends MessageDialog implements SmsCountdownPresenter.SmsCountdownView {

    public String tipText;
    public String pointText;
    /**
     * Created on the first get-code tap and reused for every later tap.
     */
    public SmsCountdownPresenter smsCodeSender;
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;
    @BindView(R.id.tv_get_code)
    public TextView mTvGetCode;
    @BindView(R.id.layout_code)
    public RelativeLayout mLayoutCode;
    @BindView(R.id.layout_tip)
    public View mLayoutTip;
    @BindView(R.id.tv_point)
    public TextView mTvPoint;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    /**
     * Receives the entered code; when it is null, confirming does nothing beyond the empty check.
     */
    public OnEditConfirmListener confirmListener;

    public SaleRoleSmsVerifyDialog(Activity context, String tip,String point) {
        super(context);
        tipText = tip;
        pointText = point;
        setTitleText("手机号验证");
        setNegativeText("取消");
        // Confirm leaves the dialog open, so the listener must dismiss it once the code is
        // accepted.
        setDismissOnPositive(false);
        setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a toast. Otherwise the raw, untrimmed text goes to the
                // listener, so a string of spaces counts as a code.
                String verifyCode = mEtVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShortToast("验证码不能为空哦");
                } else {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(verifyCode);
                    }
                }
            }
        });
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_sale_role_sms_verify, null);
    }

    public OnEditConfirmListener getEditConfirmListener() {
        return confirmListener;
    }

    /**
     * 设置编辑确认监听器
     */
    public void setOnEditConfirmListener(OnEditConfirmListener listener) {
        confirmListener = listener;
    }


    /**
     * 编辑对话框确认接口
     */
    public interface OnEditConfirmListener {
        void onConfirm(String mesage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The tip row is hidden when no point text was given; the tip text replaces the layout's
        // text only when it is non-empty.
        mLayoutTip.setVisibility(TextUtils.isEmpty(pointText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(tipText)) {
            mTvTip.setText(tipText);
        }
        mTvPoint.setText(pointText);
    }

    @OnClick({R.id.tv_get_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_get_code) {
            if (smsCodeSender == null) {
                smsCodeSender = new SmsCountdownPresenter(this);
            }
            // Sends using the current UserSession name, token and phone, with the constant 8 as
            // the last argument.
            smsCodeSender.sendSms(UserSession.getUserName(), UserSession.getUserToken(),UserSession.getPhone(), 8);
        }
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onTick(int secondsLeft) {
        // Each tick disables the button and shows the remaining seconds, so 45 becomes "45s".
        mTvGetCode.setEnabled(false);
        mTvGetCode.setText(secondsLeft + "s");
    }

    @Override
    public void onCountdownEnd() {
        // Re-enables the button with a retry label once the countdown ends.
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText("重新获取");
    }
}
