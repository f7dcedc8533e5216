/*
 * Bottom sheet that asks for an SMS code before a return request for a game config, with a
 * presenter making the SMS and return calls and answering through the view interface. Showing the
 * dialog builds the views and, when the user has a phone number, asks for a first code. Entering a
 * full code hands the config and the code to the presenter. The presenter's callbacks drive the
 * resend countdown, the toasts and the progress indicator, and a successful return closes the
 * dialog.
 */
package app.telbedex;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.config.SdkContext;
import app.ui.PresenterDialog;
import app.util.ToastUtils;
import app.welfare.page.TelbeDexSmsPresenter;

import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppDialogTelbeDexReturnConfirmBinding;
import com.brivivia.android.ui.widget.verificationcode.VerificationCodeView;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

/**
 * 确认归还弹窗
 */
public class TelbeDexConfirmDialog extends PresenterDialog<TelbeDexSmsPresenter>
        implements TelbeDexSmsPresenter.TelbeDexSmsView {

    public AppDialogTelbeDexReturnConfirmBinding binding;
    public TelbeDexSingleGameConfigInfo gameConfig;
    public String sessionKey;

    public TelbeDexConfirmDialog(@NonNull Activity context, TelbeDexSingleGameConfigInfo gameConfigInfo, String sessionKey) {
        super(context, R.style.RalnoRioPayDialogLoading);
        this.gameConfig = gameConfigInfo;
        this.sessionKey = sessionKey;
        setCanceledOnTouchOutside(false);
        // Inflated in the constructor, so binding is non-null in every later callback, even before
        // onCreate.
        binding = AppDialogTelbeDexReturnConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, height from the content, pinned to the bottom edge.
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    public static void showDialog(Activity context, TelbeDexSingleGameConfigInfo gameConfigInfo,String sessionKey) {
        TelbeDexConfirmDialog dialog = new TelbeDexConfirmDialog(context, gameConfigInfo,sessionKey);
        dialog.show();
    }

    @Override
    public TelbeDexSmsPresenter createPresenter() {
        return new TelbeDexSmsPresenter(this, sessionKey);
    }

    @Override
    public void show() {
        // On the first show Android runs onCreate inside super.show(), so initViews has attached
        // the listeners before this request. The automatic request passes true, while the resend
        // button passes false.
        super.show();
        if (TextUtils.isEmpty(UserSession.getPhone())) return;
        if (presenter != null) {
            presenter.requestSms(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


    public final void setResendEnabled(boolean enabled) {
        binding.tvResend.setEnabled(enabled);
        if (enabled) {
            binding.tvResend.setTextColor(SdkContext.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_indicator_start_color));
        } else {
            binding.tvResend.setTextColor(Color.parseColor("#9E9E9E"));
        }
    }

    public final void initViews() {
        try {
            String phone = UserSession.getPhone();
            // Characters at indexes 3 to 6 are masked, e.g. "13812345678" becomes "138****5678". A
            // null number, or one shorter than three characters, throws, and the catch leaves the
            // tip text unchanged.
            StringBuffer sb = new StringBuffer(phone);
            sb.replace(3, 7, "****");
            binding.tvPhoneTip.setText("已发送至您 " + sb.toString() + " 的手机");
        } catch (Exception e) {
        }
        binding.tvResend.setOnClickListener(this::onSendCodeClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                // Runs once the code view reports a complete code, and sends it to the presenter
                // together with the game config.
                if (presenter != null) {
                    presenter.saveGameConfig(gameConfig,content);
                }
            }
        });
    }

    @Override
    public void onSmsError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onSmsSuccess() {
        ToastUtils.showShortToast("验证码发送成功");
    }

    @Override
    public void onReturnError(String message) {
        // The progress is dismissed before the message check, so an empty message still clears it,
        // just without a toast.
        ProgressDialogManager.getInstance().dismissLarge();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onReturnSuccess() {
        ProgressDialogManager.getInstance().dismissLarge();
        dismiss();
        ToastUtils.showShortToast("退还成功");
    }


    @Override
    public void onCountdownTick(int remainTime) {
        // Each tick keeps resend disabled and shows the seconds left, e.g. 42 gives "重新获取(42s)".
        setResendEnabled(false);
        binding.tvResend.setText("重新获取(" + remainTime + "s)");
    }

    @Override
    public void onCountdownFinished() {
        setResendEnabled(true);
        binding.tvResend.setText("重新获取");
    }


    @Override
    public void onGameConfig(TelbeDexSingleGameConfigInfo gameConfig) {
        // Only shows a progress message; both return callbacks dismiss progress through the same
        // manager.
        ProgressDialogManager.getInstance().showMessage("申请中...");
    }


    private void onSendCodeClick(View view) {
        // Disabled at once, so repeated taps are ignored until the countdown callbacks take over.
        setResendEnabled(false);
        if (presenter != null) {
            presenter.requestSms(false);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
