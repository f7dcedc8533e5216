/*
 * Binds the one required child view, the LinearLayout with id layout_info in
 * R.layout.app_activity_buy_save_money_history, together with its LinearLayout root. inflate
 * builds and may attach the tree, then bind looks the child up once and throws if it is absent.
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

public final class AppActivityBuySaveMoneyHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  public AppActivityBuySaveMoneyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfo) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBuySaveMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBuySaveMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind to search and cast; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_buy_save_money_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBuySaveMoneyHistoryBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, and the id constant is used both for the
    // search and for the error message.
    LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, R.id.layout_info);
    if (layoutInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AppActivityBuySaveMoneyHistoryBinding((LinearLayout) rootView, layoutInfo);
  }
}
