/*
 * Binds one inflated tips row whose root is a RelativeLayout holding a title text, an icon and a
 * description text. inflate produces the tree and passes it to bind. bind finds the three children
 * in order and returns the holder, or throws NullPointerException with the resource name of the
 * first missing id. getRoot returns the root typed as RelativeLayout.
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
import android.widget.RelativeLayout;

/**
 * Binding for R.layout.app_item_telbe_dex_tips: a LinearLayout root with the views its screen uses.
 */
public final class AppItemTelbeDexTipsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot's return type and the cast in bind both depend on the
   * layout file keeping that root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  private AppItemTelbeDexTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivIcon, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTelbeDexTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-generated layout params; the code that adds it
    // later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTelbeDexTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; any attachment happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.app_item_telbe_dex_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTelbeDexTipsBinding bind(@NonNull View rootView) {
    int id;
    // Order tv_title, iv_icon, tv_description decides which id is reported when more than one is
    // absent, because id holds the last one tried.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is any other
      // class.
      return new AppItemTelbeDexTipsBinding((RelativeLayout) rootView, tvTitle, ivIcon, tvDescription);
    }
    // Example: with tv_title found and iv_icon missing, id is R.id.iv_icon and the thrown message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
