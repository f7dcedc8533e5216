/*
 * Gives typed access to the three text views of the R.layout.app_dialog_permission layout, one of
 * which is a LinkTextView, under a LinearLayout root. inflate builds the hierarchy and calls bind,
 * which looks the views up in order and throws a NullPointerException naming the first missing ID;
 * if all are found, it wraps them in a new binding.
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
import com.brivivia.sdk.ui.widget.LinkTextView;

public final class AppDialogPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under R.id.tv_content must be a LinkTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinkTextView contentText;

  @NonNull
  public final TextView filingNumberText;

  @NonNull
  public final TextView bodyText;

  public AppDialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinkTextView contentText, @NonNull TextView filingNumberText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.filingNumberText = filingNumberText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false and done by addView below, so parent only supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // IDs are checked in the order tv_content, tv_filing_number, tv_text, and id holds the last
      // one tried, which is the one reported on failure.
      id = R.id.tv_content;
      LinkTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_filing_number;
      TextView filingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (filingNumberText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot returns; any other root type
      // throws ClassCastException.
      return new AppDialogPermissionBinding((LinearLayout) rootView, contentText, filingNumberText,
          bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
