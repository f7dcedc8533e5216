/*
 * Binds the comment menu layout: a close control of type AlphaButton and two action text views
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * checks close, first action and second action in that order. Any missing id ends the lookup and
 * is named in a NullPointerException. Otherwise a binding holding all three references is
 * returned.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_dialog_comment_menu: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogCommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the AlphaButton class from the sdk package, so the view under btn_close must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AlphaButton btnClose;

  @NonNull
  public final TextView btnFirstAction;

  @NonNull
  public final TextView btnSecondAction;

  private AppDialogCommentMenuBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnClose, @NonNull TextView btnFirstAction, @NonNull TextView btnSecondAction) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFirstAction = btnFirstAction;
    this.btnSecondAction = btnSecondAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCommentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached. Passing parent only supplies layout params, and the add, when asked
    // for, follows below.
    View root = inflater.inflate(R.layout.app_dialog_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCommentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_first_action;
      TextView btnFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstAction == null) {
        break missingId;
      }

      id = R.id.btn_second_action;
      TextView btnSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      return new AppDialogCommentMenuBinding((LinearLayout) rootView, btnClose, btnFirstAction, btnSecondAction);
    }
    // Example: with btn_second_action missing, both earlier lookups succeed and the third breaks,
    // so the message ends with the btn_second_action resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
