/*
 * Binds layout app_item_game_gift to typed fields under a LinearLayout root. It holds eleven
 * children: an AlphaButton, a GiftListVView, two ImageViews, two LinearLayouts, a MarqueeTextView,
 * three TextViews and a plain View. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on an already inflated view. bind resolves the eleven ids in a
 * fixed order and throws naming the first one it cannot find, so a binding exists only when every
 * child was present.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.container.GiftListVView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemGameGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton magicButton;

  @NonNull
  public final GiftListVView giftList;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout giftNumLayout;

  @NonNull
  public final MarqueeTextView appNameText;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final View divider;

  /**
   * Every argument is stored as given, without checks. Code that builds the binding directly takes
   * over the guarantee that bind otherwise gives, that each view is non-null.
   */
  public AppItemGameGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton magicButton, @NonNull GiftListVView giftList,
      @NonNull ImageView appIcon, @NonNull ImageView expandArrow,
      @NonNull LinearLayout gameNameLayout, @NonNull LinearLayout giftNumLayout,
      @NonNull MarqueeTextView appNameText, @NonNull TextView classNameText,
      @NonNull TextView giftNumText, @NonNull TextView suffixTagText, @NonNull View divider) {
    this.rootView = rootView;
    this.magicButton = magicButton;
    this.giftList = giftList;
    this.appIcon = appIcon;
    this.expandArrow = expandArrow;
    this.gameNameLayout = gameNameLayout;
    this.giftNumLayout = giftNumLayout;
    this.appNameText = appNameText;
    this.classNameText = classNameText;
    this.giftNumText = giftNumText;
    this.suffixTagText = suffixTagText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so the root passed
    // to bind is the layout's own view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameGiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The lookups run from btn_magic to view_divider. If iv_expand_arrow and tv_gift_num were both
    // missing, id would be R.id.iv_expand_arrow at the break, and only that id would be named.
    missingId: {
      id = R.id.btn_magic;
      AlphaButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.collection_gift_list;
      // The generic lookup is cast to the declared type on assignment. A view at
      // collection_gift_list that is not a GiftListVView throws ClassCastException here rather
      // than being reported as missing.
      GiftListVView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_gift_num;
      LinearLayout giftNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftNumLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MarqueeTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView giftNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AppItemGameGiftBinding((LinearLayout) rootView, magicButton, giftList, appIcon,
          expandArrow, gameNameLayout, giftNumLayout, appNameText, classNameText, giftNumText,
          suffixTagText, divider);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
