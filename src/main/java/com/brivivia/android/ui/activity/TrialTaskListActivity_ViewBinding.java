/*
 * Assigns the three views TrialTaskListActivity uses for its title bar, found from the window's
 * decor view, and clears them again on unbind; nothing here handles clicks.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class TrialTaskListActivity_ViewBinding implements Unbinder {
  public TrialTaskListActivity target;

  @UiThread
  public TrialTaskListActivity_ViewBinding(TrialTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialTaskListActivity_ViewBinding(TrialTaskListActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing, and the typed ones also throw if the view is
    // not a LinearLayout.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialTaskListActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mLayoutTitle = null;
    target.mViewContent = null;
  }
}
