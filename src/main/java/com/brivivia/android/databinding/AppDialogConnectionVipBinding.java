/*
 * Wraps the app_dialog_connection_vip layout and gives callers typed, final references to its
 * views, so each view is looked up once. inflate builds the view tree, attaches it only when
 * asked, and passes it to bind. bind resolves seven child ids in a fixed order and either returns
 * a binding with every field set or throws on the first view it cannot find. The fields are set
 * once in the constructor, so a binding stays tied to the tree it was built from and must be
 * rebuilt if that tree is inflated again.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogConnectionVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final CheckBox noReminderCheckBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView noReminderText;

  public AppDialogConnectionVipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout baseLayout,
      @NonNull CheckBox noReminderCheckBox, @NonNull ImageView closeImage,
      @NonNull ImageView contentImage, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView noReminderText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.baseLayout = baseLayout;
    this.noReminderCheckBox = noReminderCheckBox;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
    this.qrCodeImage = qrCodeImage;
    this.contentLayout = contentLayout;
    this.noReminderText = noReminderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogConnectionVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogConnectionVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is still passed so it can supply layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.app_dialog_connection_vip, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogConnectionVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this class the root cast runs before any lookup, so a root that is not a FrameLayout
      // fails with ClassCastException even if every child exists.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // Each id is stored before its search, so when a break leaves the block, id holds the view
      // that was missing. The first miss in this order is the one reported. For example, if
      // ppx_base_fl is found but ppx_iv_close is not, the error names ppx_iv_close.
      id = R.id.ppx_base_fl;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.ppx_cb_no_reminder_today;
      CheckBox noReminderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noReminderCheckBox == null) {
        break missingId;
      }

      id = R.id.ppx_iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ppx_iv_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.ppx_iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.ppx_ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_no_reminder_today;
      TextView noReminderText = ViewBindings.findChildViewById(rootView, id);
      if (noReminderText == null) {
        break missingId;
      }

      return new AppDialogConnectionVipBinding((FrameLayout) rootView, containerLayout, baseLayout,
          noReminderCheckBox, closeImage, contentImage, qrCodeImage, contentLayout, noReminderText);
    }
    // This line runs only after a break. It turns the failing id into its resource name so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
