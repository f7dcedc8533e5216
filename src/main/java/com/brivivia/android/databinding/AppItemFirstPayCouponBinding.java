/*
 * Binds the app_item_first_pay_coupon layout, whose LinearLayout root holds seven required views.
 * Both inflate overloads end in bind, which resolves the seven by id in declaration order. bind
 * constructs the holder only when every one is found and otherwise throws, naming the first absent
 * id. The view at alpha_button must be an AlphaButton, not a plain framework button.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemFirstPayCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton alphaButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvValue;

  /**
   * Assigns the views as given and performs no checks; bind is the path that guarantees none is
   * null.
   */
  public AppItemFirstPayCouponBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton alphaButton, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutRight, @NonNull TextView tvAppName, @NonNull TextView tvClass,
      @NonNull TextView tvLimit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.alphaButton = alphaButton;
    this.ivIcon = ivIcon;
    this.layoutRight = layoutRight;
    this.tvAppName = tvAppName;
    this.tvClass = tvClass;
    this.tvLimit = tvLimit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemFirstPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFirstPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are generated for it, but attachToRoot is
    // false so that the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.app_item_first_pay_coupon, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFirstPayCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup. If layout_right and tv_value are both absent,
      // layout_right is reported because it comes first.
      id = R.id.alpha_button;
      // The lookup's result is cast to AlphaButton on assignment, so a view of another class at
      // this id throws ClassCastException here.
      AlphaButton alphaButton = ViewBindings.findChildViewById(rootView, id);
      if (alphaButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new AppItemFirstPayCouponBinding((LinearLayout) rootView, alphaButton, ivIcon,
          layoutRight, tvAppName, tvClass, tvLimit, tvValue);
    }
    // Turns the id left by the break into its resource name, so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
