/*
 * Binds the app_dialog_modify_user_sex layout: three TextViews for cancel and the two choices
 * under a LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up the
 * children in order and stops at the first missing one with a NullPointerException naming it. Only
 * a fully resolved tree produces a holder, so every field is non-null once it is built through
 * bind.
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

public final class AppDialogModifyUserSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView womanText;

  /**
   * Stores the views as given, without checks; callers other than bind must themselves pass
   * non-null views that match the layout.
   */
  public AppDialogModifyUserSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView manText, @NonNull TextView womanText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.manText = manText;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogModifyUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogModifyUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_modify_user_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogModifyUserSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.app_tv_choose_man;
      TextView manText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.app_tv_choose_woman;
      TextView womanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root has another type fails with
      // ClassCastException even when all children exist.
      return new AppDialogModifyUserSexBinding((LinearLayout) rootView, cancelText, manText,
          womanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
