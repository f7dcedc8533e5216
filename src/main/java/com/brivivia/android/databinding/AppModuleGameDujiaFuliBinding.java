/*
 * Binds the app_module_game_dujia_fuli layout, which has a LinearLayout root, to four typed child
 * views. inflate builds the tree and calls bind. bind finds the children by id in order and
 * throws, naming the first id it cannot find; otherwise it passes them with the root to the
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppModuleGameDujiaFuliBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the SDK's AlphaRelativeLayout. A plain RelativeLayout at layout_luxury_gift_bag would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final AlphaRelativeLayout luxuryGiftBagLayout;

  @NonNull
  public final TextView luxuryGiftDesc;

  @NonNull
  public final TextView luxuryGiftTitle;

  public AppModuleGameDujiaFuliBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AlphaRelativeLayout luxuryGiftBagLayout, @NonNull TextView luxuryGiftDesc,
      @NonNull TextView luxuryGiftTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.luxuryGiftBagLayout = luxuryGiftBagLayout;
    this.luxuryGiftDesc = luxuryGiftDesc;
    this.luxuryGiftTitle = luxuryGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleGameDujiaFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AppModuleGameDujiaFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's LayoutParams; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.app_module_game_dujia_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleGameDujiaFuliBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Unlike the prefixed ids below, this id is just icon, so the XML must keep exactly that
      // name.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_luxury_gift_bag;
      AlphaRelativeLayout luxuryGiftBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (luxuryGiftBagLayout == null) {
        break missingId;
      }

      id = R.id.tv_luxury_gift_desc;
      TextView luxuryGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (luxuryGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_luxury_gift_title;
      TextView luxuryGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (luxuryGiftTitle == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws a ClassCastException.
      return new AppModuleGameDujiaFuliBinding((LinearLayout) rootView, icon, luxuryGiftBagLayout,
          luxuryGiftDesc, luxuryGiftTitle);
    }
    // Yields the full package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
