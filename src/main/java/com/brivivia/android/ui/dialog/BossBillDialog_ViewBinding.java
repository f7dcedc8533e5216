/*
 * Binds BossBillDialog's close view, content area and WebView from the dialog window's decor view,
 * and clears those fields again on unbind. Clicks are not wired here; the dialog sets its own
 * listeners after binding.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class BossBillDialog_ViewBinding implements Unbinder {

    public BossBillDialog target;


    @UiThread
    public BossBillDialog_ViewBinding(BossBillDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because the first call nulls target.
        BossBillDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mIvClose = null;
        target.mLayoutContent = null;
        target.mWebView = null;
    }


    @UiThread
    public BossBillDialog_ViewBinding(final BossBillDialog target, View source) {
        this.target = target;
        target.mIvClose = Utils.findRequiredView(source,
                R.id.iv_close, "field 'mIvClose'");
        target.mLayoutContent = Utils.findRequiredView(source,
                R.id.layout_content, "field 'mLayoutContent'");
        // Fails both when the view is missing and when the view under that id is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source,
                R.id.tv_msg, "field 'mWebView'", WebView.class);
    }
}
