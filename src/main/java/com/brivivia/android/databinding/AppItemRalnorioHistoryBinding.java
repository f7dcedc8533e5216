/*
 * Holds direct references to the root RelativeLayout and the description, money, title and divider
 * views of one inflated history item. The one-argument inflate delegates with no parent, and the
 * three-argument one inflates and optionally attaches. Both hand the root to bind, which resolves
 * the four children in a fixed order and throws on the first one that is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

/**
 * Binding for app_item_ralnorio_history. It is only constructed when all four child views are
 * found.
 */
public final class AppItemRalnorioHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  public AppItemRalnorioHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRalnorioHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRalnorioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_ralnorio_history, parent, false);
    if (attachToParent) {
      // addView needs parent to be non-null whenever attachToParent is true. The inflate call was
      // told not to attach, so the view is added only once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRalnorioHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_divider is typed as a plain View, so any view class under that id is accepted here.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new AppItemRalnorioHistoryBinding((RelativeLayout) rootView, tvDesc, tvMoney,
          tvTitle, viewDivider);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
