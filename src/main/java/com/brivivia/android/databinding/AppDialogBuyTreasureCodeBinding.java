/*
 * Holds typed references to every view of the buy-treasure-code dialog layout, so callers can use
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them are found. At the first missing child it stops and throws a
 * NullPointerException naming that id. The fields are final and set once in the constructor, so a
 * binding always points at the views of the tree it was built from.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogBuyTreasureCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to this type,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaButton buyButton;

  /**
   * This field and the ones below are found by id under rootView, and a field name can differ from
   * its id; for example numButton5 comes from bt_num_5 and numPanel from constraintLayout2.
   */
  @NonNull
  public final Button numButton10;

  @NonNull
  public final Button numButton100;

  @NonNull
  public final Button numButton5;

  @NonNull
  public final Button numButton50;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout numPanel;

  @NonNull
  public final ConstraintLayout coinPanel;

  @NonNull
  public final EditText numEditText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView needCoinText;

  @NonNull
  public final TextView needIntegralText;

  @NonNull
  public final TextView numDownText;

  @NonNull
  public final TextView numUpText;

  @NonNull
  public final TextView surplusNumText;

  /**
   * Typed only as View, so bind accepts any view class under the view2 id without a cast failure.
   */
  @NonNull
  public final View dividerView;

  public AppDialogBuyTreasureCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaButton buyButton, @NonNull Button numButton10, @NonNull Button numButton100,
      @NonNull Button numButton5, @NonNull Button numButton50, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout numPanel, @NonNull ConstraintLayout coinPanel,
      @NonNull EditText numEditText, @NonNull ImageView iconLeft, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView textView23, @NonNull TextView textView25,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView32,
      @NonNull TextView descText, @NonNull TextView needCoinText,
      @NonNull TextView needIntegralText, @NonNull TextView numDownText,
      @NonNull TextView numUpText, @NonNull TextView surplusNumText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.numButton10 = numButton10;
    this.numButton100 = numButton100;
    this.numButton5 = numButton5;
    this.numButton50 = numButton50;
    this.cancelButton = cancelButton;
    this.numPanel = numPanel;
    this.coinPanel = coinPanel;
    this.numEditText = numEditText;
    this.iconLeft = iconLeft;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.descText = descText;
    this.needCoinText = needCoinText;
    this.needIntegralText = needIntegralText;
    this.numDownText = numDownText;
    this.numUpText = numUpText;
    this.surplusNumText = surplusNumText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogBuyTreasureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false: the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogBuyTreasureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // root to it; the add is done separately below.
    View root = inflater.inflate(R.layout.app_dialog_buy_treasure_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AppDialogBuyTreasureCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a break
    // jumps to the error path.
    int id;
    // Each lookup below sets id first, then breaks out of this block on null, so the lookup order
    // decides which id is reported when several are missing. For example, if bt_buy is found but
    // bt_num_10 is not, the break leaves id equal to R.id.bt_num_10 and the later lookups never
    // run.
    missingId: {
      id = R.id.bt_buy;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to AlphaButton on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking.
      AlphaButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.bt_num_10;
      Button numButton10 = ViewBindings.findChildViewById(rootView, id);
      if (numButton10 == null) {
        break missingId;
      }

      id = R.id.bt_num_100;
      Button numButton100 = ViewBindings.findChildViewById(rootView, id);
      if (numButton100 == null) {
        break missingId;
      }

      id = R.id.bt_num_5;
      Button numButton5 = ViewBindings.findChildViewById(rootView, id);
      if (numButton5 == null) {
        break missingId;
      }

      id = R.id.bt_num_50;
      Button numButton50 = ViewBindings.findChildViewById(rootView, id);
      if (numButton50 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout numPanel = ViewBindings.findChildViewById(rootView, id);
      if (numPanel == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout coinPanel = ViewBindings.findChildViewById(rootView, id);
      if (coinPanel == null) {
        break missingId;
      }

      id = R.id.et_num_by_select;
      EditText numEditText = ViewBindings.findChildViewById(rootView, id);
      if (numEditText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_need_coin;
      TextView needCoinText = ViewBindings.findChildViewById(rootView, id);
      if (needCoinText == null) {
        break missingId;
      }

      id = R.id.tv_need_cost_integral;
      TextView needIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (needIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_num_down;
      TextView numDownText = ViewBindings.findChildViewById(rootView, id);
      if (numDownText == null) {
        break missingId;
      }

      id = R.id.tv_num_up;
      TextView numUpText = ViewBindings.findChildViewById(rootView, id);
      if (numUpText == null) {
        break missingId;
      }

      // The id spelling tv_surplusl_num must match the layout exactly; the field name
      // surplusNumText plays no part in the lookup.
      id = R.id.tv_surplusl_num;
      TextView surplusNumText = ViewBindings.findChildViewById(rootView, id);
      if (surplusNumText == null) {
        break missingId;
      }

      id = R.id.view2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all twenty-four child lookups have succeeded. The root is cast only
      // here, after them, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new AppDialogBuyTreasureCodeBinding((ConstraintLayout) rootView, buyButton, numButton10,
          numButton100, numButton5, numButton50, cancelButton, numPanel, coinPanel, numEditText,
          iconLeft, iconImage, infoLayout, textView23, textView25, textView27, textView28,
          textView32, descText, needCoinText, needIntegralText, numDownText, numUpText,
          surplusNumText, dividerView);
    }
    // getResourceName turns the failing id into its full name, of the form package:type/entry, so
    // the message names the view that was not found; it can itself throw
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: the method either returns one with every field set or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
