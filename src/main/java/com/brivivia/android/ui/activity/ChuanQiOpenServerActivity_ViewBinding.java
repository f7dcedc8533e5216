/*
 * Binds the views of ChuanQiOpenServerActivity from its root view, routes their clicks to
 * onViewClick, and undoes both in unbind. The constructor looks up each required view by id and
 * casts the ones the activity keeps as fields. It then attaches a debouncing listener to the seven
 * clickable views and stores those views in its own fields, so unbind can detach the listeners
 * later. unbind clears the activity's fields first, then the listeners, and works only once per
 * binding.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuanQiOpenServerActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    public ChuanQiOpenServerActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners; btn_back,
     * layout_search and tv_search have no matching field in the activity.
     */
    public View viewEtKeyword;

    public View viewBtnToday;

    public View viewBtnFuture;

    public View viewBtnHistory;

    public View viewBtnBack;

    public View viewLayoutSearch;

    public View viewTvSearch;

    @UiThread
    public ChuanQiOpenServerActivity_ViewBinding(final ChuanQiOpenServerActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message names the
        // field and method that needed it, so the error points at this binding.
        view = Utils.findRequiredView(source, R.id.et_keyword, "field 'mEtKeyword' and method 'onViewClick'");
        target.mEtKeyword = Utils.castView(view, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
        this.viewEtKeyword = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
        // doClick; all seven listeners here call the same onViewClick, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_today, "field 'mBtnToday' and method 'onViewClick'");
        target.mBtnToday = Utils.castView(view, R.id.btn_today, "field 'mBtnToday'", Button.class);
        this.viewBtnToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_future, "field 'mBtnFuture' and method 'onViewClick'");
        target.mBtnFuture = Utils.castView(view, R.id.btn_future, "field 'mBtnFuture'", Button.class);
        this.viewBtnFuture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_history, "field 'mBtnHistory' and method 'onViewClick'");
        target.mBtnHistory = Utils.castView(view, R.id.btn_history, "field 'mBtnHistory'", Button.class);
        this.viewBtnHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These two views only fill activity fields; they get no listener, so this class keeps no
        // field for them.
        target.mLayoutNewestTime = Utils.findRequiredView(source, R.id.layout_newest_time, "field 'mLayoutNewestTime'");
        target.mTvNewestTime = Utils.findRequiredViewAsType(source, R.id.tv_newest_time, "field 'mTvNewestTime'", TextView.class);
        // The assignment chain stores the found view both in the local used for the listener and
        // in the field that unbind needs later.
        this.viewBtnBack = view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        this.viewLayoutSearch = view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        this.viewTvSearch = view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // twice.
        ChuanQiOpenServerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the rest of the work, so the binding counts as cleared even
            // if a later step throws.
            this.target = null;

            target.mEtKeyword = null;
            target.mBtnToday = null;
            target.mBtnFuture = null;
            target.mBtnHistory = null;
            target.mLayoutNewestTime = null;
            target.mTvNewestTime = null;

            // Each listener is detached with setOnClickListener(null), so the views no longer call
            // back into the activity after unbind.
            this.viewEtKeyword.setOnClickListener(null);

            this.viewEtKeyword = null;

            this.viewBtnToday.setOnClickListener(null);

            this.viewBtnToday = null;

            this.viewBtnFuture.setOnClickListener(null);

            this.viewBtnFuture = null;

            this.viewBtnHistory.setOnClickListener(null);
            this.viewBtnHistory = null;
            this.viewBtnBack.setOnClickListener(null);
            this.viewBtnBack = null;
            this.viewLayoutSearch.setOnClickListener(null);
            this.viewLayoutSearch = null;
            this.viewTvSearch.setOnClickListener(null);
            this.viewTvSearch = null;
        }
    }
}
