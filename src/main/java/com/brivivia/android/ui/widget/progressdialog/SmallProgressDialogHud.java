package com.brivivia.android.ui.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brivivia.android.databinding.AppViewSmallProgressDialogBinding;

/**
 * 小号加载框：居中的圆角背景，里面是转动的图片和一行文字，没有详情行
 */
public class SmallProgressDialogHud {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final HudDialog dialog;
    private View indicatorView;
    private String label;

    public SmallProgressDialogHud(Context context) {
        this.context = context;
        this.dialog = new HudDialog(context);
        setStyle(Style.SPIN_INDETERMINATE);
    }

    public static SmallProgressDialogHud create(Context context) {
        return new SmallProgressDialogHud(context);
    }

    public SmallProgressDialogHud setStyle(Style style) {
        switch (style) {
            case SPIN_INDETERMINATE:
                indicatorView = new SpinView(context);
                break;
        }
        return this;
    }

    public SmallProgressDialogHud setLabel(String label) {
        this.label = label;
        return this;
    }

    public SmallProgressDialogHud setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public SmallProgressDialogHud show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private class HudDialog extends Dialog {

        HudDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            AppViewSmallProgressDialogBinding binding = AppViewSmallProgressDialogBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0;
            window.setAttributes(params);
            setCanceledOnTouchOutside(false);

            if (indicatorView != null) {
                if (indicatorView.getParent() != null) {
                    ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
                }
                binding.container.addView(indicatorView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            binding.label.setText(label);
            binding.label.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        }
    }
}
