/*
 * Connects the fragment's three clickable header views to its onClick method. The constructor
 * looks up each view by id in the source view, keeps a reference to it and installs a debouncing
 * listener that calls the fragment. unbind removes those listeners and clears every reference, and
 * it may be called only once.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class OverbalanceMarketFragment_ViewBinding implements Unbinder {

    public OverbalanceMarketFragment target;
    public View layoutClassTypeView;
    public View ivDeleteView;
    public View layoutSearchView;

    @UiThread
    public OverbalanceMarketFragment_ViewBinding(final OverbalanceMarketFragment fragment, View source) {
        this.target = fragment;

        // findRequiredView throws if the id is absent from the source view; the text names the
        // method in the resulting error message.
        View view = Utils.findRequiredView(source, R.id.layout_class_type, "method 'onClick'");
        this.layoutClassTypeView = view;
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        fragment.onClick(view);
                    }
                });

        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        this.ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        fragment.onClick(view);
                    }
                });

        view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
        this.layoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        fragment.onClick(view);
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the views are, so a second unbind hits this check and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        layoutClassTypeView.setOnClickListener(null);
        layoutClassTypeView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
    }

}
