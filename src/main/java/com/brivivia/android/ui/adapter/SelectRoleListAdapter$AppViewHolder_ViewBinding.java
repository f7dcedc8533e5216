/*
 * Links a SelectRoleListAdapter.AppViewHolder to its row's state marker, name, pay amount and
 * divider views. The constructor stores the holder and assigns the four fields by id. unbind
 * rejects a second call, then clears target and all four fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class SelectRoleListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    public SelectRoleListAdapter.AppViewHolder target;

    @UiThread
    public SelectRoleListAdapter$AppViewHolder_ViewBinding(SelectRoleListAdapter.AppViewHolder appViewHolder, View view) {
        this.target = appViewHolder;
        // State and divider are untyped View lookups, matching the plain View fields on the
        // holder.
        appViewHolder.mViewState = ViewFinder.findView(view, R.id.view_state, "field 'mViewState'");
        appViewHolder.mTvName = ViewFinder.findViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        appViewHolder.mTvPayMoney = ViewFinder.findViewAsType(view, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
        appViewHolder.mViewDivider = ViewFinder.findView(view, R.id.view_divider, "field 'mViewDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRoleListAdapter.AppViewHolder appViewHolder = this.target;
        if (appViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;
        appViewHolder.mViewState = null;
        appViewHolder.mTvName = null;
        appViewHolder.mTvPayMoney = null;
        appViewHolder.mViewDivider = null;
    }
}
