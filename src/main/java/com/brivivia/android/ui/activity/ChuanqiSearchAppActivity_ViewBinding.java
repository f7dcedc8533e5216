/*
 * Binds ChuanqiSearchAppActivity's views, in the Butter Knife style. The constructor finds each
 * required view under the root, stores it in the activity's fields, and gives the four clickable
 * ones debouncing listeners that forward to the activity's onClick. unbind reverses both steps and
 * may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosChuanQiFlowLayout;

/**
 * Keeps the target and the four clickable views so unbind can detach exactly the listeners that
 * were set.
 */
public class ChuanqiSearchAppActivity_ViewBinding implements Unbinder {
    public ChuanqiSearchAppActivity target;

    public View viewSearch;

    public View viewDelete;

    public View viewHistoryDel;

    public View viewBack;

    @UiThread
    public ChuanqiSearchAppActivity_ViewBinding(ChuanqiSearchAppActivity target) {
        // Uses the window's decor view as the root, so every id bound below must exist in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChuanqiSearchAppActivity_ViewBinding(final ChuanqiSearchAppActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        viewSearch = view;
        // The debouncing listener drops rapid repeat clicks. The activity's own performClick on
        // tv_search also goes through this listener, so tag taps and the initial extra search are
        // handled here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_history is bound as a plain View with no listener, so no cast or tracking field
        // is needed.
        target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
        view = Utils.findRequiredView(source, R.id.iv_history_del, "field 'mIvClearHistory' and method 'onClick'");
        target.mIvClearHistory = view;
        viewHistoryDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutHistoryKeys = Utils.findRequiredViewAsType(source, R.id.layout_history_keys, "field 'mLayoutHistoryKeys'", TagInfosChuanQiFlowLayout.class);
        // btn_back sets no field; it is kept only so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of touching views that have
        // been released.
        ChuanqiSearchAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtKeyword = null;
        target.mTvSearch = null;
        target.mIvDelete = null;
        target.mLayoutHistory = null;
        target.mIvClearHistory = null;
        target.mLayoutHistoryKeys = null;

        // Detaching each listener removes the anonymous class that holds the activity, so the
        // views no longer refer to it.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewHistoryDel.setOnClickListener(null);
        viewHistoryDel = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
