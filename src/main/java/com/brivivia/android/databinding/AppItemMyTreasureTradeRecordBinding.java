/*
 * Binds the views of a trade record list item, inflated from
 * R.layout.app_item_my_treasure_trade_record under a ConstraintLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind resolves fourteen child views by ID, one after
 * another, stopping at the first that is absent. A successful pass yields a holder whose final
 * fields point into that one tree, while a failed pass throws a NullPointerException naming the
 * missing ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemMyTreasureTradeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckDetail;

  /**
   * Filled from the view whose ID is constraintLayout1, not an ID matching this field's name;
   * renaming either side needs the lookup in bind kept in step.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvProductOpenNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the root and the fourteen views without checking them; bind is the path that passes
   * views it has already found under that root.
   */
  public AppItemMyTreasureTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckDetail, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView tvBuyNum, @NonNull TextView tvProductOpenNum, @NonNull TextView tvProgress,
      @NonNull TextView tvStatus, @NonNull TextView tvSuffixTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCheckDetail = clCheckDetail;
    this.innerLayout = innerLayout;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.t2 = t2;
    this.t3 = t3;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvBuyNum = tvBuyNum;
    this.tvProductOpenNum = tvProductOpenNum;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvSuffixTag = tvSuffixTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyTreasureTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its own layout_ attributes have no
    // container to resolve against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyTreasureTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching through
    // the inflater would return the parent, and bind must receive the item's ConstraintLayout.
    View root = inflater.inflate(R.layout.app_item_my_treasure_trade_record, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyTreasureTradeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it holds the ID that failed. Example:
    // if progressBar is missing, the three lookups before it succeed, and the error reports
    // R.id.progressBar.
    missingId: {
      id = R.id.cl_check_detail;
      ConstraintLayout clCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCheckDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_product_open_num;
      TextView tvProductOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new AppItemMyTreasureTradeRecordBinding((ConstraintLayout) rootView, clCheckDetail,
          innerLayout, ivIcon, progressBar, t2, t3, textView42, textView43, tvBuyNum,
          tvProductOpenNum, tvProgress, tvStatus, tvSuffixTag, tvTitle);
    }
    // Maps the saved integer ID to its full resource name so the message is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
