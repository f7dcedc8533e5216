/*
 * Wraps a layout whose root is a LinearLayout in an object that holds direct references to six of
 * its child views, so callers can reach them without repeated findViewById calls. inflate builds
 * the view tree from the layout resource and hands it to bind. Callers that already have a tree
 * can call bind directly. bind looks up every required child and either returns a fully populated
 * binding or throws, so an instance it returns never carries a null field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityCommentDetailBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout, and getRoot exposes it as the
   * binding's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnPraise;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llInputComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraiseNum;

  public AppActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnPraise, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull LinearLayout llInputComment, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComment, @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.btnPraise = btnPraise;
    this.layoutRefresh = layoutRefresh;
    this.llInputComment = llInputComment;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent to build the root's
    // layout params. Attaching is then done by the step below.
    View root = inflater.inflate(R.layout.app_activity_comment_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException. The one-argument inflate always passes null and false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCommentDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.btn_praise;
      // findChildViewById searches the views below rootView, not rootView itself. If the view
      // found under this id is not an AlphaButton, the assignment throws ClassCastException.
      AlphaButton btnPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnPraise == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_input_comment;
      LinearLayout llInputComment = ViewBindings.findChildViewById(rootView, id);
      if (llInputComment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root class makes bind
      // throw ClassCastException here, after all six lookups have succeeded.
      return new AppActivityCommentDetailBinding((LinearLayout) rootView, btnPraise, layoutRefresh,
          llInputComment, recyclerView, tvComment, tvPraiseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
