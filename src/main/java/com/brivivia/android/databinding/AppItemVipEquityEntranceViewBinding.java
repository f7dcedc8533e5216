/*
 * Holds typed references to one inflated item layout whose root is a RelativeLayout: an image, a
 * tag container, tag text and title text. Both inflate overloads end in bind, and callers may also
 * pass an already inflated root to bind directly. bind looks up each required child in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import android.widget.LinearLayout;

public final class AppItemVipEquityEntranceViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  // The names the screens read these views by.
  @NonNull
  public final TextView layoutTag;

  /**
   * The constructor stores its arguments without checks, so only bind guarantees that each one was
   * really found; it also fills layoutTag from tvTag, which makes both fields the same TextView.
   */
  public AppItemVipEquityEntranceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlTag, @NonNull RelativeLayout rootAlias,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlTag = rlTag;
    this.rootAlias = rootAlias;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.layoutTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemVipEquityEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemVipEquityEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it, while the returned view is still the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.app_item_vip_equity_entrance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemVipEquityEntranceViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      // rootAlias is the root itself rather than a looked-up child, so it can never be missing;
      // the cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppItemVipEquityEntranceViewBinding((RelativeLayout) rootView, ivImg, rlTag,
          rootAlias, tvTag, tvTitle);
    }
    // Only a lookup that returned null reaches this point, and id still holds the id of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
