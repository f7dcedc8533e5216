/*
 * Holds the root and three text views of the sort type list layout, resolved once so callers can
 * attach handlers or change text without further lookups. inflate creates the tree and hands it to
 * bind. bind finds tv_new, tv_price_asc and tv_price_desc in that order and throws with the first
 * absent id.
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

public final class AppViewGameMarketSortTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the three texts is a distinct id, and nothing in this class links them, so any choice
   * among them is handled by the caller.
   */
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPriceAsc;

  @NonNull
  public final TextView tvPriceDesc;

  public AppViewGameMarketSortTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNew, @NonNull TextView tvPriceAsc, @NonNull TextView tvPriceDesc) {
    this.rootView = rootView;
    this.tvNew = tvNew;
    this.tvPriceAsc = tvPriceAsc;
    this.tvPriceDesc = tvPriceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewGameMarketSortTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewGameMarketSortTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching happens through the addView below
    // when requested.
    View root = inflater.inflate(R.layout.app_view_game_market_sort_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewGameMarketSortTypeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so with the whole menu missing the error names tv_new, while a missing
      // tv_price_desc alone is reported only after the other two were found.
      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price_asc;
      TextView tvPriceAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAsc == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, with the root cast to LinearLayout.
      return new AppViewGameMarketSortTypeListBinding((LinearLayout) rootView, tvNew, tvPriceAsc,
          tvPriceDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
