/*
 * Binds the trial task detail list layout, whose root is a FrameLayout, into typed fields, one of
 * which is a nested binding for the view under layout_app_item. inflate builds the tree and calls
 * bind; bind finds each id in order and hands the layout_app_item view to
 * AppItemAppNewPartBinding.bind, so that sub-layout's views are reached through layoutAppItem
 * rather than directly. An instance is built only after all twelve lookups succeed; when one
 * returns null, an exception names that id.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityTrialTaskDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AlphaButton btTrialState;

  @NonNull
  public final ImageView ivBg;

  /**
   * Holds another binding object rather than a view, built in bind from the view found under
   * layout_app_item.
   */
  @NonNull
  public final AppItemAppNewPartBinding layoutAppItem;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvIntegralDesc;

  @NonNull
  public final TimerTextView tvTimer;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final View viewStatus;

  /**
   * Takes the nested binding already built and performs no lookups or checks, so a caller using it
   * directly must supply views from one tree.
   */
  public AppActivityTrialTaskDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull AlphaButton btTrialState, @NonNull ImageView ivBg,
      @NonNull AppItemAppNewPartBinding layoutAppItem, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvIntegralDesc,
      @NonNull TimerTextView tvTimer, @NonNull LinearLayout viewContent,
      @NonNull NestedScrollView viewScroll, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btTrialState = btTrialState;
    this.ivBg = ivBg;
    this.layoutAppItem = layoutAppItem;
    this.layoutFrame = layoutFrame;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvIntegralDesc = tvIntegralDesc;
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

  @NonNull
  public static AppActivityTrialTaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTrialTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own FrameLayout root,
    // which bind casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.app_activity_trial_task_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTrialTaskDetailListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_trial_state;
      AlphaButton btTrialState = ViewBindings.findChildViewById(rootView, id);
      if (btTrialState == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_app_item;
      // Looked up as plain View because it is only handed on to the nested binding's bind as the
      // root of that sub-layout.
      View layoutAppItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppItem == null) {
        break missingId;
      }
      // Called right after the null check, so it never receives null, and it runs before
      // layout_frame and the later ids are looked up.
      AppItemAppNewPartBinding binding_layoutAppItem = AppItemAppNewPartBinding.bind(layoutAppItem);

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_integral_desc;
      TextView tvIntegralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDesc == null) {
        break missingId;
      }

      id = R.id.tv_timer;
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

      // Passes the nested binding, not the raw layout_app_item view, in fourth position to match
      // the constructor's parameter type; the root cast requires a FrameLayout.
      return new AppActivityTrialTaskDetailListBinding((FrameLayout) rootView, btTrialState, ivBg,
          binding_layoutAppItem, layoutFrame, layoutTitle, recyclerView, swipeRefreshLayout,
          tvIntegralDesc, tvTimer, viewContent, viewScroll, viewStatus);
    }
    // id still holds the last id assigned before the break, so the message names the first of this
    // method's lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
