/*
 * Binds the cloud main layout: nine descendants of a LinearLayout root, including an AlphaButton
 * from the sdk widget package and a CardView, are found and kept in public final fields.
 * Construction runs inflate, then bind, then the private constructor. bind checks each id against
 * null before moving on, so the constructor only ever receives non-null views. The binding holds
 * view references only and adds no listeners or other state, so the code that holds it drives all
 * behaviour.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_fragment_cloud_main: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentCloudMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AlphaButton, so the view under btn_buy must be an AlphaButton or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AlphaButton btnBuy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvFunTitle1;

  @NonNull
  public final TextView tvFunDesc1;

  @NonNull
  public final ImageView ivFunIcon1;

  @NonNull
  public final TextView tvFunTitle2;

  @NonNull
  public final TextView tvFunDesc2;

  @NonNull
  public final ImageView ivFunIcon2;

  /**
   * Typed as TextView, so a Button under btn_help binds fine because Button extends TextView, but
   * an ImageView there would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnHelp;

  /**
   * The ten parameters arrive in the order bind collected them, with the root first. Each is
   * stored once in a final field, and none can be swapped out later.
   */
  private AppFragmentCloudMainBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnBuy, @NonNull CardView cardView, @NonNull TextView tvFunTitle1, @NonNull TextView tvFunDesc1, @NonNull ImageView ivFunIcon1, @NonNull TextView tvFunTitle2, @NonNull TextView tvFunDesc2, @NonNull ImageView ivFunIcon2, @NonNull TextView btnHelp) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardView = cardView;
    this.tvFunTitle1 = tvFunTitle1;
    this.tvFunDesc1 = tvFunDesc1;
    this.ivFunIcon1 = ivFunIcon1;
    this.tvFunTitle2 = tvFunTitle2;
    this.tvFunDesc2 = tvFunDesc2;
    this.ivFunIcon2 = ivFunIcon2;
    this.btnHelp = btnHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentCloudMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentCloudMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here, even with attach false, makes the root's layout parameters match the
    // parent's type. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.app_fragment_cloud_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentCloudMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the error names only the first absent id. For example, if
      // card_view and btn_help are both gone, the message reports card_view.
      id = R.id.btn_buy;
      AlphaButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_fun_title1;
      TextView tvFunTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_fun_desc1;
      TextView tvFunDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunDesc1 == null) {
        break missingId;
      }

      id = R.id.iv_fun_icon1;
      ImageView ivFunIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_fun_title2;
      TextView tvFunTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_fun_desc2;
      TextView tvFunDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunDesc2 == null) {
        break missingId;
      }

      id = R.id.iv_fun_icon2;
      ImageView ivFunIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunIcon2 == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, and this cast is the only
      // check on the root's class.
      return new AppFragmentCloudMainBinding((LinearLayout) rootView, btnBuy, cardView, tvFunTitle1, tvFunDesc1, ivFunIcon1, tvFunTitle2, tvFunDesc2, ivFunIcon2, btnHelp);
    }
    // Reached only through a break, so a successful bind never resolves any resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
