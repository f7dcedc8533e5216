/*
 * Binds the IP address layout's two text views to typed fields, with inflate creating the view
 * tree and bind looking up tv_ipaddress and then tv_ipaddress_tips. The address view is exposed
 * under two field names that refer to one object, so a change made through either shows through
 * the other.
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

public final class AppViewIpaddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressTips;

  // The names the screens read these views by.
  @NonNull
  public final TextView ipAddressText;

  public AppViewIpaddressBinding(@NonNull LinearLayout rootView, @NonNull TextView ipAddress,
      @NonNull TextView ipAddressTips) {
    this.rootView = rootView;
    this.ipAddress = ipAddress;
    this.ipAddressTips = ipAddressTips;
    // No separate lookup backs this field; it shares the instance passed as ipAddress.
    this.ipAddressText = ipAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewIpaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewIpaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.app_view_ipaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewIpaddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_ipaddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      // Reached only once tv_ipaddress was found, so a layout missing both views reports
      // tv_ipaddress.
      id = R.id.tv_ipaddress_tips;
      TextView ipAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTips == null) {
        break missingId;
      }

      return new AppViewIpaddressBinding((LinearLayout) rootView, ipAddress, ipAddressTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
