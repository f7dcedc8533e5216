/*
 * Binds the app_layout_big_mine_syritia_user_name_title layout, a LinearLayout root with a title
 * icon and a user-name text. inflateWithParent inflates without attaching, adds the root to the
 * parent when asked, then calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one absent.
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
 * Binding for app_layout_big_mine_syritia_user_name_title. It looks up the same ids,
 * iv_user_title and tv_user_name, as the non-Mine binding.
 */
public final class AppLayoutBigMineSyritiaUserNameTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userTitleIcon;

  @NonNull
  public final TextView userNameText;

  public AppLayoutBigMineSyritiaUserNameTitleBinding(@NonNull LinearLayout rootView,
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
  public static AppLayoutBigMineSyritiaUserNameTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppLayoutBigMineSyritiaUserNameTitleBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params on the root without
    // adding it; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_big_mine_syritia_user_name_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutBigMineSyritiaUserNameTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked first, so when both views are missing the message names iv_user_title.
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

      // Cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AppLayoutBigMineSyritiaUserNameTitleBinding((LinearLayout) rootView,
          userTitleIcon, userNameText);
    }
    // Reached only through a break, with id holding the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
