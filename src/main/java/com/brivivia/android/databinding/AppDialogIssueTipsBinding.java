/*
 * Gives typed access to the app_dialog_issue_tips layout, whose LinearLayout root must contain one
 * InnerWebView. The inflate overloads build the tree and pass its root to bind, which throws a
 * NullPointerException naming view_webview if that child is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.InnerWebView;

public final class AppDialogIssueTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InnerWebView webView;

  public AppDialogIssueTipsBinding(@NonNull LinearLayout rootView,
      @NonNull InnerWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogIssueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogIssueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. parent still
    // supplies the layout params, and attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.app_dialog_issue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogIssueTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_webview;
      InnerWebView webView = (InnerWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AppDialogIssueTipsBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
