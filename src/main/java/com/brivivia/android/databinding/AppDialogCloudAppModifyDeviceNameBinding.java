/*
 * Binds the device-rename dialog layout: an EditText for the new name plus cancel and confirm text
 * controls under a LinearLayout root. Either inflate overload produces the view tree and passes it
 * to bind, which resolves the edit field, cancel and confirm in that order. A missing child ends
 * the lookup at once, and the error names its id. Otherwise the four references are kept in final
 * fields.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_cloud_app_modify_device_name: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogCloudAppModifyDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  private AppDialogCloudAppModifyDeviceNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etDeviceName, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCloudAppModifyDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCloudAppModifyDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. Attaching is a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.app_dialog_cloud_app_modify_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCloudAppModifyDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets each field be
      // marked NonNull.
      return new AppDialogCloudAppModifyDeviceNameBinding((LinearLayout) rootView, etDeviceName, btnCancel, btnConfirm);
    }
    // Example: a layout lacking et_device_name breaks at the first check, so the message names
    // et_device_name and neither button is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
