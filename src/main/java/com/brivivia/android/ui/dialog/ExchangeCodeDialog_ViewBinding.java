/*
 * Binds the title and RecyclerView of an ExchangeCodeDialog and forwards debounced clicks on
 * btn_close to its onClick. unbind clears them and can succeed only once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExchangeCodeDialog_ViewBinding implements Unbinder {
  public ExchangeCodeDialog target;

  public View closeView;

  @UiThread
  public ExchangeCodeDialog_ViewBinding(ExchangeCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeDialog_ViewBinding(final ExchangeCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The close view is kept only to attach its listener and later remove it. It is not stored on
    // the dialog.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    closeView = view;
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
    ExchangeCodeDialog target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
