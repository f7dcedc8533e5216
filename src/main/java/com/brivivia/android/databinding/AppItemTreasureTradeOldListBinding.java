/*
 * Gives typed access to six required child views of an item layout rooted at a ConstraintLayout.
 * inflate produces the view tree and passes it to bind. bind looks up each child by id and either
 * constructs the binding or throws with the resource name of the first missing id. The fields are
 * final, so an instance keeps the same views for its lifetime.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemTreasureTradeOldListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView winNumText;

  /**
   * Does no validation; bind or inflate gives an instance whose views are known to exist in the
   * layout.
   */
  public AppItemTreasureTradeOldListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView buyNumText, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView userNameText, @NonNull TextView winNumText) {
    this.rootView = rootView;
    this.icon = icon;
    this.buyNumText = buyNumText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.userNameText = userNameText;
    this.winNumText = winNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTreasureTradeOldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTreasureTradeOldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_treasure_trade_old_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTreasureTradeOldListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go iv_icon, tv_buy_num, tv_date, tv_name, tv_user_name, tv_win_num, and the first
    // null among them is the one reported; missing tv_date and tv_win_num yields a message about
    // tv_date.
    missingId: {
      id = R.id.iv_icon;
      // A view of the wrong class under an id throws ClassCastException at its assignment instead
      // of breaking out.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView buyNumText = ViewBindings.findChildViewById(rootView, id);
      if (buyNumText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_win_num;
      TextView winNumText = ViewBindings.findChildViewById(rootView, id);
      if (winNumText == null) {
        break missingId;
      }

      return new AppItemTreasureTradeOldListBinding((ConstraintLayout) rootView, icon, buyNumText,
          dateText, nameText, userNameText, winNumText);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
