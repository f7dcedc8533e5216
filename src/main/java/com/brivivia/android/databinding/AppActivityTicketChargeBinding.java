/*
 * Binds the view tree of the app_activity_ticket_charge layout to typed fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the tree and
 * hands its root to bind. bind looks up all 28 child ids in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The resulting object only holds
 * references: every field is final and set once by the constructor, and getRoot returns the
 * LinearLayout that must be the layout's top element.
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
 * Holds references into one inflated instance of the layout and has no way to rebind to another
 * tree, so a fresh tree needs a fresh call to inflate or bind.
 */
public final class AppActivityTicketChargeBinding implements ViewBinding {
  /**
   * Top view of the tree that bind received; bind casts it before storing it, so a layout whose
   * top element is not a LinearLayout fails there with a ClassCastException, never here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from ppx_et_rmb_custom; the only editable view in the binding, since every other child
   * is a LinearLayout or a TextView.
   */
  @NonNull
  public final EditText etRmbCustom;

  /**
   * The eleven LinearLayout fields from layout10 to layoutCustom each map to the id with the same
   * suffix after ppx_layout_, e.g. layout10000 comes from ppx_layout_10000.
   */
  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout100;

  @NonNull
  public final LinearLayout layout1000;

  @NonNull
  public final LinearLayout layout10000;

  @NonNull
  public final LinearLayout layout2000;

  @NonNull
  public final LinearLayout layout30;

  @NonNull
  public final LinearLayout layout3000;

  @NonNull
  public final LinearLayout layout50;

  @NonNull
  public final LinearLayout layout500;

  @NonNull
  public final LinearLayout layout5000;

  @NonNull
  public final LinearLayout layoutCustom;

  /**
   * The TextView fields map the same way to ppx_tv_ ids, e.g. tvGoCoin2000 from
   * ppx_tv_go_coin_2000 and tvOneGoCoin from ppx_tv_one_go_coin.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGoCoin;

  @NonNull
  public final TextView tvGoCoin10;

  @NonNull
  public final TextView tvGoCoin100;

  @NonNull
  public final TextView tvGoCoin1000;

  @NonNull
  public final TextView tvGoCoin10000;

  @NonNull
  public final TextView tvGoCoin2000;

  @NonNull
  public final TextView tvGoCoin30;

  @NonNull
  public final TextView tvGoCoin3000;

  @NonNull
  public final TextView tvGoCoin50;

  @NonNull
  public final TextView tvGoCoin500;

  @NonNull
  public final TextView tvGoCoin5000;

  @NonNull
  public final TextView tvGoCoinUnit;

  @NonNull
  public final TextView tvOneGoCoin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsername;

  public AppActivityTicketChargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRmbCustom, @NonNull LinearLayout layout10,
      @NonNull LinearLayout layout100, @NonNull LinearLayout layout1000,
      @NonNull LinearLayout layout10000, @NonNull LinearLayout layout2000,
      @NonNull LinearLayout layout30, @NonNull LinearLayout layout3000,
      @NonNull LinearLayout layout50, @NonNull LinearLayout layout500,
      @NonNull LinearLayout layout5000, @NonNull LinearLayout layoutCustom,
      @NonNull TextView tvCoin, @NonNull TextView tvGoCoin, @NonNull TextView tvGoCoin10,
      @NonNull TextView tvGoCoin100, @NonNull TextView tvGoCoin1000,
      @NonNull TextView tvGoCoin10000, @NonNull TextView tvGoCoin2000,
      @NonNull TextView tvGoCoin30, @NonNull TextView tvGoCoin3000, @NonNull TextView tvGoCoin50,
      @NonNull TextView tvGoCoin500, @NonNull TextView tvGoCoin5000,
      @NonNull TextView tvGoCoinUnit, @NonNull TextView tvOneGoCoin, @NonNull TextView tvTips,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.etRmbCustom = etRmbCustom;
    this.layout10 = layout10;
    this.layout100 = layout100;
    this.layout1000 = layout1000;
    this.layout10000 = layout10000;
    this.layout2000 = layout2000;
    this.layout30 = layout30;
    this.layout3000 = layout3000;
    this.layout50 = layout50;
    this.layout500 = layout500;
    this.layout5000 = layout5000;
    this.layoutCustom = layoutCustom;
    this.tvCoin = tvCoin;
    this.tvGoCoin = tvGoCoin;
    this.tvGoCoin10 = tvGoCoin10;
    this.tvGoCoin100 = tvGoCoin100;
    this.tvGoCoin1000 = tvGoCoin1000;
    this.tvGoCoin10000 = tvGoCoin10000;
    this.tvGoCoin2000 = tvGoCoin2000;
    this.tvGoCoin30 = tvGoCoin30;
    this.tvGoCoin3000 = tvGoCoin3000;
    this.tvGoCoin50 = tvGoCoin50;
    this.tvGoCoin500 = tvGoCoin500;
    this.tvGoCoin5000 = tvGoCoin5000;
    this.tvGoCoinUnit = tvGoCoinUnit;
    this.tvOneGoCoin = tvOneGoCoin;
    this.tvTips = tvTips;
    this.tvUsername = tvUsername;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * type without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root takes no
   * layout params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static AppActivityTicketChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTicketChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false: a non-null parent then only supplies layout params,
    // and attachment happens below through addView, so the view passed to bind is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.app_activity_ticket_charge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws from bind with the root already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Looks up every child id under rootView and returns a binding only when all are present;
   * rootView may come from inflate or from a tree inflated elsewhere, as long as its top element
   * is a LinearLayout.
   */
  @NonNull
  public static AppActivityTicketChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that failed; reaching the end of the block without a break means all 28 were found and the
    // return below runs.
    missingId: {
      id = R.id.ppx_et_rmb_custom;
      EditText etRmbCustom = ViewBindings.findChildViewById(rootView, id);
      if (etRmbCustom == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null, so with both ppx_layout_10 and
      // ppx_tv_tips absent the error names only ppx_layout_10.
      id = R.id.ppx_layout_10;
      LinearLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_100;
      LinearLayout layout100 = ViewBindings.findChildViewById(rootView, id);
      if (layout100 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_1000;
      LinearLayout layout1000 = ViewBindings.findChildViewById(rootView, id);
      if (layout1000 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_10000;
      LinearLayout layout10000 = ViewBindings.findChildViewById(rootView, id);
      if (layout10000 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_2000;
      LinearLayout layout2000 = ViewBindings.findChildViewById(rootView, id);
      if (layout2000 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_30;
      LinearLayout layout30 = ViewBindings.findChildViewById(rootView, id);
      if (layout30 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_3000;
      LinearLayout layout3000 = ViewBindings.findChildViewById(rootView, id);
      if (layout3000 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_50;
      LinearLayout layout50 = ViewBindings.findChildViewById(rootView, id);
      if (layout50 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_500;
      LinearLayout layout500 = ViewBindings.findChildViewById(rootView, id);
      if (layout500 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_5000;
      LinearLayout layout5000 = ViewBindings.findChildViewById(rootView, id);
      if (layout5000 == null) {
        break missingId;
      }

      id = R.id.ppx_layout_custom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.ppx_tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin;
      TextView tvGoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_10;
      TextView tvGoCoin10 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin10 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_100;
      TextView tvGoCoin100 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin100 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_1000;
      TextView tvGoCoin1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin1000 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_10000;
      TextView tvGoCoin10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin10000 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_2000;
      TextView tvGoCoin2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin2000 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_30;
      TextView tvGoCoin30 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin30 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_3000;
      TextView tvGoCoin3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin3000 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_50;
      TextView tvGoCoin50 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin50 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_500;
      TextView tvGoCoin500 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin500 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_5000;
      TextView tvGoCoin5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin5000 == null) {
        break missingId;
      }

      id = R.id.ppx_tv_go_coin_unit;
      TextView tvGoCoinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoinUnit == null) {
        break missingId;
      }

      id = R.id.ppx_tv_one_go_coin;
      TextView tvOneGoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGoCoin == null) {
        break missingId;
      }

      id = R.id.ppx_tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ppx_tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type that still
      // has every child fails here with ClassCastException, not with the missing-view error.
      return new AppActivityTicketChargeBinding((LinearLayout) rootView, etRmbCustom, layout10,
          layout100, layout1000, layout10000, layout2000, layout30, layout3000, layout50, layout500,
          layout5000, layoutCustom, tvCoin, tvGoCoin, tvGoCoin10, tvGoCoin100, tvGoCoin1000,
          tvGoCoin10000, tvGoCoin2000, tvGoCoin30, tvGoCoin3000, tvGoCoin50, tvGoCoin500,
          tvGoCoin5000, tvGoCoinUnit, tvOneGoCoin, tvTips, tvUsername);
    }
    // Reached only through a break; turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as NullPointerException, the same type a caller would see from using a null
    // field, with the resource name joined on by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
