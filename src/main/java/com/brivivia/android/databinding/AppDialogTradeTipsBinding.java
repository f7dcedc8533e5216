/*
 * Binds the app_dialog_trade_tips layout to a CheckBox, a TextView and an InnerWebView under a
 * LinearLayout root. Both inflate overloads reach bind. bind resolves chb_is_read, tv_check_tips
 * and view_webview in that order and throws a NullPointerException naming the first that is
 * absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.InnerWebView;

public final class AppDialogTradeTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox chbIsRead;

  @NonNull
  public final TextView tvCheckTips;

  /**
   * Bound to view_webview and typed as InnerWebView, so the view at that id must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final InnerWebView viewWebview;

  public AppDialogTradeTipsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbIsRead,
      @NonNull TextView tvCheckTips, @NonNull InnerWebView viewWebview) {
    this.rootView = rootView;
    this.chbIsRead = chbIsRead;
    this.tvCheckTips = tvCheckTips;
    this.viewWebview = viewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogTradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogTradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.app_dialog_trade_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogTradeTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The checkbox is checked first, so a layout lacking all three views reports chb_is_read.
    missingId: {
      id = R.id.chb_is_read;
      CheckBox chbIsRead = ViewBindings.findChildViewById(rootView, id);
      if (chbIsRead == null) {
        break missingId;
      }

      id = R.id.tv_check_tips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.view_webview;
      InnerWebView viewWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new AppDialogTradeTipsBinding((LinearLayout) rootView, chbIsRead, tvCheckTips,
          viewWebview);
    }
    // id is left at the failed lookup and converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
