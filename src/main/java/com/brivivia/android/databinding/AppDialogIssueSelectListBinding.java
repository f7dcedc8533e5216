/*
 * Holds typed references to the views of the app_dialog_issue_select_list layout: a PickerView,
 * two AlphaButtons and a title TextView under a LinearLayout root. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated tree to bind. Both paths
 * end in bind, which looks up each required child and builds the holder. The first failed lookup
 * stops the search and raises a NullPointerException naming the missing resource, so an instance
 * exists only when all four children were found.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogIssueSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PickerView pickerList;

  @NonNull
  public final AlphaButton cancelButton;

  @NonNull
  public final AlphaButton confirmButton;

  @NonNull
  public final TextView titleBarName;

  public AppDialogIssueSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerList, @NonNull AlphaButton cancelButton,
      @NonNull AlphaButton confirmButton, @NonNull TextView titleBarName) {
    this.rootView = rootView;
    this.pickerList = pickerList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleBarName = titleBarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogIssueSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogIssueSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout params that fit that parent.
    // attachToRoot is false here so the call returns the layout's own root rather than parent, and
    // attachment is done by hand below when requested.
    View root = inflater.inflate(R.layout.app_dialog_issue_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogIssueSelectListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the entry that failed; e.g. with
    // btn_cancel absent, the block exits at the second step and the message names btn_cancel.
    missingId: {
      id = R.id.app_pv_list;
      PickerView pickerList = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AlphaButton cancelButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton confirmButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView titleBarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarName == null) {
        break missingId;
      }

      return new AppDialogIssueSelectListBinding((LinearLayout) rootView, pickerList, cancelButton,
          confirmButton, titleBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
