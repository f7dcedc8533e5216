/*
 * Shows a bottom sheet guiding the user to sub-account gifts, with an optional download button for
 * the given game. All setup happens in the constructor, so the dialog is ready as soon as it is
 * built, and showGuide builds and shows one in a single call.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.databinding.AppDialogGameSubAccountGiftGuideBinding;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.android.R;

public class SubAccountGiftGuideDialog extends Dialog {

    public AppDialogGameSubAccountGiftGuideBinding binding;
    public AppInfo appInfo;

    public SubAccountGiftGuideDialog(@NonNull Activity context, AppInfo appInfo) {
        super(context, R.style.RalnoRioPayDialogLoading);
        this.appInfo = appInfo;
        // Unlike the other dialogs here, a tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);
        binding = AppDialogGameSubAccountGiftGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//获取屏幕宽度
        // Full display width with wrapped height, pinned to the bottom of the screen.
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Views are bound in the constructor rather than onCreate, so binding state is set before
        // show.
        bindView();

    }

    public final void bindView() {
        // For a null AppInfo the download button keeps its layout defaults, and only the close
        // button is wired.
        if (appInfo != null) {
            binding.downloadButton.setBtnTextStr("下载游戏");
            binding.downloadButton.setTag(appInfo);
            binding.downloadButton.refreshButtonState();
        }

        binding.btnClose.setOnClickListener(this::closeDialog);
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * Creates a new dialog each call, so calling twice shows two stacked sheets.
     */
    public static void showGuide(@NonNull Activity activity, AppInfo appInfo) {
        SubAccountGiftGuideDialog dialog = new SubAccountGiftGuideDialog(activity, appInfo);
        dialog.show();
    }
}
