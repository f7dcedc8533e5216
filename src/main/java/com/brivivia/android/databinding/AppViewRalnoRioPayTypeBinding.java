/*
 * Holds typed references to the views of the layout app_view_super_card_pay_type, which the
 * three-argument inflate loads and bind resolves. bind looks up five child ids in a fixed order
 * and throws NullPointerException naming the first one missing. If all five are found, it builds
 * the binding with the root cast to LinearLayout. All fields are final and set once in the
 * constructor, so a binding stays tied to one view tree.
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

public final class AppViewRalnoRioPayTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the view bind received.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView alipaySelectedIcon;

  @NonNull
  public final ImageView wechatPaySelectedIcon;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView alipayText;

  /**
   * Only assigns fields; bind is the path that checks each view exists before calling this.
   */
  public AppViewRalnoRioPayTypeBinding(@NonNull LinearLayout root,
      @NonNull ImageView alipaySelectedIcon, @NonNull ImageView wechatPaySelectedIcon,
      @NonNull LinearLayout alipayLayout, @NonNull LinearLayout wechatLayout,
      @NonNull TextView alipayText) {
    this.root = root;
    this.alipaySelectedIcon = alipaySelectedIcon;
    this.wechatPaySelectedIcon = wechatPaySelectedIcon;
    this.alipayLayout = alipayLayout;
    this.wechatLayout = wechatLayout;
    this.alipayText = alipayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewRalnoRioPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewRalnoRioPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded is app_view_super_card_pay_type, and it must contain all five ids that
    // bind requires, or bind throws.
    View root = inflater.inflate(R.layout.app_view_super_card_pay_type, parent, false);
    if (attachToParent) {
      // parent is used only when attachToParent is true, so that combination with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewRalnoRioPayTypeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // A break here jumps past the return to the throw, leaving id set to the id whose lookup came
    // back null.
    missingId: {
      id = R.id.iv_alipay_selected;
      ImageView alipaySelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay_selected;
      ImageView wechatPaySelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatPaySelectedIcon == null) {
        break missingId;
      }

      id = R.id.ppx_layout_alipay;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_wechat;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_alipay;
      TextView alipayText = ViewBindings.findChildViewById(rootView, id);
      if (alipayText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another type then throws
      // ClassCastException.
      return new AppViewRalnoRioPayTypeBinding((LinearLayout) rootView, alipaySelectedIcon,
          wechatPaySelectedIcon, alipayLayout, wechatLayout, alipayText);
    }
    // For example, if the view with id ppx_tv_alipay is absent, the message ends in
    // id/ppx_tv_alipay, and the four views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
