/*
 * Holds typed references to the views of the charge layout, so callers can use fields instead of
 * repeated ID lookups. An instance comes from inflate, which inflates the layout and hands its
 * root to bind, or from calling bind directly on an already inflated root. bind looks up all 28
 * child views in a fixed order and fails with one exception that names the first ID it cannot
 * find. The constructor only stores what bind passes it, so every field refers to a view inside
 * the tree that getRoot returns.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

/**
 * Every field is final and set once in the constructor; the instance carries no state other than
 * these view references.
 */
public final class AppActivityChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Editable field for a custom amount, paired with customPriceLayout; bind looks it up first, so
   * a layout lacking it reports this ID before any other.
   */
  @NonNull
  public final EditText rmbCustomInput;

  /**
   * First of ten fixed-amount row containers whose suffixes (10, 30, 50, 100, 500, 1000, 2000,
   * 3000, 5000, 10000) match the suffixes of the goCoinNText fields below one to one.
   */
  @NonNull
  public final LinearLayout price10Layout;

  @NonNull
  public final LinearLayout price100Layout;

  @NonNull
  public final LinearLayout price1000Layout;

  @NonNull
  public final LinearLayout price10000Layout;

  @NonNull
  public final LinearLayout price2000Layout;

  @NonNull
  public final LinearLayout price30Layout;

  @NonNull
  public final LinearLayout price3000Layout;

  @NonNull
  public final LinearLayout price50Layout;

  @NonNull
  public final LinearLayout price500Layout;

  @NonNull
  public final LinearLayout price5000Layout;

  @NonNull
  public final LinearLayout customPriceLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView goCoinText;

  /**
   * Ten per-amount labels, one for each priceNLayout with the same suffix; goCoinText,
   * goCoinUnitText and oneGoCoinText are separate views with no amount suffix.
   */
  @NonNull
  public final TextView goCoin10Text;

  @NonNull
  public final TextView goCoin100Text;

  @NonNull
  public final TextView goCoin1000Text;

  @NonNull
  public final TextView goCoin10000Text;

  @NonNull
  public final TextView goCoin2000Text;

  @NonNull
  public final TextView goCoin30Text;

  @NonNull
  public final TextView goCoin3000Text;

  @NonNull
  public final TextView goCoin50Text;

  @NonNull
  public final TextView goCoin500Text;

  @NonNull
  public final TextView goCoin5000Text;

  @NonNull
  public final TextView goCoinUnitText;

  @NonNull
  public final TextView oneGoCoinText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView usernameText;

  /**
   * Stores the references as given, without checking them; the non-null guarantee comes from bind,
   * which reaches this call only after all 28 lookups returned non-null, so building an instance
   * directly skips that check.
   */
  public AppActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull EditText rmbCustomInput,
      @NonNull LinearLayout price10Layout, @NonNull LinearLayout price100Layout,
      @NonNull LinearLayout price1000Layout, @NonNull LinearLayout price10000Layout,
      @NonNull LinearLayout price2000Layout, @NonNull LinearLayout price30Layout,
      @NonNull LinearLayout price3000Layout, @NonNull LinearLayout price50Layout,
      @NonNull LinearLayout price500Layout, @NonNull LinearLayout price5000Layout,
      @NonNull LinearLayout customPriceLayout, @NonNull TextView coinText,
      @NonNull TextView goCoinText, @NonNull TextView goCoin10Text, @NonNull TextView goCoin100Text,
      @NonNull TextView goCoin1000Text, @NonNull TextView goCoin10000Text,
      @NonNull TextView goCoin2000Text, @NonNull TextView goCoin30Text,
      @NonNull TextView goCoin3000Text, @NonNull TextView goCoin50Text,
      @NonNull TextView goCoin500Text, @NonNull TextView goCoin5000Text,
      @NonNull TextView goCoinUnitText, @NonNull TextView oneGoCoinText, @NonNull TextView tipsText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.rmbCustomInput = rmbCustomInput;
    this.price10Layout = price10Layout;
    this.price100Layout = price100Layout;
    this.price1000Layout = price1000Layout;
    this.price10000Layout = price10000Layout;
    this.price2000Layout = price2000Layout;
    this.price30Layout = price30Layout;
    this.price3000Layout = price3000Layout;
    this.price50Layout = price50Layout;
    this.price500Layout = price500Layout;
    this.price5000Layout = price5000Layout;
    this.customPriceLayout = customPriceLayout;
    this.coinText = coinText;
    this.goCoinText = goCoinText;
    this.goCoin10Text = goCoin10Text;
    this.goCoin100Text = goCoin100Text;
    this.goCoin1000Text = goCoin1000Text;
    this.goCoin10000Text = goCoin10000Text;
    this.goCoin2000Text = goCoin2000Text;
    this.goCoin30Text = goCoin30Text;
    this.goCoin3000Text = goCoin3000Text;
    this.goCoin50Text = goCoin50Text;
    this.goCoin500Text = goCoin500Text;
    this.goCoin5000Text = goCoin5000Text;
    this.goCoinUnitText = goCoinUnitText;
    this.oneGoCoinText = oneGoCoinText;
    this.tipsText = tipsText;
    this.usernameText = usernameText;
  }

  /**
   * Returns the layout's top view, the one under which every field was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
   * attached; the caller decides where the root goes.
   */
  @NonNull
  public static AppActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies LayoutParams for the root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.app_activity_charge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityChargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last ID tried is still in scope after a
    // break, which lets the message name the failing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception; lookups run in source order, so when several views are absent only the first one
    // in this sequence is reported.
    missingId: {
      id = R.id.ppx_et_rmb_custom;
      EditText rmbCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (rmbCustomInput == null) {
        break missingId;
      }

      // The ten fixed-amount rows are looked up in resource-name order (10, 100, 1000, 10000,
      // 2000, 30, ...), not in numeric order; for example, if both ppx_layout_30 and
      // ppx_layout_2000 are missing, the error names ppx_layout_2000 because it is checked first.
      id = R.id.ppx_layout_10;
      LinearLayout price10Layout = ViewBindings.findChildViewById(rootView, id);
      if (price10Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_100;
      LinearLayout price100Layout = ViewBindings.findChildViewById(rootView, id);
      if (price100Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_1000;
      LinearLayout price1000Layout = ViewBindings.findChildViewById(rootView, id);
      if (price1000Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_10000;
      LinearLayout price10000Layout = ViewBindings.findChildViewById(rootView, id);
      if (price10000Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_2000;
      LinearLayout price2000Layout = ViewBindings.findChildViewById(rootView, id);
      if (price2000Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_30;
      LinearLayout price30Layout = ViewBindings.findChildViewById(rootView, id);
      if (price30Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_3000;
      LinearLayout price3000Layout = ViewBindings.findChildViewById(rootView, id);
      if (price3000Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_50;
      LinearLayout price50Layout = ViewBindings.findChildViewById(rootView, id);
      if (price50Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_500;
      LinearLayout price500Layout = ViewBindings.findChildViewById(rootView, id);
      if (price500Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_5000;
      LinearLayout price5000Layout = ViewBindings.findChildViewById(rootView, id);
      if (price5000Layout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_custom;
      LinearLayout customPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPriceLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin;
      TextView goCoinText = ViewBindings.findChildViewById(rootView, id);
      if (goCoinText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_10;
      TextView goCoin10Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin10Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_100;
      TextView goCoin100Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin100Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_1000;
      TextView goCoin1000Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin1000Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_10000;
      TextView goCoin10000Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin10000Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_2000;
      TextView goCoin2000Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin2000Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_30;
      TextView goCoin30Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin30Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_3000;
      TextView goCoin3000Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin3000Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_50;
      TextView goCoin50Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin50Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_500;
      TextView goCoin500Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin500Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_5000;
      TextView goCoin5000Text = ViewBindings.findChildViewById(rootView, id);
      if (goCoin5000Text == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_unit;
      TextView goCoinUnitText = ViewBindings.findChildViewById(rootView, id);
      if (goCoinUnitText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_one_go_coin;
      TextView oneGoCoinText = ViewBindings.findChildViewById(rootView, id);
      if (oneGoCoinText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.ppx_tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root whose top view has another type throws
      // ClassCastException even when all the children were found.
      return new AppActivityChargeBinding((LinearLayout) rootView, rmbCustomInput, price10Layout,
          price100Layout, price1000Layout, price10000Layout, price2000Layout, price30Layout,
          price3000Layout, price50Layout, price500Layout, price5000Layout, customPriceLayout,
          coinText, goCoinText, goCoin10Text, goCoin100Text, goCoin1000Text, goCoin10000Text,
          goCoin2000Text, goCoin30Text, goCoin3000Text, goCoin50Text, goCoin500Text, goCoin5000Text,
          goCoinUnitText, oneGoCoinText, tipsText, usernameText);
    }
    // getResourceName returns the full package:type/entry form, so a missing ppx_tv_tips gives a
    // message ending in id/ppx_tv_tips; it can itself throw Resources.NotFoundException if the ID
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that every field is non-null, so a binding is never returned
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
