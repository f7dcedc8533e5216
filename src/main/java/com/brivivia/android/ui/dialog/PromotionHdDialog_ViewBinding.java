/*
 * Connects views in the dialog's window to fields of PromotionHdDialog and sends clicks on three
 * of them to its onClick. The one-argument constructor uses the dialog's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each view by id,
 * checks its type and attaches a debouncing listener where a click is handled. It keeps its own
 * references to the clicked views so that unbind can remove their listeners, and unbind may run
 * only once after construction.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromotionHdDialog_ViewBinding implements Unbinder {
    public PromotionHdDialog target;
    public View imageView;
    public View closeView;
    public View noRemindView;

    @UiThread
    public PromotionHdDialog_ViewBinding(PromotionHdDialog promotionHdDialog) {
        // Searching from the decor view covers the whole content of the dialog, whatever layout it
        // set.
        this(promotionHdDialog, promotionHdDialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionHdDialog promotionHdDialog = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (promotionHdDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        promotionHdDialog.mIvImage = null;
        promotionHdDialog.mIvClose = null;
        promotionHdDialog.mCheckBoxNoRemind = null;
        promotionHdDialog.mLayoutNoRemind = null;
        promotionHdDialog.mFrameLayoutBase = null;
        // Listeners are cleared before the references are dropped, so the views stop holding
        // anonymous listeners that capture the dialog.
        this.imageView.setOnClickListener(null);
        this.imageView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.noRemindView.setOnClickListener(null);
        this.noRemindView = null;
    }

    @UiThread
    public PromotionHdDialog_ViewBinding(final PromotionHdDialog promotionHdDialog, View view) {
        this.target = promotionHdDialog;
        // findRequiredView throws with this description if the layout lacks the id, so a layout
        // change that removes one of these ids fails at bind time rather than later.
        View ivImage = Utils.findRequiredView(view, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
        promotionHdDialog.mIvImage = Utils.castView(ivImage, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        this.imageView = ivImage;
        ivImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                promotionHdDialog.onClick(clicked);
            }
        });
        View ivClose = Utils.findRequiredView(view, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        promotionHdDialog.mIvClose = Utils.castView(ivClose, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeView = ivClose;
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                promotionHdDialog.onClick(clicked);
            }
        });
        // These three views are bound as fields only, with no click handling attached here.
        promotionHdDialog.mCheckBoxNoRemind = Utils.findRequiredViewAsType(view, R.id.ppx_cb_no_remind, "field 'mCheckBoxNoRemind'", CheckBox.class);
        promotionHdDialog.mLayoutNoRemind = Utils.findRequiredViewAsType(view, R.id.layout_no_remind, "field 'mLayoutNoRemind'", RelativeLayout.class);
        promotionHdDialog.mFrameLayoutBase = Utils.findRequiredViewAsType(view, R.id.ppx_base_fl, "field 'mFrameLayoutBase'", FrameLayout.class);
        // This view gets a click handler but no field; its reference is kept only so unbind can
        // remove the listener.
        View tvNoRemind = Utils.findRequiredView(view, R.id.ppx_tv_no_remind, "method 'onClick'");
        this.noRemindView = tvNoRemind;
        tvNoRemind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                promotionHdDialog.onClick(clicked);
            }
        });
    }
}
