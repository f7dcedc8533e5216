/*
 * Binds one inflated search-result row: an icon, a tag text, three tag views typed only as View,
 * and a name view. Callers get the tree from inflate or pass an existing one to bind. bind checks
 * all six children in order and throws NullPointerException naming the first id it does not find.
 * On success every field is non-null and fixed, and getRoot returns the LinearLayout root.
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
import com.brivivia.android.ui.widget.MarqueeTextView;

/**
 * Binding for R.layout.app_item_telbe_dex_search: a LinearLayout root with the views its screen uses.
 */
public final class AppItemTelbeDexSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTag;

  /**
   * This field, welfareCoinTag and coinTag are declared as plain View, so the layout may use any
   * widget class under these ids; callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View dianquanTag;

  @NonNull
  public final View welfareCoinTag;

  @NonNull
  public final View coinTag;

  @NonNull
  public final MarqueeTextView tvName;

  private AppItemTelbeDexSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTag, @NonNull View dianquanTag, @NonNull View welfareCoinTag, @NonNull View coinTag, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
    this.dianquanTag = dianquanTag;
    this.welfareCoinTag = welfareCoinTag;
    this.coinTag = coinTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTelbeDexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTelbeDexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's layout params here; the view joins the parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_telbe_dex_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTelbeDexSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still identifies the view that
    // was missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.dianquan_tag;
      View dianquanTag = ViewBindings.findChildViewById(rootView, id);
      if (dianquanTag == null) {
        break missingId;
      }

      id = R.id.welfare_coin_tag;
      View welfareCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (welfareCoinTag == null) {
        break missingId;
      }

      id = R.id.coin_tag;
      View coinTag = ViewBindings.findChildViewById(rootView, id);
      if (coinTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The assignment to MarqueeTextView casts the result, so a tv_name view of another type
      // throws ClassCastException here.
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new AppItemTelbeDexSearchBinding((LinearLayout) rootView, ivIcon, tvTag, dianquanTag, welfareCoinTag, coinTag, tvName);
    }
    // Example: if dianquan_tag is absent, the lookups for welfare_coin_tag, coin_tag and tv_name
    // never run, and the message names dianquan_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
