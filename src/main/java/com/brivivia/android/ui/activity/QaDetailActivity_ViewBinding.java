/*
 * Connects the layout_answer view in the activity's layout to QaDetailActivity.onClick, and
 * disconnects it again in unbind. Binding happens entirely in the constructor, and unbind may run
 * only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QaDetailActivity_ViewBinding implements Unbinder {
  public QaDetailActivity target;

  public View view2131296286;

  @UiThread
  public QaDetailActivity_ViewBinding(QaDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaDetailActivity_ViewBinding(final QaDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if layout_answer is absent, and names the bound method in the error
    // text.
    view = Utils.findRequiredView(source, R.id.layout_answer, "method 'onClick'");
    view2131296286 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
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
    QaDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
  }
}
