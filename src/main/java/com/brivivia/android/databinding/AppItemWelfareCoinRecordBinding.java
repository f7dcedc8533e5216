/*
 * Binds the app_item_welfare_coin_record layout, a RelativeLayout root holding three TextViews and
 * a divider view, to typed fields. Inflation goes through inflateWithParent, which never lets the
 * inflater attach the view and instead calls addView itself when asked, then hands the root to
 * bind. bind looks up the four children in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException.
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

public final class AppItemWelfareCoinRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View lineView;

  public AppItemWelfareCoinRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareCoinRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.app_item_welfare_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCoinRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: coin, then time, then title, then the
      // line.
      id = R.id.ppx_tv_welfare_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_welfare_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_welfare_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ppx_view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-id message.
      return new AppItemWelfareCoinRecordBinding((RelativeLayout) rootView, coinText, timeText,
          titleText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
