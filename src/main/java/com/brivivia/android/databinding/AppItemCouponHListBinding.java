/*
 * Keeps direct references to the thirteen views of the app_item_coupon_h_list layout so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * of the twelve required children by id in a fixed order and calls the constructor only when all
 * are found, so a binding is never partly filled. The root must itself be a LinearLayout. The
 * class has no mutable or static state, so one binding can be created for each inflated item view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemCouponHListBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot also returns; the other twelve fields are descendants
   * that bind found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnGo;

  @NonNull
  public final ImageView ivCornerTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only stores the views it is given and checks none of them, so bind is the path that guarantees
   * every argument is non-null. Callers that use the constructor directly take on that rule.
   */
  public AppItemCouponHListBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnGo,
      @NonNull ImageView ivCornerTag, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutProgress,
      @NonNull TextView tvCoin, @NonNull TextView tvFinishTime, @NonNull TextView tvLimit,
      @NonNull TextView tvProgress, @NonNull TextView tvTime, @NonNull TextView tvValue,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivCornerTag = ivCornerTag;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.layoutProgress = layoutProgress;
    this.tvCoin = tvCoin;
    this.tvFinishTime = tvFinishTime;
    this.tvLimit = tvLimit;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that add the root to a container themselves; with no parent, the inflater has no
   * container from which to build the root's layout parameters.
   */
  @NonNull
  public static AppItemCouponHListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters matching that container,
   * and always with attachToRoot false. With true, the inflater would return the parent rather
   * than the item root that bind needs.
   */
  @NonNull
  public static AppItemCouponHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_coupon_h_list, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById, which searches beneath rootView. It
   * stops at the first id that is absent.
   */
  @NonNull
  public static AppItemCouponHListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. For example, if tv_coin and tv_limit are both absent, tv_coin is reported
      // because it is checked first.
      id = R.id.btn_go;
      AlphaButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_corner_tag;
      ImageView ivCornerTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AppItemCouponHListBinding((LinearLayout) rootView, btnGo, ivCornerTag, ivIcon,
          layoutContainer, layoutProgress, tvCoin, tvFinishTime, tvLimit, tvProgress, tvTime,
          tvValue, viewProgress);
    }
    // Turns the numeric id into its resource name, in package:id/entry form such as id/btn_go, so
    // the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding surfaces here, at bind time, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
