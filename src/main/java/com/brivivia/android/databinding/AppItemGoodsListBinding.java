/*
 * Binds the app_item_goods_list layout, whose root is a CardView, to eleven typed child views.
 * inflate builds the tree from that layout, adds the root to parent if asked, and hands it to
 * bind. bind looks each view up by id in declaration order and passes them with the root to the
 * constructor. If a lookup returns null, bind stops there and throws a NullPointerException
 * carrying that id's resource name. It never returns a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemGoodsListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivAndroid;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Typed as the makeramen RoundedImageView. The view under iv_banner must be of that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivIos;

  @NonNull
  public final LinearLayout layoutPlatforms;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the given references as they are, without checking that they belong to one item. Only
   * bind guarantees that they all came from the same root.
   */
  public AppItemGoodsListBinding(@NonNull CardView rootView, @NonNull ImageView ivAndroid,
      @NonNull ImageView ivAppIcon, @NonNull RoundedImageView ivBanner, @NonNull ImageView ivIos,
      @NonNull LinearLayout layoutPlatforms, @NonNull TextView tvAppName, @NonNull TextView tvMoney,
      @NonNull TextView tvPriceOld, @NonNull TextView tvSuffixTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAndroid = ivAndroid;
    this.ivAppIcon = ivAppIcon;
    this.ivBanner = ivBanner;
    this.ivIos = ivIos;
    this.layoutPlatforms = layoutPlatforms;
    this.tvAppName = tvAppName;
    this.tvMoney = tvMoney;
    this.tvPriceOld = tvPriceOld;
    this.tvSuffixTag = tvSuffixTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by hand below, so bind always
    // receives the CardView root and not parent.
    View root = inflater.inflate(R.layout.app_item_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGoodsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. For example, if iv_ios and tv_time are
    // both absent, the message names iv_ios, because it is checked fourth and tv_time tenth.
    missingId: {
      id = R.id.iv_android;
      ImageView ivAndroid = ViewBindings.findChildViewById(rootView, id);
      if (ivAndroid == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_ios;
      ImageView ivIos = ViewBindings.findChildViewById(rootView, id);
      if (ivIos == null) {
        break missingId;
      }

      id = R.id.layout_platforms;
      LinearLayout layoutPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatforms == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException unless
      // rootView is a CardView.
      return new AppItemGoodsListBinding((CardView) rootView, ivAndroid, ivAppIcon, ivBanner, ivIos,
          layoutPlatforms, tvAppName, tvMoney, tvPriceOld, tvSuffixTag, tvTime, tvTitle);
    }
    // id holds the lookup that just failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
