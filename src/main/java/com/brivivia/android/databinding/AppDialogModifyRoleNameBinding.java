/*
 * Binds the app_dialog_modify_role_name layout: an EditText for input and a tips TextView inside a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind finds both
 * children in order and constructs the holder, or throws a NullPointerException naming whichever
 * child was missing first.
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

public final class AppDialogModifyRoleNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView tipsText;

  public AppDialogModifyRoleNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameInput, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogModifyRoleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogModifyRoleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. When attachToParent is true and a parent is given,
    // the root is added after inflation, so the returned binding's root becomes a child of parent.
    View root = inflater.inflate(R.layout.app_dialog_modify_role_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogModifyRoleNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only app_name is reported, since the first failure leaves
      // the block.
      id = R.id.app_name;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new AppDialogModifyRoleNameBinding((LinearLayout) rootView, nameInput, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
