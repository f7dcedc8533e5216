/*
 * Shows a confirmation after a cloud device purchase or renewal. The constructor inflates the
 * layout, sets the window to three quarters of the display width with wrapped height, and binds
 * the title and button. The only button dismisses the dialog.
 */
package app.cloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.databinding.AppDialogCloudDeviceBuySuccessBinding;
import com.brivivia.android.R;

/**
 * 云设备购买/续费成功Dialog
 */
public class PurchaseSuccessDialog extends Dialog {
    public AppDialogCloudDeviceBuySuccessBinding binding;
    public int type;

    public PurchaseSuccessDialog(@NonNull Activity context, int type) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.type = type;
        binding = AppDialogCloudDeviceBuySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a display 1080 pixels wide gives a dialog 810 pixels wide; the cast
        // truncates any fraction.
        p.width = (int) (dm.widthPixels * 0.75f);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效

        bindViews();
    }

    public final void bindViews() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // A type of 1 picks the first title string; every other value, including 0 and negatives,
        // gets the second.
        String name = type == 1 ? "\u8d2d\u4e70\u8bbe\u5907\u6210\u529f" : "\u7eed\u8d39\u8bbe\u5907\u6210\u529f";
        binding.tvTitle.setText(name);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
