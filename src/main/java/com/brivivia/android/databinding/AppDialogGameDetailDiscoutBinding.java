/*
 * Binds a LinearLayout-rooted dialog layout with a confirm AlphaButton, a tips RelativeLayout and
 * two TextViews to typed fields. inflate builds the tree and passes it to bind, which checks four
 * children in order and throws naming the first one not found; the holder exists only when all
 * four are present.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogGameDetailDiscoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final RelativeLayout layoutDiscountTips;

  @NonNull
  public final TextView tvDiscountTips;

  @NonNull
  public final TextView tvTitlebarName;

  public AppDialogGameDetailDiscoutBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnConfirm, @NonNull RelativeLayout layoutDiscountTips,
      @NonNull TextView tvDiscountTips, @NonNull TextView tvTitlebarName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutDiscountTips = layoutDiscountTips;
    this.tvDiscountTips = tvDiscountTips;
    this.tvTitlebarName = tvTitlebarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameDetailDiscoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameDetailDiscoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_game_detail_discout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameDetailDiscoutBinding bind(@NonNull View rootView) {
    // id carries the current lookup's id out of the labeled block; a break with id at
    // tv_discount_tips, for example, yields a message with that name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_discount_tips;
      RelativeLayout layoutDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_discount_tips;
      TextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all four views are found.
      return new AppDialogGameDetailDiscoutBinding((LinearLayout) rootView, btnConfirm,
          layoutDiscountTips, tvDiscountTips, tvTitlebarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
