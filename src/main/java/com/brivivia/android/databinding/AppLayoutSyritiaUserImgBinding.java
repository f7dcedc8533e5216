/*
 * Binds app_layout_syritia_user_img, an AutoFitLayout root holding an icon and a rounded user head
 * image, to typed fields. inflateWithParent inflates without attaching, adds the view to the
 * parent when asked, and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of app_layout_syritia_user_img, whose root is an AutoFitLayout.
 */
public final class AppLayoutSyritiaUserImgBinding implements ViewBinding {
  @NonNull
  public final AutoFitLayout rootView;

  @NonNull
  public final ImageView syritiaIcon;

  /**
   * Typed as RoundedImageView, so methods of that class are available without a cast.
   */
  @NonNull
  public final RoundedImageView userHeadImage;

  public AppLayoutSyritiaUserImgBinding(@NonNull AutoFitLayout rootView,
      @NonNull ImageView syritiaIcon, @NonNull RoundedImageView userHeadImage) {
    this.rootView = rootView;
    this.syritiaIcon = syritiaIcon;
    this.userHeadImage = userHeadImage;
  }

  @Override
  @NonNull
  public AutoFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutSyritiaUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppLayoutSyritiaUserImgBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; only the addView below attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_layout_syritia_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutSyritiaUserImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so a missing app_iv_syritia is reported before
      // app_iv_userhead.
      id = R.id.app_iv_syritia;
      ImageView syritiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (syritiaIcon == null) {
        break missingId;
      }

      id = R.id.app_iv_userhead;
      RoundedImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      // The root is cast to AutoFitLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new AppLayoutSyritiaUserImgBinding((AutoFitLayout) rootView, syritiaIcon,
          userHeadImage);
    }
    // id is left at the failed lookup's value, which getResourceName turns into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
