/*
 * Binds the recycle-tips layout: tvTips, the layoutSellTips container with its tvSellTips text,
 * tvPhone, the etCode input and tvGetCode. inflate builds the view tree and bind checks the six
 * IDs in order. bind throws NullPointerException naming the first ID it can't find, and otherwise
 * hands all six views to the constructor.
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
 * Binding for R.layout.app_dialog_recycle_tips_n_phone_code: recycle tips with the bound phone and an SMS code.
 */
public final class AppDialogRecycleTipsNPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout layoutSellTips;

  @NonNull
  public final TextView tvSellTips;

  @NonNull
  public final TextView tvPhone;

  /**
   * The only EditText here. A view of another class with R.id.et_code makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  private AppDialogRecycleTipsNPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull LinearLayout layoutSellTips, @NonNull TextView tvSellTips, @NonNull TextView tvPhone, @NonNull EditText etCode, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.layoutSellTips = layoutSellTips;
    this.tvSellTips = tvSellTips;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRecycleTipsNPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRecycleTipsNPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. The root is added below so that bind gets the layout
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_recycle_tips_n_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRecycleTipsNPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Both the container and the text inside it are required. Missing either one fails bind,
      // even if a caller only ever uses the other.
      id = R.id.layout_sell_tips;
      LinearLayout layoutSellTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellTips == null) {
        break missingId;
      }

      id = R.id.tv_sell_tips;
      TextView tvSellTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTips == null) {
        break missingId;
      }

      // If tv_phone is absent, et_code and tv_get_code are never searched, because the break
      // leaves the block at once.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All six lookups have passed here. The root must still be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AppDialogRecycleTipsNPhoneCodeBinding((LinearLayout) rootView, tvTips, layoutSellTips, tvSellTips, tvPhone, etCode, tvGetCode);
    }
    // For example, if only tv_get_code is missing, id equals R.id.tv_get_code and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
