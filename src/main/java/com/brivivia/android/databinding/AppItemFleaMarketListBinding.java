/*
 * Binds the flea-market list item layout into one object of typed, non-null view fields. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up thirteen child views by id in a
 * fixed order and then hands them, with the root, to the constructor. The first id that finds no
 * view stops the lookups, and a NullPointerException reports it by resource name. The root must be
 * a ConstraintLayout, because bind casts it to that type.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemFleaMarketListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. It is the same object as rootLayout,
   * because bind fills both from the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaButton btnBuy;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * Holds the same view as rootView: bind casts the root to fill it and does not look up a child
   * under this name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAppFileSize;

  @NonNull
  public final MarqueeTextView tvAppName;

  @NonNull
  public final TextView tvAppTypeClass;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final View vLine;

  public AppItemFleaMarketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaButton btnBuy, @NonNull ConstraintLayout clTop, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutScore,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvAppFileSize,
      @NonNull MarqueeTextView tvAppName, @NonNull TextView tvAppTypeClass,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clTop = clTop;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.layoutScore = layoutScore;
    this.rootLayout = rootLayout;
    this.tvAppFileSize = tvAppFileSize;
    this.tvAppName = tvAppName;
    this.tvAppTypeClass = tvAppTypeClass;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemFleaMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFleaMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent serves only for layout params and the inflater
    // returns the item root rather than parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_item_flea_market_list, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException, so a
    // parent must be passed whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFleaMarketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left at the first missing view, and only a full pass reaches the return inside
    // it. So falling out of the block means id holds the lookup that failed.
    missingId: {
      id = R.id.btn_buy;
      AlphaButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // the layoutScore lookup, so a missing view among the first five ids is reported before the
      // root type is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_app_file_size;
      TextView tvAppFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFileSize == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MarqueeTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_type_class;
      TextView tvAppTypeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTypeClass == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new AppItemFleaMarketListBinding((ConstraintLayout) rootView, btnBuy, clTop, ivAppIcon,
          layoutGameName, layoutScore, rootLayout, tvAppFileSize, tvAppName, tvAppTypeClass, tvDesc,
          tvPrice, tvScore, tvSuffixTag, vLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a failed tv_price lookup reads as …:id/tv_price in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
