/*
 * Holds typed references to the six text views of a report list item laid out in
 * R.layout.app_item_my_report_list, under a LinearLayout root. inflate builds the tree and
 * forwards it to bind, which looks up each view by ID in a fixed order. bind either returns a
 * complete binding or throws a NullPointerException carrying the resource name of the first ID not
 * found.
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

public final class AppItemMyReportListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvUrl;

  public AppItemMyReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvAppName, @NonNull TextView tvContact, @NonNull TextView tvDiscount,
      @NonNull TextView tvPlatform, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvContact = tvContact;
    this.tvDiscount = tvDiscount;
    this.tvPlatform = tvPlatform;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens next, so bind always
    // receives the item root rather than the parent the inflater would return when attaching.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_my_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyReportListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set.
    // For example, a missing tv_contact stops after two successful lookups and reports tv_contact.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new AppItemMyReportListBinding((LinearLayout) rootView, tvAccount, tvAppName,
          tvContact, tvDiscount, tvPlatform, tvUrl);
    }
    // Converts the integer ID left in id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
