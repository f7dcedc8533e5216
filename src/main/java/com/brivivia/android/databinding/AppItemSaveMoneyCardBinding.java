/*
 * Binds the app_item_save_money_card layout, a RelativeLayout root holding a CardView, a content
 * LinearLayout and four texts (day count, money, saved money, top tag), to typed fields. inflate
 * builds the view tree and passes its root to bind, the one place where children are resolved.
 * bind walks the six ids in order inside a labeled block and leaves it on the first null, so the
 * binding is built only when every child exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemSaveMoneyCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final TextView topTag;

  @NonNull
  public final CardView cardView;

  public AppItemSaveMoneyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView dayNum, @NonNull TextView money,
      @NonNull TextView saveMoney, @NonNull TextView topTag, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dayNum = dayNum;
    this.money = money;
    this.saveMoney = saveMoney;
    this.topTag = topTag;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSaveMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSaveMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for its layout params and is attached separately
    // below. Passing attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_save_money_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSaveMoneyCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the code after the labeled block reads it to put the missing
    // view's resource name into the exception message.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_tag;
      TextView topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.view_card;
      // The lookup's result type is inferred from the variable, so a view under R.id.view_card
      // that is not a CardView fails with ClassCastException rather than a null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new AppItemSaveMoneyCardBinding((RelativeLayout) rootView, contentLayout, dayNum,
          money, saveMoney, topTag, cardView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
