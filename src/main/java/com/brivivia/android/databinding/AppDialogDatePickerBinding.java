/*
 * Binds the app_dialog_date_picker layout: a LinearLayout root holding cancel and confirm texts
 * and three PickerView widgets. inflate produces the tree and bind resolves the five ids. bind
 * returns a binding only when all five exist, and otherwise throws a NullPointerException that
 * names the first missing id. The binding holds nothing beyond its final view references.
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
import com.brivivia.android.ui.widget.PickerView;

public final class AppDialogDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final PickerView yearPicker;

  /**
   * The constructor does no null checks. Only bind checks that each view was found.
   */
  public AppDialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull PickerView dayPicker, @NonNull PickerView monthPicker,
      @NonNull PickerView yearPicker) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params, and attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent, when given, only supplies layout
    // params. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its search so the failure message can name it. Lookups run in
      // this order, and the first absent view stops the rest.
      id = R.id.app_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.app_tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.day_pv;
      // The lookup's return type is generic, so a view under day_pv that is not a PickerView fails
      // with ClassCastException here, not with the missing-view error.
      PickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_pv;
      PickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new AppDialogDatePickerBinding((LinearLayout) rootView, cancelText, confirmText,
          dayPicker, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
