/*
 * Exposes the seven required children of one item layout with a ConstraintLayout root as final
 * fields. The inflate overloads create the views from the layout resource and pass the root to
 * bind, which searches under the root by id in a fixed order. An absent child stops the search and
 * raises an exception naming that id, so callers never receive a partly filled binding.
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

public final class AppItemTreasureTradeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView7Text;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Takes the views as given; null checks and the type check on the root happen only in bind.
   */
  public AppItemTreasureTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textView7Text, @NonNull TextView tv1Text,
      @NonNull TextView buyNumText, @NonNull TextView dayText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView7Text = textView7Text;
    this.tv1Text = tv1Text;
    this.buyNumText = buyNumText;
    this.dayText = dayText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching; the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static AppItemTreasureTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTreasureTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout itself for bind. The
    // optional parent only lends LayoutParams until it is attached below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_item_treasure_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTreasureTradeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With seven lookups, id ends at the first one that returned null; a missing tv_day leaves id
    // as R.id.tv_day after iv_icon through tv_buy_num have passed.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7Text = ViewBindings.findChildViewById(rootView, id);
      if (textView7Text == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView buyNumText = ViewBindings.findChildViewById(rootView, id);
      if (buyNumText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new AppItemTreasureTradeListBinding((ConstraintLayout) rootView, icon, textView7Text,
          tv1Text, buyNumText, dayText, nameText, timeText);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
