/*
 * Assigns TradeTipsViewDialog's checkbox, label and web view fields by looking up each required id
 * in the source view; it adds no click listeners. unbind nulls the fields and throws if called a
 * second time.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.InnerWebView;

public class TradeTipsViewDialog_ViewBinding implements Unbinder {
    public TradeTipsViewDialog target;

    @UiThread
    public TradeTipsViewDialog_ViewBinding(TradeTipsViewDialog target) {
        // Defaults the source to the dialog window's decor view, so the content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeTipsViewDialog_ViewBinding(TradeTipsViewDialog target, View source) {
        this.target = target;

        target.mChbIsRead = Utils.findRequiredViewAsType(source, R.id.chb_is_read, "field 'mChbIsRead'", CheckBox.class);
        target.mTvCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_check_tips, "field 'mTvCheckTips'", TextView.class);
        target.mViewWebview = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mViewWebview'", InnerWebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeTipsViewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mChbIsRead = null;
        target.mTvCheckTips = null;
        target.mViewWebview = null;
    }
}
