/*
 * Holds typed references to the 22 child views of one item layout plus its ConstraintLayout root,
 * so adapters or screens can fill them directly. inflate parses the layout, optionally adds it to
 * a parent, then defers to bind. bind looks up every child by id in declaration order and
 * constructs the binding only if all are present. The first absent id stops the lookups; its
 * resource name is put in a NullPointerException and no partial binding is returned. The binding
 * holds nothing besides the final view fields, which the constructor sets once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppItemWelfareCenterGiftVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  /**
   * clSecond and layoutAppInfo are nested ConstraintLayouts, separate objects from rootView. Each
   * is found by its own id, not taken from the root cast.
   */
  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The icon, name and row-layout fields with suffixes 1, 2 and 3 form three matching sets. They
   * are kept as independent fields, and nothing in this class ties a set together.
   */
  @NonNull
  public final ImageView ivGiftIcon1;

  @NonNull
  public final ImageView ivGiftIcon2;

  @NonNull
  public final ImageView ivGiftIcon3;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ConstraintLayout layoutAppInfo;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutGiftList;

  @NonNull
  public final LinearLayout layoutGiftListItem1;

  @NonNull
  public final LinearLayout layoutGiftListItem2;

  @NonNull
  public final LinearLayout layoutGiftListItem3;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvGiftName3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * Held as a plain View, so any view class under view_line satisfies the lookup; callers needing
   * more than View methods must cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes all 23 views positionally in the same order as the fields. Because many parameters share
   * a type, swapping two adjacent arguments still compiles, so direct callers must match this
   * order exactly.
   */
  public AppItemWelfareCenterGiftVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGet, @NonNull ConstraintLayout clSecond, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivGiftIcon1, @NonNull ImageView ivGiftIcon2,
      @NonNull ImageView ivGiftIcon3, @NonNull ImageView ivScore,
      @NonNull ConstraintLayout layoutAppInfo, @NonNull LinearLayout layoutGameName,
      @NonNull LinearLayout layoutGiftList, @NonNull LinearLayout layoutGiftListItem1,
      @NonNull LinearLayout layoutGiftListItem2, @NonNull LinearLayout layoutGiftListItem3,
      @NonNull LinearLayout layoutScore, @NonNull TextView tvClass,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvGiftName1,
      @NonNull TextView tvGiftName2, @NonNull TextView tvGiftName3, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clSecond = clSecond;
    this.ivAppIcon = ivAppIcon;
    this.ivGiftIcon1 = ivGiftIcon1;
    this.ivGiftIcon2 = ivGiftIcon2;
    this.ivGiftIcon3 = ivGiftIcon3;
    this.ivScore = ivScore;
    this.layoutAppInfo = layoutAppInfo;
    this.layoutGameName = layoutGameName;
    this.layoutGiftList = layoutGiftList;
    this.layoutGiftListItem1 = layoutGiftListItem1;
    this.layoutGiftListItem2 = layoutGiftListItem2;
    this.layoutGiftListItem3 = layoutGiftListItem3;
    this.layoutScore = layoutScore;
    this.tvClass = tvClass;
    this.tvGameName = tvGameName;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.tvGiftName3 = tvGiftName3;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. With it false, parent may be null, and the
   * root then gets no parameters resolved against a parent.
   */
  @NonNull
  public static AppItemWelfareCenterGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_welfare_center_gift_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups follow field order. If several children are absent, only the first in that order is
   * named, and later ids are never checked.
   */
  @NonNull
  public static AppItemWelfareCenterGiftVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child is reported by name below.
    int id;
    // break jumps past the return to the throw. id keeps the value set just before the failed
    // lookup, which is what the message reports.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon1;
      ImageView ivGiftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon2;
      ImageView ivGiftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon3;
      ImageView ivGiftIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      ConstraintLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppInfo == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_gift_list;
      LinearLayout layoutGiftList = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftList == null) {
        break missingId;
      }

      // The three row layouts are found from the root, separately from layout_gift_list. bind
      // checks only that each exists somewhere under the root, not that it sits inside that list.
      id = R.id.layout_gift_list_item1;
      LinearLayout layoutGiftListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftListItem1 == null) {
        break missingId;
      }

      id = R.id.layout_gift_list_item2;
      LinearLayout layoutGiftListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftListItem2 == null) {
        break missingId;
      }

      id = R.id.layout_gift_list_item3;
      LinearLayout layoutGiftListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftListItem3 == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name3;
      TextView tvGiftName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 22 lookups succeed. A root of another
      // class that also lacks a child reports the absent id rather than a ClassCastException.
      return new AppItemWelfareCenterGiftVipBinding((ConstraintLayout) rootView, btnGet, clSecond,
          ivAppIcon, ivGiftIcon1, ivGiftIcon2, ivGiftIcon3, ivScore, layoutAppInfo, layoutGameName,
          layoutGiftList, layoutGiftListItem1, layoutGiftListItem2, layoutGiftListItem3,
          layoutScore, tvClass, tvGameName, tvGiftName1, tvGiftName2, tvGiftName3, tvScore,
          tvSuffixTag, viewLine);
    }
    // Example: if layout_gift_list_item2 is absent, id holds R.id.layout_gift_list_item2, and the
    // message ends in id/layout_gift_list_item2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
