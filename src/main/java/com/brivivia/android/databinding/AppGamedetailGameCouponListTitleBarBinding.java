/*
 * Wraps an inflated app_gamedetail_game_coupon_list_title_bar layout, exposing its LinearLayout
 * root and one TextView. It can inflate its own layout, and AppGamedetailGameCouponListBinding
 * also calls bind on its title_bar view. Either way, bind requires titleText and throws if it is
 * absent.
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

/**
 * Binding for R.layout.app_gamedetail_game_coupon_list_title_bar: a LinearLayout root with the views its screen uses.
 */
public final class AppGamedetailGameCouponListTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Both arguments come from bind after the titleText lookup succeeds, so neither field is null.
   */
  private AppGamedetailGameCouponListTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGamedetailGameCouponListTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGamedetailGameCouponListTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root itself; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.app_gamedetail_game_coupon_list_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGamedetailGameCouponListTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id stays titleText and the exception below
      // names it.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when called from the coupon list binding, that means the
      // included title_bar view must be one too.
      return new AppGamedetailGameCouponListTitleBarBinding((LinearLayout) rootView, titleText);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
