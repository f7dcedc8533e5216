/*
 * Confirms a sale. It shows HTML tips, the bound phone number masked, an optional sell-tips block,
 * and a code field with a send-code link. Tapping the link creates an SmsCountdownPresenter once
 * and requests a code; its callbacks toast the outcome and drive the countdown text on the link.
 * The positive button checks that a code was typed and passes it to the ConfirmClickListener
 * without dismissing the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.dialog4.MessageDialog;
import app.presenter.SmsCountdownPresenter;
import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogRecycleTipsNPhoneCodeBinding;
import com.brivivia.sdk.common.user.UserSession;

public class RecycleTipsDialog extends MessageDialog implements SmsCountdownPresenter.SmsCountdownView, View.OnClickListener {

    public String tipsHtml;
    public String sellTips;

    public String maskedPhone;
    public String inputCode;

    public ConfirmClickListener confirmListener;

    public SmsCountdownPresenter sendCodePresenter;

    public AppDialogRecycleTipsNPhoneCodeBinding binding;

    public RecycleTipsDialog(Context context, String tips, String sell) {
        super(context);
        this.tipsHtml = tips;
        this.sellTips = sell;

        this.setNegativeText("再想想");
        this.setPositiveText("卖出");
    }

    @Override
    public View createCustomView() {
        binding = AppDialogRecycleTipsNPhoneCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!TextUtils.isEmpty(tipsHtml)) {
            binding.tvTips.setText(Html.fromHtml(tipsHtml));
        }

        maskedPhone = UserSession.getPhone();
        if (!TextUtils.isEmpty(maskedPhone)) {
            // Hides the middle four digits of any 11-digit run, e.g. 13812345678 becomes
            // 138****5678; a number of another shape is shown unchanged.
            maskedPhone = maskedPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            binding.tvPhone.setText(String.format("绑定手机号：%s", maskedPhone));
        }

        // Empty or null sell tips hide the whole sell-tips block.
        if (!TextUtils.isEmpty(sellTips)) {
            binding.layoutSellTips.setVisibility(View.VISIBLE);
            binding.tvSellTips.setText(Html.fromHtml(sellTips));
        } else {
            binding.layoutSellTips.setVisibility(View.GONE);
        }

        // The link and the positive button share onClick, which tells them apart by view id. The
        // positive button's listener set next replaces any the base dialog gave it.
        binding.tvGetCode.setOnClickListener(this);

        ((Button) findViewById(R.id.btnPositive)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPositive) {
            // An empty code stops here with a toast. Otherwise the code is kept in inputCode, and
            // nothing more happens when no confirm listener is set.
            inputCode = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(inputCode)) {
                ToastUtils.showShortToast("验证码不能为空哦");
                return;
            }

            if (confirmListener != null) {
                confirmListener.onClick(inputCode);
            }
        } else if (v.getId() == R.id.tv_get_code) {
            // One presenter is reused for every tap, so later sends share its countdown.
            if (sendCodePresenter == null) {
                sendCodePresenter = new SmsCountdownPresenter(this);
            }

            // The full session phone is sent, not the masked copy shown on screen.
            sendCodePresenter.sendSms(UserSession.getUserName(), UserSession.getUserToken(), UserSession.getPhone(), 8);
        }
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onTick(int seconds) {
        // Each tick disables the link and shows the seconds left, e.g. 59 becomes "59s", until
        // onCountdownEnd enables it again.
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setText(seconds + "s");
    }

    @Override
    public void onCountdownEnd() {
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText("重新获取");
    }

    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Receives the non-empty code typed by the user; closing the dialog is left to the
     * implementer.
     */
    public interface ConfirmClickListener {
        void onClick(String code);
    }
}
