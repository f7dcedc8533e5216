/*
 * Holds typed references to nine views of the app_item_gift_list layout. These include an
 * AlphaButton from the sdk widget package, a code row, a remaining-count row, text labels, an icon
 * and a divider. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemGiftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the sdk's AlphaButton, so the layout must use that class for btn_get or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AlphaButton btnGet;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Container for the code row; tvCode sits in the same layout, and callers can show or hide the
   * row through this reference.
   */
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

  @NonNull
  public final View viewLine;

  public AppItemGiftListBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnGet,
      @NonNull TextView giftContent, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutRemain, @NonNull TextView tvCode, @NonNull TextView tvRemain,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.giftContent = giftContent;
    this.ivIcon = ivIcon;
    this.layoutCode = layoutCode;
    this.layoutRemain = layoutRemain;
    this.tvCode = tvCode;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it.
    // Attaching happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGiftListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, and id always holds the id being checked. Example: if
    // gift_content and view_line are both absent, btn_get is found, gift_content breaks, and the
    // message names gift_content; view_line is never looked up.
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
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new AppItemGiftListBinding((LinearLayout) rootView, btnGet, giftContent, ivIcon,
          layoutCode, layoutRemain, tvCode, tvRemain, tvTitle, viewLine);
    }
    // Converts the failing id into its package:type/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
