/*
 * Assigns PermissionDialog's three text views by id, failing if any id is missing or has the wrong
 * type. No listeners are attached. unbind nulls those fields and clears target, so it may run
 * once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LinkTextView;

import butterknife.internal.Utils;

public class PermissionDialog_ViewBinding implements Unbinder {

    public PermissionDialog target;

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target) {
        // Searches the whole dialog window, so the dialog's content must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content,
                "field 'mTvContent'", LinkTextView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text,
                "field 'mTvText'", TextView.class);
        target.mTvFilingNumber = Utils.findRequiredViewAsType(source, R.id.tv_filing_number,
                "field 'mTvFilingNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target is nulled.
        PermissionDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvContent = null;
        target.mTvText = null;
        target.mTvFilingNumber = null;
    }
}
