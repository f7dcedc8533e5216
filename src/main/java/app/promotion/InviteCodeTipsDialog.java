/*
 * Shows a full-width tip dialog at the bottom of the screen with a title, body text and one button
 * that dismisses it. The constructor inflates the layout, sizes the window and binds the texts.
 * showDialog builds it on whatever activity JumpNavigator reports as current and does nothing when
 * there is none.
 */
package app.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.databinding.AppDialogInterceptRegisterCodeTipsBinding;
import com.brivivia.android.R;

import app.overlay.JumpNavigator;

public class InviteCodeTipsDialog extends Dialog {

    public AppDialogInterceptRegisterCodeTipsBinding binding;

    public String title;
    public String content;

    public InviteCodeTipsDialog(@NonNull Activity context, String title, String content) {
        super(context, R.style.RalnoRioPayDialogLoading);

        this.content = content;
        this.title = title;

        // Tapping outside closes this dialog, unlike LoginPromoDialog, which blocks both outside
        // taps and back.
        setCanceledOnTouchOutside(true);

        binding = AppDialogInterceptRegisterCodeTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();       //设置宽度
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Width is the full display width in pixels; height wraps the content.
        attributes.width = screenWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Must come after inflation and after the fields are set, because bindViews reads binding,
        // title and content.
        bindViews();
    }

    public static void showDialog(String title, String content) {
        Activity activity = JumpNavigator.getCurrentActivity();
        if (activity != null) {
            InviteCodeTipsDialog dialog = new InviteCodeTipsDialog(activity, title, content);
            dialog.show();
        }
    }



    public final void bindViews() {
        // String concatenation turns a null title or content into the literal text null rather
        // than failing.
        binding.d.setText( "" + title);
        binding.c.setText("" + content);
        binding.b.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }


    public static void showWhyInviteCode(String content) {
        showDialog("为什么需要邀请码", content);
    }

}
