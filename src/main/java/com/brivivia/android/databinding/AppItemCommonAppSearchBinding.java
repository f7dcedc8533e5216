/*
 * Holds references to the named views of one inflated layout: an icon ImageView, a MarqueeTextView
 * title and four TextViews, plus the root itself under a second name. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up six ids in a fixed order and throws naming
 * the first absent one; otherwise it builds the instance. itemLayout is not searched for like the
 * rest: it is the root cast to LinearLayout, so it and getRoot return the same object.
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
 * Binding for R.layout.app_item_common_app_search: one row of a game search list.
 */
public final class AppItemCommonAppSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Typed TextView despite its name, so only TextView methods are offered on it.
   */
  @NonNull
  public final TextView btnAction;

  private AppItemCommonAppSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView ivIcon, @NonNull MarqueeTextView tvTitle, @NonNull TextView tvSuffixTag, @NonNull TextView tvClass, @NonNull TextView tvDiscount, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSuffixTag = tvSuffixTag;
    this.tvClass = tvClass;
    this.tvDiscount = tvDiscount;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCommonAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the row's root; when attachToParent is
   * true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AppItemCommonAppSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_common_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCommonAppSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // The root is taken as itemLayout without a lookup, so it can never cause the missing-view
      // error; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // With iv_icon and btn_action both absent, iv_icon is checked first and is the one named in
      // the error.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup result is cast to MarqueeTextView at this assignment, so a view of another
      // class under tv_title throws ClassCastException.
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already assigned to itemLayout.
      return new AppItemCommonAppSearchBinding((LinearLayout) rootView, itemLayout, ivIcon, tvTitle, tvSuffixTag, tvClass, tvDiscount, btnAction);
    }
    // Resolves the id to a name such as package:id/tv_discount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
