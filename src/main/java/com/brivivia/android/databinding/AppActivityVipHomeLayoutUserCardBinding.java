/*
 * Gathers the views of a card layout into one object whose public fields give typed, non-null
 * access to a header, gradient text labels, avatar and badge images, the receive button, the
 * equity entrance view and their containers. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind checks each required id in
 * turn and either constructs the binding or throws with the first id that had no view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;
import com.brivivia.android.ui.widget.GradientImageView;

/**
 * Binding for R.layout.app_activity_vip_home_layout_user_card: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityVipHomeLayoutUserCardBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; it returns the same view bind was given, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final GradientTextView tvExpireTime;

  @NonNull
  public final GradientTextView tvReceiveLabel;

  @NonNull
  public final GradientTextView tvReceiveAmount;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Here the name and description labels are GradientTextView too, so every text label in this
   * binding except the receive button is that class; a layout declaring plain TextView under these
   * ids would make bind throw ClassCastException.
   */
  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final GradientTextView tvDesc;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final VipEquityEntranceView equityView;

  @NonNull
  public final GradientImageView viewGradientBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutSuperInfo;

  @NonNull
  public final RelativeLayout layoutReceive;

  /**
   * Private: bind is the only caller, and it passes references already proven non-null.
   */
  private AppActivityVipHomeLayoutUserCardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutHeader, @NonNull GradientTextView tvExpireTime, @NonNull GradientTextView tvReceiveLabel, @NonNull GradientTextView tvReceiveAmount, @NonNull GradientTextView tvTitle, @NonNull GradientTextView tvName, @NonNull GradientTextView tvDesc, @NonNull LinearLayout layoutCard, @NonNull TextView btnReceive, @NonNull VipEquityEntranceView equityView, @NonNull GradientImageView viewGradientBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivBadge, @NonNull RelativeLayout layoutUserInfo, @NonNull LinearLayout layoutSuperInfo, @NonNull RelativeLayout layoutReceive) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvExpireTime = tvExpireTime;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.layoutCard = layoutCard;
    this.btnReceive = btnReceive;
    this.equityView = equityView;
    this.viewGradientBg = viewGradientBg;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutSuperInfo = layoutSuperInfo;
    this.layoutReceive = layoutReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVipHomeLayoutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not resolved against a container and
    // nothing is attached; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVipHomeLayoutUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the card's own root instead of parent, which is what bind needs
    // to search.
    View root = inflater.inflate(R.layout.app_activity_vip_home_layout_user_card, parent, false);
    // Adding only after inflation keeps the result the same with or without a parent; a null
    // parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVipHomeLayoutUserCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a check breaks out of the block the id of the
    // missing view is still known.
    int id;
    missingId: {
      // Checks follow field order; e.g. with layout_header present and tv_expire_time missing, the
      // block exits with id equal to R.id.tv_expire_time and nothing after it is looked up.
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      GradientTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_label;
      GradientTextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      GradientTextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      GradientTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.equity_view;
      VipEquityEntranceView equityView = ViewBindings.findChildViewById(rootView, id);
      if (equityView == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      GradientImageView viewGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_super_info;
      LinearLayout layoutSuperInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperInfo == null) {
        break missingId;
      }

      id = R.id.layout_receive;
      RelativeLayout layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }

      // Runs only after every check passed; the cast requires the tree's top view to be a
      // LinearLayout, so passing bind a root of another class throws ClassCastException.
      return new AppActivityVipHomeLayoutUserCardBinding((LinearLayout) rootView, layoutHeader, tvExpireTime, tvReceiveLabel, tvReceiveAmount, tvTitle, tvName, tvDesc, layoutCard, btnReceive, equityView, viewGradientBg, ivAvatar, ivBadge, layoutUserInfo, layoutSuperInfo, layoutReceive);
    }
    // The readable resource name replaces the numeric id in the message, which is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
