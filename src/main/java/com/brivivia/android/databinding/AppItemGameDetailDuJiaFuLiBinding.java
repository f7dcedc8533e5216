/*
 * Binds layout app_item_game_detail_du_jia_fu_li to typed fields under an AlphaRelativeLayout
 * root, with an AutoPollRecyclerView, two ImageViews, a LinearLayout and three TextViews. Five of
 * the seven child views are also reachable through a second final field that holds the very same
 * object, so a change made through either name shows on one view. Both inflate overloads end in
 * bind, which resolves the seven children in order and throws for the first id it cannot find.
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
import com.brivivia.android.ui2.gamedetail.widget.AutoPollRecyclerView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AppItemGameDetailDuJiaFuLiBinding implements ViewBinding {
  @NonNull
  public final AlphaRelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AutoPollRecyclerView groupChatList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  // The names the screens read these views by.
  @NonNull
  public final AutoPollRecyclerView rvGroupChat;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvBtn;
  @NonNull
  public final ImageView ivIcon;

  /**
   * Each argument goes to its descriptive field, and then five second-name fields point at the
   * same arguments. For example, tvBtn holds the view found at tv_right and ivIcon the one at
   * iv_icon. Nothing is null-checked here; only bind guarantees every argument was found.
   */
  public AppItemGameDetailDuJiaFuLiBinding(@NonNull AlphaRelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView rightIconView,
      @NonNull LinearLayout rightLayout, @NonNull AutoPollRecyclerView groupChatList,
      @NonNull TextView descText, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rightIconView = rightIconView;
    this.rightLayout = rightLayout;
    this.groupChatList = groupChatList;
    this.descText = descText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.rvGroupChat = groupChatList;
    this.tvDesc = descText;
    this.tvTitle = titleText;
    this.tvBtn = rightText;
    this.ivIcon = iconView;
  }

  @Override
  @NonNull
  public AlphaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameDetailDuJiaFuLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameDetailDuJiaFuLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand so the inflated root,
    // not the parent, reaches bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_item_game_detail_du_jia_fu_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameDetailDuJiaFuLiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The order is iv_icon, iv_right, ll_right, rv_group_chat, tv_desc, tv_right, tv_title. If
    // both iv_right and tv_desc were absent, id would be R.id.iv_right at the break, so only that
    // one is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rv_group_chat;
      AutoPollRecyclerView groupChatList = ViewBindings.findChildViewById(rootView, id);
      if (groupChatList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AlphaRelativeLayout; any other type throws
      // ClassCastException here.
      return new AppItemGameDetailDuJiaFuLiBinding((AlphaRelativeLayout) rootView, iconView,
          rightIconView, rightLayout, groupChatList, descText, rightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
