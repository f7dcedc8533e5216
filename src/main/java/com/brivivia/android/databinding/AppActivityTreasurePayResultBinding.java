/*
 * Gives typed access to the children of the app_activity_treasure_pay_result layout, whose top
 * element must be a ScrollView. inflate builds the tree and passes its root to bind. bind looks up
 * 20 child ids in order and either returns a binding holding all of them or throws with the name
 * of the first id not found.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Same shape as the ticket charge binding: public final fields filled once by the constructor,
 * with bind as the one place that checks them for null.
 */
public final class AppActivityTreasurePayResultBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found as an AlphaButton from the sdk widget package; findChildViewById returns its result
   * typed by inference, so a view of another class at bt_check_history fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AlphaButton btCheckHistory;

  @NonNull
  public final AlphaButton btComplete;

  /**
   * Bound from R.id.constraintLayout4; the field name drops the digit, so look for
   * constraintLayout4 in the layout, not constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Likewise bound from R.id.imageView4, not from an id named imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegration;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvProductOpenNum;

  @NonNull
  public final TextView tvTreasureCodeNums;

  /**
   * view5 and view6 are typed as plain View, so the layout may use any view class at those ids
   * without breaking bind.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Stores the 21 references as given, rootView first; the argument order must match the field
   * list, because most arguments share the TextView type and a swapped pair would still compile.
   */
  public AppActivityTreasurePayResultBinding(@NonNull ScrollView rootView,
      @NonNull AlphaButton btCheckHistory, @NonNull AlphaButton btComplete,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull TextView textView21, @NonNull TextView textView24, @NonNull TextView textView29,
      @NonNull TextView textView31, @NonNull TextView textView34, @NonNull TextView textView36,
      @NonNull TextView textView38, @NonNull TextView textView41, @NonNull TextView tvBuyNum,
      @NonNull TextView tvDate, @NonNull TextView tvIntegration, @NonNull TextView tvProductId,
      @NonNull TextView tvProductOpenNum, @NonNull TextView tvTreasureCodeNums, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btCheckHistory = btCheckHistory;
    this.btComplete = btComplete;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.tvBuyNum = tvBuyNum;
    this.tvDate = tvDate;
    this.tvIntegration = tvIntegration;
    this.tvProductId = tvProductId;
    this.tvProductOpenNum = tvProductOpenNum;
    this.tvTreasureCodeNums = tvTreasureCodeNums;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTreasurePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTreasurePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's ScrollView even when a
    // parent is given; the parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.app_activity_treasure_pay_result, parent, false);
    // addView on parent assumes it is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTreasurePayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On success the block runs straight through and returns; any null lookup breaks out with id
    // still holding the id just tried.
    missingId: {
      id = R.id.bt_check_history;
      AlphaButton btCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (btCheckHistory == null) {
        break missingId;
      }

      id = R.id.bt_complete;
      AlphaButton btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integration;
      TextView tvIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegration == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.tv_product_open_num;
      TextView tvProductOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_treasure_code_nums;
      TextView tvTreasureCodeNums = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureCodeNums == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Cast to ScrollView only after all children are found, so a layout with a different top
      // element fails here with ClassCastException.
      return new AppActivityTreasurePayResultBinding((ScrollView) rootView, btCheckHistory,
          btComplete, constraintLayout, imageView, textView21, textView24, textView29, textView31,
          textView34, textView36, textView38, textView41, tvBuyNum, tvDate, tvIntegration,
          tvProductId, tvProductOpenNum, tvTreasureCodeNums, view5, view6);
    }
    // Reached only through a break; getResourceName turns the failing id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
