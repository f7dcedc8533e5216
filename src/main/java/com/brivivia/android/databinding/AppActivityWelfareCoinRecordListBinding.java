/*
 * Binds a list screen layout whose only required child is an included header, exposed as that
 * header's own binding rather than as a plain view. inflate inflates detached, optionally
 * attaches, and calls bind; bind finds the header root by id, binds it with the header binding's
 * bind, then wraps both in this object.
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

/**
 * Binding for R.layout.app_activity_welfare_coin_record_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityWelfareCoinRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so header views are reached as coinHeader's fields instead of through
   * separate lookups here.
   */
  @NonNull
  public final AppActivityWelfareCoinRecordListCoinHeaderBinding coinHeader;

  private AppActivityWelfareCoinRecordListBinding(@NonNull LinearLayout rootView, @NonNull AppActivityWelfareCoinRecordListCoinHeaderBinding coinHeader) {
    this.rootView = rootView;
    this.coinHeader = coinHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_welfare_coin_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin_header;
      // The root of an included layout: the field keeps the binding built from it.
      View coinHeader = ViewBindings.findChildViewById(rootView, id);
      if (coinHeader == null) {
        break missingId;
      }
      // Any exception from the header's bind propagates out of this method uncaught, before this
      // binding is constructed.
      AppActivityWelfareCoinRecordListCoinHeaderBinding binding_coinHeader = AppActivityWelfareCoinRecordListCoinHeaderBinding.bind(coinHeader);

      return new AppActivityWelfareCoinRecordListBinding((LinearLayout) rootView, binding_coinHeader);
    }
    // Only reached when coin_header itself is absent; the message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
