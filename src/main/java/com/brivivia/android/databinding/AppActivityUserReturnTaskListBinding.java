/*
 * Holds typed references to the views of the app_activity_user_return_task_list layout, so callers
 * skip repeated id lookups. The inflate overloads build the view tree from that layout and hand it
 * to bind. A caller can also pass an already inflated tree straight to bind. bind finds twelve
 * child views by id in a fixed order and calls the constructor only after every lookup has
 * returned a view. The first missing view stops binding with a NullPointerException that names its
 * resource id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;

public final class AppActivityUserReturnTaskListBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind receives it as a plain View and casts it to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewReward;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRw;

  @NonNull
  public final TimerTextView tvTimer;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the given views as they are, with no lookups or checks, so any caller other than bind
   * must supply correct, non-null views itself.
   */
  public AppActivityUserReturnTaskListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerViewReward, @NonNull RecyclerView recyclerViewTask,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvReturn,
      @NonNull TextView tvReward, @NonNull TextView tvRw, @NonNull TimerTextView tvTimer,
      @NonNull LinearLayout viewContent, @NonNull NestedScrollView viewScroll,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutTitle = layoutTitle;
    this.recyclerViewReward = recyclerViewReward;
    this.recyclerViewTask = recyclerViewTask;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvReturn = tvReturn;
    this.tvReward = tvReward;
    this.tvRw = tvRw;
    this.tvTimer = tvTimer;
    this.viewContent = viewContent;
    this.viewScroll = viewScroll;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to resolve against, and the
   * root is not attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static AppActivityUserReturnTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityUserReturnTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and bind needs that root to search and cast. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.app_activity_user_return_task_list, parent, false);
    // The root joins parent only on request; passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each id in turn. rootView must be a FrameLayout, or the
   * cast on return throws ClassCastException.
   */
  @NonNull
  public static AppActivityUserReturnTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if iv_bg is found but layout_title is not, id still holds R.id.layout_title at
      // the break, so the message names that id and the later ten lookups never run.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_reward;
      RecyclerView recyclerViewReward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReward == null) {
        break missingId;
      }

      id = R.id.recycler_view_task;
      RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_rw;
      TextView tvRw = ViewBindings.findChildViewById(rootView, id);
      if (tvRw == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // The assignment checks the found view's class, so a plain TextView at tv_timer fails here
      // with ClassCastException rather than returning null.
      TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so a binding made here never has a null
      // field.
      return new AppActivityUserReturnTaskListBinding((FrameLayout) rootView, ivBg, layoutTitle,
          recyclerViewReward, recyclerViewTask, swipeRefreshLayout, tvReturn, tvReward, tvRw,
          tvTimer, viewContent, viewScroll, viewStatus);
    }
    // getResourceName turns the numeric id into its package-qualified type/name form, so the
    // message says which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
