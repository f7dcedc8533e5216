/*
 * Binds a role-picker row holding a name, a pay amount, a divider and a state view under a
 * LinearLayout root. inflate builds the row and passes it to bind, or callers bind an existing row
 * directly. bind looks up four children by id in order and returns a full instance or throws for
 * the first id not found.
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

public final class AppItemSelectRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View stateView;

  public AppItemSelectRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView payMoneyText, @NonNull View dividerView, @NonNull View stateView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.payMoneyText = payMoneyText;
    this.dividerView = dividerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the row is added afterwards when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_item_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSelectRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so if tv_pay_money returns null after tv_name succeeds,
    // the exception names tv_pay_money and the last two lookups are skipped.
    missingId: {
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_state;
      // Both this view and the divider are plain View, so only the id is checked, not the type.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AppItemSelectRoleBinding((LinearLayout) rootView, nameText, payMoneyText,
          dividerView, stateView);
    }
    // Puts the missing view's resource name into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
