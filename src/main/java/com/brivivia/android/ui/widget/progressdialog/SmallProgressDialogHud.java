/*
 * Shows the same dialog as ProgressDialogHud with the small layout. The builder overrides only
 * narrow the return type so a chain such as create(c).setLabel(s).show() keeps the
 * SmallProgressDialogHud type.
 */
package com.brivivia.android.ui.widget.progressdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brivivia.android.databinding.AppViewSmallProgressDialogBinding;

/**
 * 小号加载框：居中的圆角背景，里面是转动的图片和一行文字，没有详情行
 */
public class SmallProgressDialogHud extends ProgressDialogHud {

    public SmallProgressDialogHud(Context context) {
        super(context);
    }

    public static SmallProgressDialogHud create(Context context) {
        return new SmallProgressDialogHud(context);
    }

    @Override
    public SmallProgressDialogHud setStyle(Style style) {
        // Covariant override: the behavior is the parent's, only the return type changes.
        super.setStyle(style);
        return this;
    }

    @Override
    public SmallProgressDialogHud setLabel(String label) {
        super.setLabel(label);
        return this;
    }

    @Override
    public SmallProgressDialogHud setCancellable(boolean cancellable) {
        super.setCancellable(cancellable);
        return this;
    }

    @Override
    public SmallProgressDialogHud show() {
        super.show();
        return this;
    }

    @Override
    protected View inflateContent(LayoutInflater inflater) {
        // The small layout has no details line, so unlike the parent there is nothing to hide
        // after fill.
        AppViewSmallProgressDialogBinding binding = AppViewSmallProgressDialogBinding.inflate(inflater);
        fill(binding.container, binding.label);
        return binding.getRoot();
    }
}
