package com.brivivia.android.ui2.taskcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import f.f_2;

/**
 * Fills the three annotated views of the fragment from source. unbind clears them again.
 */
public class TaskCenterListFragment_ViewBinding implements Unbinder {
  public TaskCenterListFragment target;

  @UiThread
  public TaskCenterListFragment_ViewBinding(TaskCenterListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = f_2.f(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutBottom = f_2.f(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTvTaskTips = f_2.f(source, R.id.tv_task_tips, "field 'mTvTaskTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterListFragment target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared, so
    // this binding can't be used afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutBottom = null;
    target.mTvTaskTips = null;
  }
}
