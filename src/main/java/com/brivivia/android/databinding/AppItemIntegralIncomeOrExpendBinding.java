/*
 * Wraps the views of the app_item_integral_income_or_expend layout so code can reach its
 * LinearLayout root and three TextViews through typed final fields. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up every child by ID and calls the constructor
 * only when all of them are found. bind can also be called on a tree that was inflated elsewhere.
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

public final class AppItemIntegralIncomeOrExpendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  public AppItemIntegralIncomeOrExpendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemIntegralIncomeOrExpendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the throw below. id still
    // holds the ID that failed, so the exception message names that child.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is never searched for, only cast; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new AppItemIntegralIncomeOrExpendBinding((LinearLayout) rootView, tvScore, tvTime,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemIntegralIncomeOrExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemIntegralIncomeOrExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the inflater
    // returns the item root rather than parent. The view is then added by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_integral_income_or_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
