/*
 * Binds and clears the three slot containers of one page in the paged game list, as ButterKnife's
 * Unbinder. Each page row must hold layout1 to layout3 as ViewGroups, or the required lookups in
 * the constructor throw.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class HomePageGameHView$ViewHolder_ViewBinding implements Unbinder {
    public HomePageGameHView.ViewHolder target;

    @UiThread
    public HomePageGameHView$ViewHolder_ViewBinding(HomePageGameHView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.layout1 = Utils.findRequiredViewAsType(view, R.id.layout1, "field 'layout1'", ViewGroup.class);
        viewHolder.layout2 = Utils.findRequiredViewAsType(view, R.id.layout2, "field 'layout2'", ViewGroup.class);
        viewHolder.layout3 = Utils.findRequiredViewAsType(view, R.id.layout3, "field 'layout3'", ViewGroup.class);
    }

    /**
     * Only the first call succeeds. target is cleared first, so a second call reaches the null
     * check and throws.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomePageGameHView.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.layout1 = null;
        viewHolder.layout2 = null;
        viewHolder.layout3 = null;
    }
}
