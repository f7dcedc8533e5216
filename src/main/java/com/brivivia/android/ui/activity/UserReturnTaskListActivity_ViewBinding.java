/*
 * Binds the ten views of the return-task screen into the activity's public fields, failing fast if
 * any id is missing from the layout, and clears them again in unbind. No click listeners are set
 * here, so unbind only has fields to null.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;

public class UserReturnTaskListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  public UserReturnTaskListActivity target;

  @UiThread
  public UserReturnTaskListActivity_ViewBinding(UserReturnTaskListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReturnTaskListActivity_ViewBinding(UserReturnTaskListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type, naming the field in
    // the message.
    target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
    // Plain View lookup with no cast, since the field is typed View.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
    target.mRvRewards = Utils.findRequiredViewAsType(source, R.id.recycler_view_reward, "field 'mRvRewards'", RecyclerView.class);
    target.mRvTasks = Utils.findRequiredViewAsType(source, R.id.recycler_view_task, "field 'mRvTasks'", RecyclerView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TimerTextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReturnTaskListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity check for null later, as onDestroy does with the
    // timer.
    target.mViewScroll = null;
    target.mViewStatus = null;
    target.mLayoutTitle = null;
    target.mViewContent = null;
    target.mRvRewards = null;
    target.mRvTasks = null;
    target.mTvTimer = null;
    target.mSwipeRefreshLayout = null;
    target.mTvReward = null;
    target.mTvReturn = null;
  }
}
