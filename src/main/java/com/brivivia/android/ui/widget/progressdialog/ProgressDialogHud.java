/*
 * Wraps a Dialog whose content is built only when it is first shown. The builder methods store the
 * indicator view, the label and the cancel flag. HudDialog.onCreate then calls inflateContent,
 * which a subclass may override, and that calls fill to place them. The window is a transparent,
 * centered, wrap-content box that does not dim what is behind it. fill runs from onCreate, so it
 * uses the label as it was at that moment.
 */
package com.brivivia.android.ui.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivia.android.databinding.AppViewProgressDialogBinding;

/**
 * 大号加载框：居中的圆角背景，里面是转动的图片和一行文字
 */
public class ProgressDialogHud {

    /**
     * The only style; setStyle maps it to a SpinView.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final HudDialog dialog;
    /**
     * Replaced with a new SpinView on each setStyle call; the constructor sets it, so it is set
     * from the start.
     */
    private View indicatorView;
    private String label;

    public ProgressDialogHud(Context context) {
        this.context = context;
        this.dialog = new HudDialog(context);
        setStyle(Style.SPIN_INDETERMINATE);
    }

    public static ProgressDialogHud create(Context context) {
        return new ProgressDialogHud(context);
    }

    public ProgressDialogHud setStyle(Style style) {
        switch (style) {
            case SPIN_INDETERMINATE:
                indicatorView = new SpinView(context);
                break;
        }
        return this;
    }

    public ProgressDialogHud setLabel(String label) {
        this.label = label;
        return this;
    }

    public ProgressDialogHud setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public ProgressDialogHud show() {
        // Guarded by isShowing, so repeated show or dismiss calls do nothing.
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

    /**
     * A non-static inner class, so its onCreate can call the outer inflateContent and reach a
     * subclass's override.
     */
    private class HudDialog extends Dialog {

        HudDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before setContentView; Android throws if a window feature is requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(inflateContent(getLayoutInflater()));
            Window window = getWindow();
            // A transparent window background leaves only the layout's own rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            // Zero dim keeps the screen behind at full brightness.
            params.dimAmount = 0;
            window.setAttributes(params);
            // Outside touches never close it; back closes it only when setCancellable(true) was
            // called.
            setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The dialog's content: the large layout with its details line hidden. SmallProgressDialogHud
     * gives its own layout.
     */
    protected View inflateContent(LayoutInflater inflater) {
        AppViewProgressDialogBinding binding = AppViewProgressDialogBinding.inflate(inflater);
        fill(binding.container, binding.label);
        binding.detailsLabel.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Puts the indicator in the container and shows the label, hiding it when empty.
     */
    protected final void fill(FrameLayout container, TextView labelView) {
        if (indicatorView != null) {
            // A View can have only one parent, so the indicator is detached from any earlier
            // container before addView.
            if (indicatorView.getParent() != null) {
                ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
            }
            container.addView(indicatorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        labelView.setText(label);
        // A null or empty label hides the text view so only the spinner shows.
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }
}
