/*
 * Binds the app_dialog_user_return_task layout and gives typed access to its root LinearLayout, a
 * confirm AlphaButton, a close ImageView, a TimerTextView and a title TextView. Inflation and
 * direct binding both end in bind. bind resolves the four children in order and constructs the
 * holder only when every one of them is present.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogUserReturnTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimerTextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as passed with no checks here, so non-null fields are guaranteed only for
   * instances created by bind.
   */
  public AppDialogUserReturnTaskBinding(@NonNull LinearLayout root,
      @NonNull AlphaButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull TimerTextView tvTimer, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDialogUserReturnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUserReturnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches with addView if asked. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.app_dialog_user_return_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUserReturnTaskBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the missing view.
    // Checks run btn_confirm, iv_close, tv_timer, tv_title.
    missingId: {
      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // findChildViewById is generic, so the result is cast to TimerTextView on assignment. A view
      // with this id of another type throws ClassCastException and never reaches the missing-view
      // path.
      TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast requires a LinearLayout.
      return new AppDialogUserReturnTaskBinding((LinearLayout) rootView, btnConfirm, ivClose,
          tvTimer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
