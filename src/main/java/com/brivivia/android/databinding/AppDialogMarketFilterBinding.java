/*
 * Gives the market filter dialog typed access to its rvClassify and rvPrice lists and its
 * tvPriceTitle heading. inflate creates the tree and passes it to bind. bind looks up the three
 * views in order inside a labeled block and only builds the binding if all three are found.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_market_filter: the class grid and the price range grid.
 */
public final class AppDialogMarketFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final RecyclerView rvPrice;

  private AppDialogMarketFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClassify, @NonNull TextView tvPriceTitle, @NonNull RecyclerView rvPrice) {
    this.rootView = rootView;
    this.rvClassify = rvClassify;
    this.tvPriceTitle = tvPriceTitle;
    this.rvPrice = rvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogMarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind still gets
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_market_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogMarketFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of missingId while id still holds that lookup's ID. For
    // example, if tv_price_title is absent, the message names tv_price_title and rv_price is never
    // searched.
    missingId: {
      id = R.id.rv_classify;
      // The generic return type assigns the found view straight to RecyclerView. A view of another
      // class with this ID throws ClassCastException here.
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      return new AppDialogMarketFilterBinding((LinearLayout) rootView, rvClassify, tvPriceTitle, rvPrice);
    }
    // This line is reached only by a break. getResourceName turns the int ID into its full
    // resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
