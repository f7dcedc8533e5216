/*
 * Binds the flea-market price item layout, whose root must be a LinearLayout, to a single required
 * text view. inflate creates the root and, if asked, adds it to a parent by hand before passing it
 * to bind. bind looks up the one child by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class AppItemFleaMarketPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceName;

  public AppItemFleaMarketPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceName) {
    this.rootView = rootView;
    this.tvPriceName = tvPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemFleaMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFleaMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root that bind needs. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.app_item_flea_market_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFleaMarketPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, and only after
      // the child lookup has succeeded.
      return new AppItemFleaMarketPriceBinding((LinearLayout) rootView, tvPriceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
