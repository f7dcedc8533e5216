/*
 * Binds a help-issue row made of a title and a description under an AlphaLinearLaoyut root.
 * inflate creates the row and passes it to bind, and bind returns an instance only when both text
 * views are found, otherwise it throws naming the missing one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemServiceIssueBinding implements ViewBinding {
  @NonNull
  public final AlphaLinearLaoyut rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public AppItemServiceIssueBinding(@NonNull AlphaLinearLaoyut rootView,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AlphaLinearLaoyut getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemServiceIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemServiceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the row is added to it afterwards when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_service_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemServiceIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // tv_des is checked first, so if both views are missing the error names tv_des.
    missingId: {
      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AlphaLinearLaoyut.
      return new AppItemServiceIssueBinding((AlphaLinearLaoyut) rootView, descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
