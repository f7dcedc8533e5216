/*
 * Connects the close and image views in PromotionHdExitDialog's window to its fields, sends their
 * clicks to its onClick, and also binds the base frame layout. The constructors find each view
 * under the decor view, check its type and attach a debouncing listener. unbind may be called
 * once; it clears the dialog's fields and removes the listeners through the views kept here.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromotionHdExitDialog_ViewBinding implements Unbinder {
    public PromotionHdExitDialog target;
    public View imageView;
    public View closeView;

    @UiThread
    public PromotionHdExitDialog_ViewBinding(PromotionHdExitDialog promotionHdExitDialog) {
        // The decor view is the search root, so any id in the dialog's content can be found.
        this(promotionHdExitDialog, promotionHdExitDialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionHdExitDialog promotionHdExitDialog = this.target;
        if (promotionHdExitDialog == null) {
            // Calling unbind twice throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        promotionHdExitDialog.mIvImage = null;
        promotionHdExitDialog.mIvClose = null;
        promotionHdExitDialog.mFrameLayoutBase = null;
        // Removing the listeners drops the anonymous objects that capture the dialog.
        this.imageView.setOnClickListener(null);
        this.imageView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }

    @UiThread
    public PromotionHdExitDialog_ViewBinding(final PromotionHdExitDialog promotionHdExitDialog, View view) {
        this.target = promotionHdExitDialog;
        // A missing id throws at construction with this description in the message.
        View ivImage = Utils.findRequiredView(view, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
        promotionHdExitDialog.mIvImage = Utils.castView(ivImage, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        this.imageView = ivImage;
        ivImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                promotionHdExitDialog.onClick(clicked);
            }
        });
        View ivClose = Utils.findRequiredView(view, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        promotionHdExitDialog.mIvClose = Utils.castView(ivClose, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeView = ivClose;
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                promotionHdExitDialog.onClick(clicked);
            }
        });
        // The frame layout is bound as a field only; no click handler is attached.
        promotionHdExitDialog.mFrameLayoutBase = Utils.findRequiredViewAsType(view, R.id.ppx_base_fl, "field 'mFrameLayoutBase'", FrameLayout.class);
    }
}
