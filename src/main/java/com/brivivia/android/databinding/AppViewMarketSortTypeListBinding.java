/*
 * Binds the market sort type list layout, four AlphaLinearLaoyut rows named deserve, new, price
 * ascending and price descending, to typed fields. inflate creates the tree and hands its root to
 * bind, which resolves layout_deserve, layout_new, layout_price_asc and layout_price_desc in that
 * order and throws naming the first one absent. The binding holds only references and attaches no
 * listeners or state.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppViewMarketSortTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All four rows share the AlphaLinearLaoyut type; a view of another class under any of these ids
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final AlphaLinearLaoyut deserveLayout;

  @NonNull
  public final AlphaLinearLaoyut newLayout;

  @NonNull
  public final AlphaLinearLaoyut priceAscLayout;

  @NonNull
  public final AlphaLinearLaoyut priceDescLayout;

  public AppViewMarketSortTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaLinearLaoyut deserveLayout, @NonNull AlphaLinearLaoyut newLayout,
      @NonNull AlphaLinearLaoyut priceAscLayout, @NonNull AlphaLinearLaoyut priceDescLayout) {
    this.rootView = rootView;
    this.deserveLayout = deserveLayout;
    this.newLayout = newLayout;
    this.priceAscLayout = priceAscLayout;
    this.priceDescLayout = priceDescLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMarketSortTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMarketSortTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.app_view_market_sort_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMarketSortTypeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: a layout with layout_deserve and layout_new but no layout_price_asc stops at the
    // third lookup and reports layout_price_asc, never reaching layout_price_desc.
    missingId: {
      id = R.id.layout_deserve;
      AlphaLinearLaoyut deserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deserveLayout == null) {
        break missingId;
      }

      id = R.id.layout_new;
      AlphaLinearLaoyut newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.layout_price_asc;
      AlphaLinearLaoyut priceAscLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceAscLayout == null) {
        break missingId;
      }

      id = R.id.layout_price_desc;
      AlphaLinearLaoyut priceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDescLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AppViewMarketSortTypeListBinding((LinearLayout) rootView, deserveLayout, newLayout,
          priceAscLayout, priceDescLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
