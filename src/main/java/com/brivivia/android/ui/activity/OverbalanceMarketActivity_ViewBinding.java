/*
 * Wires the title-bar share and apply-record views of OverbalanceMarketActivity to its onClick
 * through debouncing listeners, and detaches both on unbind.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OverbalanceMarketActivity_ViewBinding implements Unbinder {
    public OverbalanceMarketActivity target;

    /**
     * These views are kept so that unbind can remove their listeners.
     */
    public View applyRecordView;
    public View shareView;
    @UiThread
    public OverbalanceMarketActivity_ViewBinding(OverbalanceMarketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverbalanceMarketActivity_ViewBinding(OverbalanceMarketActivity target, View source) {
        this.target = target;

        // Both views are required; findRequiredView throws if either id is absent from source.
        shareView = Utils.findRequiredView(source, R.id.iv_title_share, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until its reset, posted to the main
        // thread, has run, so a quick double tap does not open the dialog or record screen twice.
        shareView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        applyRecordView = Utils.findRequiredView(source, R.id.iv_title_apply_record, "method 'onClick'");
        applyRecordView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OverbalanceMarketActivity target = this.target;
        // unbind may run only once, and a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The listeners are removed so the views stop holding the activity through them.
        shareView.setOnClickListener(null);
        shareView = null;
        applyRecordView.setOnClickListener(null);
        applyRecordView = null;
    }
}
