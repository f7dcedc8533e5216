/*
 * Exposes the LinearLayout root of app_activity_strategy_detail together with three AlphaButton
 * fields, two inner LinearLayouts, a SwipeRefreshLayout and a RecyclerView. inflate builds the
 * tree, optionally adds it to a parent and passes it to bind; bind looks up the seven ids in
 * declaration order and either returns a fully populated instance or throws naming the first id it
 * could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnFavor;

  @NonNull
  public final AlphaButton btnPraise;

  @NonNull
  public final AlphaButton btnShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public AppActivityStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnFavor, @NonNull AlphaButton btnPraise, @NonNull AlphaButton btnShare,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutComment,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnFavor = btnFavor;
    this.btnPraise = btnPraise;
    this.btnShare = btnShare;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_strategy_detail, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's own
    // LinearLayout; a true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityStrategyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block; if btn_praise were missing, btn_favor
    // would already be found, id would hold R.id.btn_praise, and btn_share through recycler_view
    // would not be searched.
    missingId: {
      id = R.id.btn_favor;
      AlphaButton btnFavor = ViewBindings.findChildViewById(rootView, id);
      if (btnFavor == null) {
        break missingId;
      }

      id = R.id.btn_praise;
      AlphaButton btnPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnPraise == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AlphaButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout; another root type raises ClassCastException
      // at this cast.
      return new AppActivityStrategyDetailBinding((LinearLayout) rootView, btnFavor, btnPraise,
          btnShare, layoutBottom, layoutComment, layoutRefresh, recyclerView);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
