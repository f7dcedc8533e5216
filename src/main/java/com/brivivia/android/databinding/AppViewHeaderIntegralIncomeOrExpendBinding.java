/*
 * Typed access to a header whose single required child is a tip text view. The inflate overloads
 * build R.layout.app_view_header_integral_income_or_expend and pass the root to bind. bind returns
 * a binding only when that child is found, and otherwise throws with its resource name.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewHeaderIntegralIncomeOrExpendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTip;

  public AppViewHeaderIntegralIncomeOrExpendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderIntegralIncomeOrExpendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderIntegralIncomeOrExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attachToParent check below does the
    // attaching.
    View root = inflater.inflate(R.layout.app_view_header_integral_income_or_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderIntegralIncomeOrExpendBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its ID.
    int id;
    // Only one lookup is done, so the error path always reports tv_tip.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new AppViewHeaderIntegralIncomeOrExpendBinding((RelativeLayout) rootView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
