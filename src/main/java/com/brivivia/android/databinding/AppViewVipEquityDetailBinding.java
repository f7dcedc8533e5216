/*
 * Binds R.layout.app_view_vip_equity_detail to a LinearLayout root and nine child views: five
 * TextViews, a RecyclerView, a RoundedCornerLayout and two nested layouts. Both inflate overloads
 * pass the inflated root to bind. bind looks up each child by ID in the order the fields are
 * declared. It either returns a fully populated binding or throws, naming the first absent ID. The
 * object only carries final references, so filling the text and setting up the list are left to
 * the caller.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.widget.RoundedCornerLayout;

public final class AppViewVipEquityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final LinearLayout layoutGoToTop;

  @NonNull
  public final RelativeLayout layoutReceive;

  @NonNull
  public final RoundedCornerLayout layoutSheetClipRound;

  /**
   * Found here but not configured. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSheet;

  @NonNull
  public final TextView tvCanReceiveTips;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvGoToTop;

  @NonNull
  public final TextView tvHtmlContent;

  /**
   * Takes the views without checking them. Only bind verifies that each one exists before it calls
   * this constructor.
   */
  public AppViewVipEquityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReceive, @NonNull LinearLayout layoutGoToTop,
      @NonNull RelativeLayout layoutReceive, @NonNull RoundedCornerLayout layoutSheetClipRound,
      @NonNull RecyclerView recyclerViewSheet, @NonNull TextView tvCanReceiveTips,
      @NonNull TextView tvCoinNum, @NonNull TextView tvGoToTop, @NonNull TextView tvHtmlContent) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.layoutGoToTop = layoutGoToTop;
    this.layoutReceive = layoutReceive;
    this.layoutSheetClipRound = layoutSheetClipRound;
    this.recyclerViewSheet = recyclerViewSheet;
    this.tvCanReceiveTips = tvCanReceiveTips;
    this.tvCoinNum = tvCoinNum;
    this.tvGoToTop = tvGoToTop;
    this.tvHtmlContent = tvHtmlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewVipEquityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVipEquityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams match the parent. Attaching
    // happens separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_vip_equity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewVipEquityDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break leaves id holding the ID that just failed. For example, if layout_receive is
    // missing, id is R.id.layout_receive, and the six lookups after it are skipped.
    missingId: {
      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.layout_go_to_top;
      LinearLayout layoutGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoToTop == null) {
        break missingId;
      }

      id = R.id.layout_receive;
      RelativeLayout layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.layout_sheet_clip_round;
      // A view found under this ID that is not a RoundedCornerLayout causes a ClassCastException
      // here, not a null.
      RoundedCornerLayout layoutSheetClipRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetClipRound == null) {
        break missingId;
      }

      id = R.id.recycler_view_sheet;
      RecyclerView recyclerViewSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSheet == null) {
        break missingId;
      }

      id = R.id.tv_can_receive_tips;
      TextView tvCanReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCanReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_go_to_top;
      TextView tvGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTop == null) {
        break missingId;
      }

      id = R.id.tv_html_content;
      TextView tvHtmlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. It matches the return type of
      // getRoot.
      return new AppViewVipEquityDetailBinding((LinearLayout) rootView, btnReceive, layoutGoToTop,
          layoutReceive, layoutSheetClipRound, recyclerViewSheet, tvCanReceiveTips, tvCoinNum,
          tvGoToTop, tvHtmlContent);
    }
    // The full resource name from getResourceName makes the message point at the exact layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
