/*
 * Binds the app_activity_auth layout. inflate builds its view tree and passes the root to bind.
 * bind resolves eight descendants by id, including a rounded head image, two AlphaButtons and
 * three text views. The root LinearLayout is stored twice, as rootView and as contentLayout, so
 * those two fields point at one view. Any absent id stops bind with a NullPointerException naming
 * it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppActivityAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Looked up by R.id.layout_container; a separate view from contentLayout, which is the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up by R.id.tv_allow and typed as AlphaButton despite the tv_ prefix, like rejectButton
   * from R.id.tv_reject.
   */
  @NonNull
  public final AlphaButton allowButton;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final AlphaButton rejectButton;

  @NonNull
  public final TextView tipText;

  public AppActivityAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout container, @NonNull LinearLayout contentLayout,
      @NonNull AlphaButton allowButton, @NonNull TextView appNameText,
      @NonNull TextView nicknameText, @NonNull AlphaButton rejectButton,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.iconImage = iconImage;
    this.container = container;
    this.contentLayout = contentLayout;
    this.allowButton = allowButton;
    this.appNameText = appNameText;
    this.nicknameText = nicknameText;
    this.rejectButton = rejectButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root instead of parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.app_activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in this order and stop at the first null. For example, a missing iv_head is
    // reported even if tv_tip is also missing.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root itself is
      // taken by a cast, which throws ClassCastException if it is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_allow;
      AlphaButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AlphaButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new AppActivityAuthBinding((LinearLayout) rootView, headImage, iconImage, container,
          contentLayout, allowButton, appNameText, nicknameText, rejectButton, tipText);
    }
    // Reached only by a break; id is the id of the missing view, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
