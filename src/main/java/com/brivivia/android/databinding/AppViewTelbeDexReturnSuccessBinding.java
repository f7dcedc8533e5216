/*
 * Binds the app_view_play_without_worry_return_success layout, a LinearLayout root with two
 * TextViews, to typed fields. inflate inflates the layout, attaches it only on request and passes
 * the root to bind. bind looks up both text views in order and returns the binding, or throws a
 * NullPointerException naming the first id that is missing.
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

public final class AppViewTelbeDexReturnSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final TextView returnTime;

  public AppViewTelbeDexReturnSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnMoney, @NonNull TextView returnTime) {
    this.rootView = rootView;
    this.returnMoney = returnMoney;
    this.returnTime = returnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewTelbeDexReturnSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexReturnSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_return_success, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexReturnSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first: if both views are missing, only tv_return_money is reported.
      id = R.id.tv_return_money;
      TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AppViewTelbeDexReturnSuccessBinding((LinearLayout) rootView, returnMoney,
          returnTime);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
