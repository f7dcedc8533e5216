/*
 * Binds the app_fragment_vip_detail layout: a LinearLayout root with seven required children. Two
 * are GradientImageViews, two are LinearLayouts, and the rest are a VipEquityDetailView, a
 * VipEquityEntranceView and a TextView. inflate creates the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and returns a binding only when all seven exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientImageView;
import com.brivivia.android.ui2.vip.widget.VipEquityDetailView;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;

public final class AppFragmentVipDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GradientImageView equityTitleLeft;

  @NonNull
  public final GradientImageView equityTitleRight;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final VipEquityDetailView equityDetailView;

  @NonNull
  public final VipEquityEntranceView equityEntranceView;

  @NonNull
  public final TextView tvTitle;

  public AppFragmentVipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GradientImageView equityTitleLeft, @NonNull GradientImageView equityTitleRight,
      @NonNull LinearLayout layoutShowMore, @NonNull LinearLayout llTop,
      @NonNull VipEquityDetailView equityDetailView,
      @NonNull VipEquityEntranceView equityEntranceView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.equityTitleLeft = equityTitleLeft;
    this.equityTitleRight = equityTitleRight;
    this.layoutShowMore = layoutShowMore;
    this.llTop = llTop;
    this.equityDetailView = equityDetailView;
    this.equityEntranceView = equityEntranceView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, so the addView below is
    // the only attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_fragment_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentVipDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    // Seven lookups run in this order: iv_equity_title_left, iv_equity_title_right,
    // layout_show_more, ll_top, ll_vip_equity_detail_view, rv_equity_entrance, tv_title. If both
    // ll_top and tv_title are missing, only ll_top is reported.
    missingId: {
      // The two equity title fields come from ids with an iv_ prefix, and each lookup is typed as
      // GradientImageView, so the views under those ids must be of that type.
      id = R.id.iv_equity_title_left;
      GradientImageView equityTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (equityTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_equity_title_right;
      GradientImageView equityTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (equityTitleRight == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The equityDetailView field is filled from the id ll_vip_equity_detail_view, which must
      // hold a VipEquityDetailView.
      id = R.id.ll_vip_equity_detail_view;
      VipEquityDetailView equityDetailView = ViewBindings.findChildViewById(rootView, id);
      if (equityDetailView == null) {
        break missingId;
      }

      // The equityEntranceView field is read from the id rv_equity_entrance, which must hold a
      // VipEquityEntranceView, because the lookup's type comes from this declared variable.
      id = R.id.rv_equity_entrance;
      VipEquityEntranceView equityEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (equityEntranceView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found; the cast still throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new AppFragmentVipDetailBinding((LinearLayout) rootView, equityTitleLeft,
          equityTitleRight, layoutShowMore, llTop, equityDetailView, equityEntranceView, tvTitle);
    }
    // getResourceName converts the failing numeric id into its full resource name, so the message
    // points to the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
