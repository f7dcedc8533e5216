/*
 * Connects an AppViewHolder to the views of one inflated row and later releases them. The
 * constructor runs once per holder, looks up five child views by id and stores each one in the
 * holder's matching public field. unbind reverses that, and calling it a second time throws.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class SearchSaleAppAdapter$AppViewHolder_ViewBinding implements Unbinder {
    public SearchSaleAppAdapter.AppViewHolder target;

    @UiThread
    public SearchSaleAppAdapter$AppViewHolder_ViewBinding(SearchSaleAppAdapter.AppViewHolder appViewHolder, View view) {
        this.target = appViewHolder;
        // Each lookup passes the layout id, a label naming the holder field, and the class the
        // view must have.
        appViewHolder.ivIcon = ViewFinder.findViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        appViewHolder.tvAppName = ViewFinder.findViewAsType(view, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        appViewHolder.tvClassName = ViewFinder.findViewAsType(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        appViewHolder.tvDesc = ViewFinder.findViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        appViewHolder.mTvSuffixTag = ViewFinder.findViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSaleAppAdapter.AppViewHolder appViewHolder = this.target;
        if (appViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the IllegalStateException above.
        this.target = null;
        appViewHolder.ivIcon = null;
        appViewHolder.tvAppName = null;
        appViewHolder.tvClassName = null;
        appViewHolder.tvDesc = null;
        appViewHolder.mTvSuffixTag = null;
    }
}
