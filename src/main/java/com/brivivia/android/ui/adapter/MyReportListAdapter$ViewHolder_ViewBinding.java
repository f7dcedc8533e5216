/*
 * Binds the six TextView fields of a report-list row holder to child views looked up by resource
 * id, and clears them again on unbind. The constructor fills each field at once, and
 * Utils.findRequiredViewAsType throws if a required view is missing or has another type. unbind
 * may run only once per binding, because a second call finds target already null and throws.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class MyReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Points to the bound holder until unbind; a null value marks the bindings as cleared.
     */
    public MyReportListAdapter.ViewHolder target;

    @UiThread
    public MyReportListAdapter$ViewHolder_ViewBinding(MyReportListAdapter.ViewHolder target, View view) {
        this.target = target;
        target.mTvAppName = Utils.findRequiredViewAsType(view, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(view, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mTvPlatform = Utils.findRequiredViewAsType(view, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
        target.mTvUrl = Utils.findRequiredViewAsType(view, R.id.tv_url, "field 'mTvUrl'", TextView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field before clearing the views is what makes a
        // repeated unbind reach the exception below.
        MyReportListAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvAppName = null;
            target.mTvAccount = null;
            target.mTvPlatform = null;
            target.mTvUrl = null;
            target.mTvDiscount = null;
            target.mTvContact = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
