/*
 * Connects the fragment's three annotated view fields to views found by id in the given root,
 * failing if any view is missing or of the wrong type. unbind clears those fields and the target
 * reference, so it can run only once.
 */
package com.brivivia.android.ui2.taskcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class TaskCenterListFragment_ViewBinding implements Unbinder {
  public TaskCenterListFragment target;

  @UiThread
  public TaskCenterListFragment_ViewBinding(TaskCenterListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTvTaskTips = Utils.findRequiredViewAsType(source, R.id.tv_task_tips, "field 'mTvTaskTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterListFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutBottom = null;
    target.mTvTaskTips = null;
  }
}
