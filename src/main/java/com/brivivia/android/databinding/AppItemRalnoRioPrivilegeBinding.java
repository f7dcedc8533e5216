/*
 * Holds direct references to the title text, description text and icon of one inflated row, so
 * callers do not repeat view lookups. Either inflate method builds the view tree and passes it to
 * bind. bind finds each required child by id, stops on the first one absent with that id's
 * resource name, and otherwise builds this immutable holder. getRoot then returns the LinearLayout
 * for the caller to place.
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
 * Binding for R.layout.app_item_ralno_rio_privilege: a LinearLayout root with the views its screen uses.
 */
public final class AppItemRalnoRioPrivilegeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivIcon;

  private AppItemRalnoRioPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRalnoRioPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRalnoRioPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params for that parent
    // without adding it; a true attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.app_item_ralno_rio_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRalnoRioPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found,
    // checked in the order tv_title, tv_desc, iv_icon.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new AppItemRalnoRioPrivilegeBinding((LinearLayout) rootView, tvTitle, tvDesc, ivIcon);
    }
    // Example: with tv_title present and tv_desc absent, id is R.id.tv_desc here and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
