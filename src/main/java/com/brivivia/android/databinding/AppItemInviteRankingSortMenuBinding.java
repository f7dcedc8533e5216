/*
 * Binds the app_item_invite_ranking_sort_menu layout: a LinearLayout root holding a TextView and a
 * plain View. Inflation goes through inflate, which always ends in bind. bind returns a binding
 * only after it finds both children by ID; otherwise it throws.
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

public final class AppItemInviteRankingSortMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final View viewDivider;

  public AppItemInviteRankingSortMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenu, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemInviteRankingSortMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id left at the ID being sought. tv_menu is checked
    // first, so if both children are missing only tv_menu is named.
    missingId: {
      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root itself is never searched for. It is only cast, which throws ClassCastException
      // when it is not a LinearLayout.
      return new AppItemInviteRankingSortMenuBinding((LinearLayout) rootView, tvMenu, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemInviteRankingSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemInviteRankingSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and returned as its own root. attachToParent true with a null
    // parent reaches parent.addView and throws there.
    View root = inflater.inflate(R.layout.app_item_invite_ranking_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
