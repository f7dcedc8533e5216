/*
 * Adds the ranking views of the one-week new-game row on top of the common app-row binding: root
 * layout, rank image and rank number. The superclass binds the shared fields first. unbind clears
 * these three fields and then delegates to the superclass.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class NewGameOnewWeekListAdapter$ViewHolder_ViewBinding extends AppListCommonPartAdapter$CommonViewHolder_ViewBinding {
    /**
     * Named target5 to stay separate from the superclass's own target field.
     */
    public NewGameOnewWeekListAdapter.ViewHolder target5;

    @UiThread
    public NewGameOnewWeekListAdapter$ViewHolder_ViewBinding(NewGameOnewWeekListAdapter.ViewHolder target, View view) {
        super(target, view);
        this.target5 = target;
        target.mLayoutRootView = Utils.findRequiredView(view, R.id.layout_root_view, "field 'mLayoutRootView'");
        target.ivSort = Utils.findRequiredViewAsType(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    }

    @Override // com.brivivia.android.ui.adapter.AppListCommonPartAdapter$CommonViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        NewGameOnewWeekListAdapter.ViewHolder target = this.target5;
        if (target != null) {
            this.target5 = null;
            target.mLayoutRootView = null;
            target.ivSort = null;
            target.tvSort = null;
            // Called after the local fields are cleared, so each level of the binding clears only
            // its own fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
