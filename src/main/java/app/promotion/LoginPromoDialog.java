/*
 * Presents a centred prompt that cannot be cancelled, showing a message with skip and login
 * buttons. Each button notifies the optional listener, reports a click event and dismisses the
 * dialog; login also opens jumpInfo through JumpNavigator with a waiting tip. show starts an SDK
 * timing and dismiss tracks an event under the same name, so the two are paired.
 */
package app.promotion;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.android.databinding.AppDialogInterceptRegisterGuideExitBinding;
import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.JumpInfo;

import app.exposure.FirstTimeEventReporter;
import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.ui.PresenterDialog;

public class LoginPromoDialog extends PresenterDialog {

    public AppDialogInterceptRegisterGuideExitBinding binding;

    public String message;
    public JumpInfo jumpInfo;
    public LoginPromoListener listener;

    public LoginPromoDialog(Activity context, String message, JumpInfo jumpInfo, LoginPromoListener listener) {
        super(context, R.style.PpxAppTheme_Dialog);

        this.message = message;
        this.jumpInfo = jumpInfo;
        this.listener = listener;

        // Neither outside taps nor the back key close it, leaving the two buttons as the user's
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding = AppDialogInterceptRegisterGuideExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(com.brivivia.android.R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();       //设置宽度
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Width is 80% of the display width, e.g. a 1080 px screen gives 864 px.
        attributes.width = (int) (screenWidth * 0.8F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        bindViews();

    }

    public static void showDialog(String message, JumpInfo jumpInfo, LoginPromoListener listener) {
        Activity activity = JumpNavigator.getCurrentActivity();
        if (activity != null) {
            LoginPromoDialog dialog = new LoginPromoDialog(activity, message, jumpInfo, listener);
            dialog.show();
        }
    }

    private void onSkipClick(View view) {
        // The listener is optional; with null, the click is still reported and the dialog still
        // dismissed.
        if (listener != null) {
            listener.onSkip();
        }

        FirstTimeEventReporter.reportPopupDiscardClick();

        dismiss();
    }

    private void onLoginClick(View view) {
        if (listener != null) {
            listener.onLogin();
        }

        FirstTimeEventReporter.reportPopupStayClick();

        JumpNavigator.openWebWithTip(jumpInfo, "正在为您拉起微信，请稍后");

        dismiss();
    }

    @Override
    public void dismiss() {
        // Each dismissal, from either button or from outside, sends the event after the superclass
        // has dismissed the dialog.
        super.dismiss();
        SdkEvents.trackSdkEventSimple("box_app_promotion_login_page_second_dialog_show");

    }

    @Override
    public void show() {
        super.show();
        SdkEvents.startTiming("box_app_promotion_login_page_second_dialog_show");
    }

    public final void bindViews() {
        binding.d.setText( "" + message);
        binding.c.setOnClickListener(this::onSkipClick);
        binding.b.setOnClickListener(this::onLoginClick);
    }


    /**
     * Each callback fires before its click is reported and the dialog dismissed; onLogin also
     * fires before the web jump.
     */
    public interface LoginPromoListener {
        void onSkip();
        void onLogin();
    }
}
