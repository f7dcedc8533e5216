/*
 * Holds typed references to the five ID'd children of the app_item_recharge_rankings layout and to
 * its LinearLayout root. Inflation goes through inflate, which calls bind. bind resolves each
 * child in a fixed order and either builds the object or throws, naming the first absent ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemRechargeRankingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vipGradeIcon;

  @NonNull
  public final LinearLayout vipGradeLayout;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView rechargeSumText;

  @NonNull
  public final TextView usernameText;

  /**
   * Assigns the views as passed, without checking them; bind supplies them only after every lookup
   * has returned non-null.
   */
  public AppItemRechargeRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vipGradeIcon, @NonNull LinearLayout vipGradeLayout,
      @NonNull TextView rankingText, @NonNull TextView rechargeSumText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.vipGradeIcon = vipGradeIcon;
    this.vipGradeLayout = vipGradeLayout;
    this.rankingText = rankingText;
    this.rechargeSumText = rechargeSumText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRechargeRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRechargeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.app_item_recharge_rankings, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRechargeRankingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if layout_vip_grade and tv_username are both absent, the break happens at
    // layout_vip_grade and that ID is the one reported.
    missingId: {
      id = R.id.iv_vip_grade;
      ImageView vipGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeIcon == null) {
        break missingId;
      }

      id = R.id.layout_vip_grade;
      LinearLayout vipGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_sum;
      TextView rechargeSumText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSumText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout; this check comes after
      // all five lookups.
      return new AppItemRechargeRankingsBinding((LinearLayout) rootView, vipGradeIcon,
          vipGradeLayout, rankingText, rechargeSumText, usernameText);
    }
    // id here is the value assigned just before the failing lookup, turned into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
