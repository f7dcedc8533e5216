/*
 * Holds the icon and name views of the app_layout_small_syritia_user_name_title layout; both
 * inflate methods inflate it without attaching through LayoutInflater and pass the root to bind,
 * which looks up iv_user_title and then tv_user_name.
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
 * Binds R.layout.app_layout_small_syritia_user_name_title, whose root must be a
 * LinearLayout. Both children are required and are non-null after bind.
 */
public final class AppLayoutSmallSyritiaUserNameTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserTitle;

  @NonNull
  public final TextView tvUserName;

  public AppLayoutSmallSyritiaUserNameTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserTitle = ivUserTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutSmallSyritiaUserNameTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutSmallSyritiaUserNameTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_small_syritia_user_name_title, parent, false);
    // The view is added here rather than by LayoutInflater so bind gets the layout root, not the
    // parent; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutSmallSyritiaUserNameTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // With both views missing, id still holds R.id.iv_user_title at the break, since that lookup
    // runs first.
    missingId: {
      id = R.id.iv_user_title;
      ImageView ivUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type with
      // both ids present fails here with ClassCastException.
      return new AppLayoutSmallSyritiaUserNameTitleBinding((LinearLayout) rootView, ivUserTitle,
          tvUserName);
    }
    // getResourceName maps the int id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
