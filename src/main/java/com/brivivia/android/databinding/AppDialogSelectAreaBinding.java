/*
 * Binds the app_dialog_select_area layout, a LinearLayout root holding two PickerView fields and
 * two TextView fields. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then hand the root to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * view.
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

public final class AppDialogSelectAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * pvCity and pvProvince are bound to app_pv_city and app_pv_province; all four ids carry an app_
   * prefix that the field names drop.
   */
  @NonNull
  public final PickerView pvCity;

  @NonNull
  public final PickerView pvProvince;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public AppDialogSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull PickerView pvCity,
      @NonNull PickerView pvProvince, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pvCity = pvCity;
    this.pvProvince = pvProvince;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, and attaching is done below instead;
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.app_dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSelectAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The city picker is looked up before the province picker, so if both are missing, app_pv_city
    // is the id reported.
    missingId: {
      id = R.id.app_pv_city;
      PickerView pvCity = ViewBindings.findChildViewById(rootView, id);
      if (pvCity == null) {
        break missingId;
      }

      id = R.id.app_pv_province;
      PickerView pvProvince = ViewBindings.findChildViewById(rootView, id);
      if (pvProvince == null) {
        break missingId;
      }

      id = R.id.app_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.app_tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new AppDialogSelectAreaBinding((LinearLayout) rootView, pvCity, pvProvince, tvCancel,
          tvConfirm);
    }
    // id is the id of the lookup that broke out of the block, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
