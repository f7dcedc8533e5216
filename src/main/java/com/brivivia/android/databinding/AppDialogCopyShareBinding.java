/*
 * Binds the copy-share dialog layout, exposing a close image, the content text and a share control
 * under a LinearLayout root. Each inflate overload ends in bind, which looks up close, content and
 * share in that order. The first lookup that returns null stops the process with a
 * NullPointerException naming that id. When all succeed, a new binding keeps the three references.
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

/**
 * Binding for R.layout.app_dialog_copy_share: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogCopyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named closeView rather than btnClose. Its id is close_view, which bind uses to find it.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView shareButton;

  private AppDialogCopyShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull TextView contentText, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentText = contentText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCopyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCopyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_copy_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCopyShareBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView and skips the root itself, so each id must belong
    // to a descendant.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new AppDialogCopyShareBinding((LinearLayout) rootView, closeView, contentText, shareButton);
    }
    // getResourceName gives the id's package:type/name text, turning a bare integer into a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
