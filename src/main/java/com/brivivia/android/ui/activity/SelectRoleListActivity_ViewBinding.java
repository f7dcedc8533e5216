/*
 * Wires SelectRoleListActivity's done button. The two-argument constructor looks up the required
 * btn_done view under the given root, stores it in mBtnDone as a TextView and routes debounced
 * clicks to onViewClicked. It keeps the view so that unbind can detach the listener and clear both
 * references.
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

public class SelectRoleListActivity_ViewBinding implements Unbinder {
  public SelectRoleListActivity target;

  public View doneButtonView;

  @UiThread
  public SelectRoleListActivity_ViewBinding(SelectRoleListActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleListActivity_ViewBinding(final SelectRoleListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onViewClicked'");
    target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", TextView.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleListActivity target = this.target;
    // unbind can run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDone = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
