/*
 * Wires SubmitQAActivity's views and click handlers. The constructor looks up each view by id
 * under a root and stores it in the activity's fields, and clicks on the service text and the
 * submit button reach onViewClicked through debouncing listeners. The clickable views are also
 * kept in fields so that unbind can detach their listeners later; unbind clears everything and may
 * run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;
import butterknife.internal.Utils;

public class SubmitQAActivity_ViewBinding implements Unbinder {

    public SubmitQAActivity target;

    public View serviceView;

    public View submitView;
    @UiThread
    public SubmitQAActivity_ViewBinding(SubmitQAActivity target) {
        // With no explicit root, the activity window's decor view is searched, so the layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitQAActivity_ViewBinding(final SubmitQAActivity target, View source) {
        this.target = target;

        target.mEtContent= ViewFinder.findViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);

        View view;
        view = ViewFinder.findView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
        target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
        // Kept so unbind can remove this listener after the activity's fields are nulled.
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutTips = ViewFinder.findViewAsType(source, R.id.layout_tips, "field 'mLayoutTips'", LinearLayout.class);

        view = ViewFinder.findView(source, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit' and method 'onViewClicked'");
        target.mTvTitleTextSubmit = Utils.castView(view, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitQAActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of dereferencing views that were already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtContent = null;
        target.mTvService = null;
        target.mLayoutTips = null;
        target.mTvTitleTextSubmit = null;

        serviceView.setOnClickListener(null);
        serviceView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
