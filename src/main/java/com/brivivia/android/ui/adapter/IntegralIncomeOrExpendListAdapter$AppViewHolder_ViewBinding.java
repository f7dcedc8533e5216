/*
 * Connects the time, score and type TextViews of one points-history row to
 * IntegralIncomeOrExpendListAdapter.AppViewHolder. The constructor looks each one up by id in the
 * row's root view. unbind() releases them and throws if called a second time.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class IntegralIncomeOrExpendListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    public IntegralIncomeOrExpendListAdapter.AppViewHolder target;

    @UiThread
    public IntegralIncomeOrExpendListAdapter$AppViewHolder_ViewBinding(IntegralIncomeOrExpendListAdapter.AppViewHolder
                                                                               target, View source) {
        // Kept so that unbind() nulls the same holder's fields.
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is missing
        // or is not a TextView.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'mTvTime'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score,
                "field 'mTvScore'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type,
                "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralIncomeOrExpendListAdapter.AppViewHolder target = this.target;
        // After the first unbind() target is null, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvScore = null;
        target.mTvType = null;
    }
}
