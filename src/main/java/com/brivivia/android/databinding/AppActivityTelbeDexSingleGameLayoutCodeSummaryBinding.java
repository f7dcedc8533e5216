/*
 * Gives typed access to the two text views of the code summary layout, the refund amount and the
 * refunded count. Instances come from inflate or bind. Inflate always ends in bind, which looks up
 * both ids in order and throws if either one is absent.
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

/**
 * Binding for R.layout.app_activity_telbe_dex_single_game_layout_code_summary: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundedCount;

  private AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundedCount) {
    this.rootView = rootView;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundedCount = tvRefundedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to the parent by hand after inflating, so the root returned is always the
    // layout itself, never the parent.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game_layout_code_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path below can name whichever view was not
      // found. If both are missing, tv_refund_amount is reported because it is checked first.
      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refunded_count;
      TextView tvRefundedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedCount == null) {
        break missingId;
      }

      // This requires the root of the layout to be a LinearLayout, because getRoot is typed to
      // return one.
      return new AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding((LinearLayout) rootView, tvRefundAmount, tvRefundedCount);
    }
    // Runs only after a break out of the labeled block, since a block that completes has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
