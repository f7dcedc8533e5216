/*
 * Holds final references to the LinearLayout root of the app_item_gamedetail_gift_list layout and
 * to nine required child views. Both inflate overloads inflate that layout without letting the
 * inflater attach it, then call bind, which also works on a view inflated elsewhere. bind finds
 * each child ID in a fixed order and builds the binding only when all nine are present. Otherwise
 * it throws naming the first one missing. No state is kept beyond the fields.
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

public final class AppItemGamedetailGiftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnGet;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final ImageView ivIcon;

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

  /**
   * Copies the ten references without validation; only bind guarantees that none is null.
   */
  public AppItemGamedetailGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnGet, @NonNull TextView giftContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutRemain,
      @NonNull TextView tvCode, @NonNull TextView tvRemain, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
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

  /**
   * Leaves the view detached, with no layout params from a parent, so the layout_ attributes on
   * its XML root are not applied.
   */
  @NonNull
  public static AppItemGamedetailGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGamedetailGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Adding the view by hand afterwards keeps
    // root as the layout's own root, so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.app_item_gamedetail_gift_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGamedetailGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Each search assigns id first, so the break exits with id naming the view that failed.
    // Example: if tv_code is missing but tv_remain is present, the sixth check breaks, and
    // tv_remain, tv_title and view_line are never searched.
    missingId: {
      id = R.id.btn_get;
      // The typed assignment casts the generic result. A view with this ID but of another class
      // therefore fails with ClassCastException instead of the missing-view message.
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

      return new AppItemGamedetailGiftListBinding((LinearLayout) rootView, btnGet, giftContent,
          ivIcon, layoutCode, layoutRemain, tvCode, tvRemain, tvTitle, viewLine);
    }
    // Turns the failing ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
