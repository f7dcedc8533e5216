/*
 * Wraps an inflated app_fragment_welfare_center_gift_vip layout, exposing its LinearLayout root, a
 * RecyclerView and two TextViews. The inflate overloads hand the view to bind, which looks up the
 * children in a fixed order and throws on the first one absent, so a returned binding has every
 * field set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_welfare_center_gift_vip: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentWelfareCenterGiftVipBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  private AppFragmentWelfareCenterGiftVipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWelfareCenterGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWelfareCenterGiftVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_welfare_center_gift_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWelfareCenterGiftVipBinding bind(@NonNull View rootView) {
    int id;
    // With tv_desc absent, the break leaves id as tv_desc, so the error names it and tv_more is
    // never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new AppFragmentWelfareCenterGiftVipBinding((LinearLayout) rootView, recyclerView, tvDesc, tvMore);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
