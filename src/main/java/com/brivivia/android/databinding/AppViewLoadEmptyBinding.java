/*
 * Binds the empty-state layout, a text view flanked by left and right views, to typed fields.
 * inflate builds the tree from the layout and bind fills the fields, first casting the root and
 * then looking up tv_content, view_left and view_right in that order, throwing on the first one
 * absent.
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

public final class AppViewLoadEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself under a second name, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public AppViewLoadEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView content, @NonNull View leftView,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.content = content;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewLoadEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Set by casting, not by id, so this step cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // leftView and rightView are plain Views, so a view of any class with these ids is accepted.
      id = R.id.view_left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.view_right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      return new AppViewLoadEmptyBinding((LinearLayout) rootView, contentLayout, content, leftView,
          rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
