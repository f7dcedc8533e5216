/*
 * Binds the app_item_pop_login_accounts layout, whose root is an AlphaRelativeLayout, to four
 * typed child views. inflate creates the tree and defers to bind, which finds each child by id in
 * a fixed order, then builds the binding with the cast root; getRoot returns that root. A missing
 * child ends bind with a NullPointerException naming its id.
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
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppItemPopLoginAccountsBinding implements ViewBinding {
  @NonNull
  public final AlphaRelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final View ppxViewDivider;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given without any null check; only bind verifies that each was found.
   */
  public AppItemPopLoginAccountsBinding(@NonNull AlphaRelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layoutDelete, @NonNull View ppxViewDivider,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.ppxViewDivider = ppxViewDivider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AlphaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPopLoginAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPopLoginAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the item root itself, not parent, which is
    // what bind needs; parent is still used for layout params.
    View root = inflater.inflate(R.layout.app_item_pop_login_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPopLoginAccountsBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ppx_view_divider;
      View ppxViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (ppxViewDivider == null) {
        break missingId;
      }

      // The field is named textView but the lookup uses the id tv, so a missing view is reported
      // as package:id/tv.
      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the root passed in is not an AlphaRelativeLayout.
      return new AppItemPopLoginAccountsBinding((AlphaRelativeLayout) rootView, ivDelete,
          layoutDelete, ppxViewDivider, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
