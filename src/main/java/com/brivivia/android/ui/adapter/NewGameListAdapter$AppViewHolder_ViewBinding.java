/*
 * Extends the common app-row binding with four fields for the new-game row: top divider, date
 * title, header layout and open time. The superclass constructor binds the shared fields first.
 * unbind clears this class's four fields before the superclass clears its own.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class NewGameListAdapter$AppViewHolder_ViewBinding extends AppListCommonPartAdapter$CommonViewHolder_ViewBinding {
    /**
     * Keeps the holder under its own name, target4, so it does not clash with the superclass's
     * target field.
     */
    public NewGameListAdapter.AppViewHolder target4;

    @UiThread
    public NewGameListAdapter$AppViewHolder_ViewBinding(NewGameListAdapter.AppViewHolder target, View view) {
        super(target, view);
        this.target4 = target;
        target.mViewDividerTop = Utils.findRequiredView(view, R.id.view_divider_top, "field 'mViewDividerTop'");
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(view, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(view, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
    }

    @Override // com.brivivia.android.ui.adapter.AppListCommonPartAdapter$CommonViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        NewGameListAdapter.AppViewHolder target = this.target4;
        if (target != null) {
            this.target4 = null;
            target.mViewDividerTop = null;
            target.mTvTitle = null;
            target.mLayoutTop = null;
            target.mTvOpenTime = null;
            // Runs only after this class's fields are cleared; if the bindings are already
            // cleared, the superclass is never reached because the exception is thrown first.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
