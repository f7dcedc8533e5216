/*
 * Wires SaleRoleSmsVerifyDialog's fields to its layout. The constructor finds each view by id,
 * assigns it to the dialog and sends clicks on the get-code text to onViewClicked. unbind nulls
 * those fields and removes the listener; it may run once, and a second call throws because target
 * was cleared.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class SaleRoleSmsVerifyDialog_ViewBinding implements Unbinder {
    public SaleRoleSmsVerifyDialog target;

    public View getCodeView;

    @UiThread
    public SaleRoleSmsVerifyDialog_ViewBinding(SaleRoleSmsVerifyDialog target) {
        // Searches the dialog window's decor view, so the content view must be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleRoleSmsVerifyDialog_ViewBinding(final SaleRoleSmsVerifyDialog target, View source) {
        this.target = target;

        View view;
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        // Debounced so that rapid taps do not reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'mLayoutCode'", RelativeLayout.class);
        // Bound as a plain View, so its layout type can change without touching this line.
        target.mLayoutTip = Utils.findRequiredView(source, R.id.layout_tip, "field 'mLayoutTip'");
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SaleRoleSmsVerifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtVerifyCode = null;
        target.mTvGetCode = null;
        target.mLayoutCode = null;
        target.mLayoutTip = null;
        target.mTvPoint = null;
        target.mTvTip = null;

        // The saved view reference lets the listener be removed after the dialog's field is
        // already null.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
