/*
 * Binds the app_layout_big_syritia_user_name_title layout, a LinearLayout root with an ImageView
 * and a TextView, into final fields. inflate delegates to inflateWithParent with no parent. That
 * method inflates without attaching, optionally adds the view to the parent, and always finishes
 * in bind, which resolves both children or throws a NullPointerException with the missing id's
 * name.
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
 * Uses the same two ids as AppLayoutBigMineSyritiaUserNameTitleBinding but inflates a
 * different layout, app_layout_big_syritia_user_name_title.
 */
public final class AppLayoutBigSyritiaUserNameTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userTitleIcon;

  @NonNull
  public final TextView userNameText;

  public AppLayoutBigSyritiaUserNameTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userTitleIcon, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.userTitleIcon = userTitleIcon;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutBigSyritiaUserNameTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppLayoutBigSyritiaUserNameTitleBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, when requested, is the addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_layout_big_syritia_user_name_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutBigSyritiaUserNameTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: a missing icon is reported even if the name text is
      // missing too.
      id = R.id.iv_user_title;
      ImageView userTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails here with ClassCastException, after both
      // children were found.
      return new AppLayoutBigSyritiaUserNameTitleBinding((LinearLayout) rootView,
          userTitleIcon, userNameText);
    }
    // id keeps the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
