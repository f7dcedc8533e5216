/*
 * Wires QAListActivity's views by id. The about link is stored in mTvAboutQa, and both it and the
 * ask row forward clicks to the activity's onClick through debouncing listeners. unbind reverses
 * this and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QAListActivity_ViewBinding implements Unbinder {
    public QAListActivity target;

    /**
     * Keep the two clicked views so that unbind can detach their listeners.
     */
    public View view2131299292;
    public View view2131297678;

    @UiThread
    public QAListActivity_ViewBinding(QAListActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QAListActivity_ViewBinding(final QAListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description, naming the field and method, when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_about_qa, "field 'mTvAboutQa' and method 'onClick'");
        target.mTvAboutQa = Utils.findRequiredViewAsType(view, R.id.tv_about_qa, "field 'mTvAboutQa'", TextView.class);
        view2131299292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_question, "method 'onClick'");
        view2131297678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QAListActivity target = this.target;
        // A second call throws. The target is cleared before the fields, so the binding holds no
        // activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAboutQa = null;

        view2131299292.setOnClickListener(null);
        view2131299292 = null;
        view2131297678.setOnClickListener(null);
        view2131297678 = null;
    }
}
