/*
 * Binds the app_activity_account_setting layout. inflate builds the view tree and hands its root
 * to bind. bind looks up four required descendants by id, three LinearLayouts and a TextView, and
 * stores them with the root in final fields. Any absent view aborts with a NullPointerException
 * naming it, so every field of a returned binding is non-null.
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

public final class AppActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindPhoneLayout;

  @NonNull
  public final LinearLayout cancellationLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView phoneText;

  public AppActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindPhoneLayout, @NonNull LinearLayout cancellationLayout,
      @NonNull LinearLayout pwdLayout, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.bindPhoneLayout = bindPhoneLayout;
    this.cancellationLayout = cancellationLayout;
    this.pwdLayout = pwdLayout;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, not parent; parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.app_activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts rootView to LinearLayout only at the end, so a root of any other type throws
   * ClassCastException, and only after all four lookups succeed.
   */
  @NonNull
  public static AppActivityAccountSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup sets id first and breaks out on null, so control lands after the block with id
    // naming the first missing view in this order. For example, if app_layout_pwd and app_tv_phone
    // are both absent, only app_layout_pwd is reported.
    missingId: {
      id = R.id.app_layout_bindphone;
      LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_cancellation;
      LinearLayout cancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationLayout == null) {
        break missingId;
      }

      id = R.id.app_layout_pwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.app_tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new AppActivityAccountSettingBinding((LinearLayout) rootView, bindPhoneLayout,
          cancellationLayout, pwdLayout, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
