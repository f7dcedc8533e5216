/*
 * Binds SubmitStrategyActivity: the recycler view and both text fields are looked up and typed
 * into the activity's fields, and the submit button is also stored so its debounced click can call
 * onViewClicked. unbind nulls every bound field, detaches the submit listener and throws if run a
 * second time.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;
import butterknife.internal.Utils;

public class SubmitStrategyActivity_ViewBinding implements Unbinder {

    public SubmitStrategyActivity target;

    public View submitView;
    @UiThread
    public SubmitStrategyActivity_ViewBinding(SubmitStrategyActivity target) {
        // Defaults the search root to the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitStrategyActivity_ViewBinding(final SubmitStrategyActivity target, View source) {
        this.target = target;

        target.mRecyclerView= ViewFinder.findViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtTitle= ViewFinder.findViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent= ViewFinder.findViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);

        View view;
        view = ViewFinder.findView(source, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit' and method 'onViewClicked'");
        target.mTvTitleTextSubmit = Utils.castView(view, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit'", Button.class);
        // Held only so that unbind can clear this listener.
        submitView = view;
        // Rapid repeated taps on submit are debounced before they reach onViewClicked.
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
        SubmitStrategyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mRecyclerView = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.mTvTitleTextSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
