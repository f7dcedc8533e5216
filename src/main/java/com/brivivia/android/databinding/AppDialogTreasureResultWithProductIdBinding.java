/*
 * Binds the app_dialog_treasure_result_with_product_id layout, a ConstraintLayout root, to twelve
 * child views: two ImageView fields, eight TextView fields and two plain View fields. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass the root to
 * bind. bind resolves the twelve ids one by one in a fixed order and, at the first null, jumps to
 * a throw whose NullPointerException carries that id's resource name. A binding is therefore built
 * only when every view is present. Several field names differ from their ids, so edits to the
 * layout ids must be matched in bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogTreasureResultWithProductIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawIcon;

  @NonNull
  public final ImageView ivWinnerAvatar;

  /**
   * tvTtt1 and tvTtt2 are bound to the ids ttt1 and ttt2, which have no tv_ prefix.
   */
  @NonNull
  public final TextView tvTtt1;

  @NonNull
  public final TextView tvTtt2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDrawResult;

  @NonNull
  public final TextView tvDrawResultDesc;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvWinner;

  @NonNull
  public final TextView tvWinningNumbers;

  /**
   * Bound to the id view and typed as plain View, so any view class at that id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to the id view2; like divider, it is a plain View.
   */
  @NonNull
  public final View dividerSecond;

  /**
   * Takes the twelve views in the same order bind looks them up, with the root first; nothing here
   * checks for null.
   */
  public AppDialogTreasureResultWithProductIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawIcon, @NonNull ImageView ivWinnerAvatar, @NonNull TextView tvTtt1,
      @NonNull TextView tvTtt2, @NonNull TextView tvClose, @NonNull TextView tvDrawResult,
      @NonNull TextView tvDrawResultDesc, @NonNull TextView tvProductId, @NonNull TextView tvWinner,
      @NonNull TextView tvWinningNumbers, @NonNull View divider, @NonNull View dividerSecond) {
    this.rootView = rootView;
    this.ivDrawIcon = ivDrawIcon;
    this.ivWinnerAvatar = ivWinnerAvatar;
    this.tvTtt1 = tvTtt1;
    this.tvTtt2 = tvTtt2;
    this.tvClose = tvClose;
    this.tvDrawResult = tvDrawResult;
    this.tvDrawResultDesc = tvDrawResultDesc;
    this.tvProductId = tvProductId;
    this.tvWinner = tvWinner;
    this.tvWinningNumbers = tvWinningNumbers;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogTreasureResultWithProductIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogTreasureResultWithProductIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params here; addView below needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_treasure_result_with_product_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogTreasureResultWithProductIdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Twelve lookups follow, from the icon and avatar through the text views to view and view2,
    // and any break skips the ones after it.
    missingId: {
      id = R.id.iv_draw_icon;
      ImageView ivDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawIcon == null) {
        break missingId;
      }

      id = R.id.iv_winner_avatar;
      ImageView ivWinnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.ttt1;
      TextView tvTtt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtt1 == null) {
        break missingId;
      }

      id = R.id.ttt2;
      TextView tvTtt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtt2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_draw_result;
      TextView tvDrawResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawResult == null) {
        break missingId;
      }

      id = R.id.tv_draw_result_desc;
      TextView tvDrawResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.tv_winner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      id = R.id.tv_winning_numbers;
      TextView tvWinningNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningNumbers == null) {
        break missingId;
      }

      // The ids view and view2 are resolved last, so a missing divider is reported only after all
      // ten earlier views were found.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view2;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the argument order must match the constructor's
      // parameter list.
      return new AppDialogTreasureResultWithProductIdBinding((ConstraintLayout) rootView, ivDrawIcon,
          ivWinnerAvatar, tvTtt1, tvTtt2, tvClose, tvDrawResult, tvDrawResultDesc, tvProductId,
          tvWinner, tvWinningNumbers, divider, dividerSecond);
    }
    // id holds the lookup that broke; for example, if everything through tv_winner resolves but
    // tv_winning_numbers does not, the message names tv_winning_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
