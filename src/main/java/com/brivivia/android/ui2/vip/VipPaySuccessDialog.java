/*
 * Shows a dialog three quarters of the screen width, with wrapped height, whose only wiring is a
 * close button that dismisses it.
 */
package com.brivivia.android.ui2.vip;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogVipPaySuccessBinding;

/**
 * UI2-会员相关-【支付成功弹窗】
 */
public class VipPaySuccessDialog extends Dialog {

    public final AppDialogVipPaySuccessBinding binding;

    public VipPaySuccessDialog(@NonNull Activity activity) {
        super(activity, R.style.PpxAppTheme_Dialog);
        binding = AppDialogVipPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();

        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        // The width is taken from the activity's display; for example, 1080 px times 0.75 gives
        // 810 px.
        params.width = (int) (d.widthPixels * 0.75F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        // Called after setContentView so binding.btnClose already exists.
        bindListeners();
    }

    public final void bindListeners() {
        // 关闭
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
