/*
 * Binds the bill dialog layout, a FrameLayout root with a close ImageView, an inner FrameLayout
 * and a WebView, into final fields. Both inflate overloads build the tree and pass it to bind.
 * bind finds the three children by id and throws at the first one absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogBossBillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Despite the tv prefix, this field is a WebView, not a TextView, so content is loaded through
   * WebView methods.
   */
  @NonNull
  public final WebView tvMsg;

  public AppDialogBossBillBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutContent, @NonNull WebView tvMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogBossBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogBossBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so bind receives the dialog root rather than the
    // parent. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_boss_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogBossBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      WebView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new AppDialogBossBillBinding((FrameLayout) rootView, ivClose, layoutContent, tvMsg);
    }
    // If iv_close and layout_content are found but tv_msg is not, id is R.id.tv_msg and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
