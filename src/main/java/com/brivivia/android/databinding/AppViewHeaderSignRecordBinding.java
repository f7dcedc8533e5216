/*
 * Collects the views of the app_view_header_sign_record layout into final typed fields on a
 * LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up seven children in a fixed order and throws a NullPointerException naming the first one
 * not found. When all are present, it passes them to the constructor, so a returned binding never
 * holds a null field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewHeaderSignRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGotCoins;

  @NonNull
  public final RelativeLayout rlSignedDays;

  @NonNull
  public final TextView tvGotCoins;

  @NonNull
  public final TextView tvGotCoinsDesc;

  @NonNull
  public final TextView tvSignedDays;

  @NonNull
  public final TextView tvSignedDaysDesc;

  /**
   * Typed as plain View, so any view class under view_line1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Assigns the views without verifying them; bind is the path that guarantees each one exists.
   */
  public AppViewHeaderSignRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGotCoins, @NonNull RelativeLayout rlSignedDays,
      @NonNull TextView tvGotCoins, @NonNull TextView tvGotCoinsDesc,
      @NonNull TextView tvSignedDays, @NonNull TextView tvSignedDaysDesc,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.rlGotCoins = rlGotCoins;
    this.rlSignedDays = rlSignedDays;
    this.tvGotCoins = tvGotCoins;
    this.tvGotCoinsDesc = tvGotCoinsDesc;
    this.tvSignedDays = tvSignedDays;
    this.tvSignedDaysDesc = tvSignedDaysDesc;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout root is returned. When attachToParent
    // is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_view_header_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderSignRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup is checked before the next starts; if tv_got_coins_desc and view_line1 are
      // both absent, only tv_got_coins_desc is reported.
      id = R.id.rl_got_coins;
      RelativeLayout rlGotCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlGotCoins == null) {
        break missingId;
      }

      id = R.id.rl_signed_days;
      RelativeLayout rlSignedDays = ViewBindings.findChildViewById(rootView, id);
      if (rlSignedDays == null) {
        break missingId;
      }

      id = R.id.tv_got_coins;
      TextView tvGotCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGotCoins == null) {
        break missingId;
      }

      id = R.id.tv_got_coins_desc;
      TextView tvGotCoinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGotCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_signed_days;
      TextView tvSignedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedDays == null) {
        break missingId;
      }

      id = R.id.tv_signed_days_desc;
      TextView tvSignedDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedDaysDesc == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached once all seven lookups are non-null; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new AppViewHeaderSignRecordBinding((LinearLayout) rootView, rlGotCoins, rlSignedDays,
          tvGotCoins, tvGotCoinsDesc, tvSignedDays, tvSignedDaysDesc, viewLine1);
    }
    // The resource name of the failed id, in package:type/entry form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
