/*
 * Typed access to a task header with a button to the points mall and three text views for points,
 * rules and time. The inflate overloads build R.layout.app_view_header_make_money_task and hand
 * the root to bind. bind checks the four children in field order and throws with the first missing
 * ID. getRoot returns that same RelativeLayout.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppViewHeaderMakeMoneyTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed with AlphaButton from the com.brivivia.sdk package, so the btn_integral_mall view must
   * be that class or a subclass.
   */
  @NonNull
  public final AlphaButton btnIntegralMall;

  @NonNull
  public final TextView tvMyintegral;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  public AppViewHeaderMakeMoneyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaButton btnIntegralMall, @NonNull TextView tvMyintegral,
      @NonNull TextView tvRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnIntegralMall = btnIntegralMall;
    this.tvMyintegral = tvMyintegral;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the attaching, if any, happens in the next
    // step.
    View root = inflater.inflate(R.layout.app_view_header_make_money_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderMakeMoneyTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order; for example, if tv_rule is missing, id holds R.id.tv_rule at the
    // break and tv_time is never looked up.
    missingId: {
      id = R.id.btn_integral_mall;
      AlphaButton btnIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_myintegral;
      TextView tvMyintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyintegral == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs a RelativeLayout root, or the cast throws ClassCastException.
      return new AppViewHeaderMakeMoneyTaskBinding((RelativeLayout) rootView, btnIntegralMall,
          tvMyintegral, tvRule, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
