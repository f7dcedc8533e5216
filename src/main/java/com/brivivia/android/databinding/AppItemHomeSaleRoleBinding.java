/*
 * Binds the five id-carrying views of the sale-role item layout to final fields for direct access.
 * inflate builds R.layout.app_item_home_sale_role and passes the root to bind, which finds each
 * child in turn and calls the constructor only if none is missing; the first missing one is
 * reported by resource name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemHomeSaleRoleBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final CardView viewCard;

  /**
   * Stores the views as given, with no checks; bind supplies them only after every lookup has
   * succeeded.
   */
  public AppItemHomeSaleRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvGameName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvGameName = tvGameName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeSaleRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeSaleRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_home_sale_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeSaleRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run banner, game name, price, old price, card; id always names the last one tried,
    // so on a break it is the missing view.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new AppItemHomeSaleRoleBinding((LinearLayout) rootView, ivBanner, tvGameName, tvPrice,
          tvPriceOld, viewCard);
    }
    // Example: if view_card is absent, the first four lookups pass, id is R.id.view_card, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
