/*
 * Binds the app_dialog_modify_nickname layout, a LinearLayout holding one EditText. inflate
 * creates the tree and passes it to bind, which either returns the holder or throws a
 * NullPointerException naming app_et_nickname when that child cannot be found.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nicknameInput;

  public AppDialogModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nicknameInput) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root gets no layout params
    // from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_et_nickname;
      EditText nicknameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      return new AppDialogModifyNicknameBinding((LinearLayout) rootView, nicknameInput);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName turns that
    // integer into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
