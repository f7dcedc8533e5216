/*
 * Binds the views of the app_item_game_gift_list layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up eight required children by id in a fixed order and wraps them, with the
 * root, in a new instance. A missing child stops the lookups at that point and raises a
 * NullPointerException, so no instance is ever built with a null field.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemGameGiftListBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so a root element of any other class throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaButton btnGet;

  @NonNull
  public final TextView giftContent;

  /**
   * Filled from R.id.iv_icon, not from an id matching the field name.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutRemain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees each one is
   * present.
   */
  public AppItemGameGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaButton btnGet, @NonNull TextView giftContent, @NonNull ImageView iconImage,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutRemain,
      @NonNull TextView tvCode, @NonNull TextView tvRemain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.giftContent = giftContent;
    this.iconImage = iconImage;
    this.layoutCode = layoutCode;
    this.layoutRemain = layoutRemain;
    this.tvCode = tvCode;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand lets the parent supply layout params
    // while the returned view stays the item root, not the parent; when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_item_game_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; e.g. if
    // btn_get is found but gift_content is not, the exception names gift_content and the six later
    // ids are never checked.
    missingId: {
      id = R.id.btn_get;
      AlphaButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_remain;
      LinearLayout layoutRemain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemain == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppItemGameGiftListBinding((ConstraintLayout) rootView, btnGet, giftContent,
          iconImage, layoutCode, layoutRemain, tvCode, tvRemain, tvTitle);
    }
    // Full resource name for the message, e.g. com.brivivia.android:id/btn_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
