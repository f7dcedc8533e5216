/*
 * Binds the app_activity_report_discount layout. inflate builds the view tree and passes its root
 * to bind, which looks up nine descendants by ID: the submit AlphaButton, six EditTexts, an
 * AlphaLinearLaoyut and a RecyclerView. bind stops at the first ID it cannot find and throws with
 * that ID's resource name. Otherwise all nine go with the root into final fields, so callers reach
 * every input and the button through this object rather than by repeated lookups.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppActivityReportDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton submitButton;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText appNameEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText discountEdit;

  @NonNull
  public final EditText platformEdit;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final AlphaLinearLaoyut serviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Six parameters share the EditText type, so the compiler cannot catch two of them passed in
   * swapped order. Callers must follow the order account, app name, contact, discount, platform,
   * url.
   */
  public AppActivityReportDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton submitButton, @NonNull EditText accountEdit,
      @NonNull EditText appNameEdit, @NonNull EditText contactEdit, @NonNull EditText discountEdit,
      @NonNull EditText platformEdit, @NonNull EditText urlEdit,
      @NonNull AlphaLinearLaoyut serviceLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.accountEdit = accountEdit;
    this.appNameEdit = appNameEdit;
    this.contactEdit = contactEdit;
    this.discountEdit = discountEdit;
    this.platformEdit = platformEdit;
    this.urlEdit = urlEdit;
    this.serviceLayout = serviceLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityReportDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends layout params to the inflated root. attachToParent true
   * adds the root with addView and then needs a non-null parent.
   */
  @NonNull
  public static AppActivityReportDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_report_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityReportDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // IDs are checked in the constructor's argument order. If et_contact and et_url are both
    // missing, btn_submit, et_account and et_app_name are found first and the message names
    // et_contact.
    missingId: {
      id = R.id.btn_submit;
      AlphaButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.et_app_name;
      EditText appNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (appNameEdit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText discountEdit = ViewBindings.findChildViewById(rootView, id);
      if (discountEdit == null) {
        break missingId;
      }

      id = R.id.et_platform;
      EditText platformEdit = ViewBindings.findChildViewById(rootView, id);
      if (platformEdit == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.layout_service;
      AlphaLinearLaoyut serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. The EditTexts are passed in the same
      // order as the constructor lists them.
      return new AppActivityReportDiscountBinding((LinearLayout) rootView, submitButton, accountEdit,
          appNameEdit, contactEdit, discountEdit, platformEdit, urlEdit, serviceLayout,
          recyclerView);
    }
    // getResourceName builds the package:type/entry form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
