/*
 * Gives typed access to R.layout.app_item_home_new_game: a LinearLayout root with eight required
 * children, which are a MagicButton, an ImageView, five TextViews and a CardView. An instance is
 * created by inflate, then bind, then the constructor. bind checks the children in a fixed order
 * and stops at the first absent one, so the exception names a single ID even when later views are
 * also missing. A returned binding holds only non-null references to these views.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemHomeNewGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWelfareTips;

  @NonNull
  public final CardView viewCard;

  /**
   * The constructor copies the references without checking them, so code that builds an instance
   * directly does not get the non-null guarantee that bind gives.
   */
  public AppItemHomeNewGameBinding(@NonNull LinearLayout root, @NonNull MagicButton btnMagic,
      @NonNull ImageView ivIcon, @NonNull TextView tvBookCount, @NonNull TextView tvClass,
      @NonNull TextView tvGameName, @NonNull TextView tvTime, @NonNull TextView tvWelfareTips,
      @NonNull CardView viewCard) {
    this.root = root;
    this.btnMagic = btnMagic;
    this.ivIcon = ivIcon;
    this.tvBookCount = tvBookCount;
    this.tvClass = tvClass;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
    this.tvWelfareTips = tvWelfareTips;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into layout params while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; addView attaches the root afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_home_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeNewGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow the field order; with btn_magic present and iv_icon absent, the block
      // exits with id equal to R.id.iv_icon and the remaining six lookups never run.
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_book_count;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      id = R.id.view_card;
      // findChildViewById searches beneath the root, not the root itself, and returns null if
      // rootView is not a ViewGroup, which would already stop the first lookup.
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AppItemHomeNewGameBinding((LinearLayout) rootView, btnMagic, ivIcon, tvBookCount,
          tvClass, tvGameName, tvTime, tvWelfareTips, viewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
