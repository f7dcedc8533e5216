/*
 * Binds the app_view_qa_user_info layout, whose root is a RelativeLayout, to typed fields for a
 * menu icon, a header layout, a user image, a medal row and a user name view. The inflate
 * overloads inflate the layout, attach it only on request and pass the root to bind. bind looks up
 * the five children in field order. It returns a binding once all are found, and otherwise throws
 * a NullPointerException naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.android.ui2.syritia.widget.SmallSyritiaUserNameTitleView;

public final class AppViewQaUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final LinearLayout headCommon;

  @NonNull
  public final SyritiaUserImageView userImage;

  @NonNull
  public final PersonalMedalHView personalMedal;

  @NonNull
  public final SmallSyritiaUserNameTitleView userName;

  public AppViewQaUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreMenu, @NonNull LinearLayout headCommon,
      @NonNull SyritiaUserImageView userImage, @NonNull PersonalMedalHView personalMedal,
      @NonNull SmallSyritiaUserNameTitleView userName) {
    this.rootView = rootView;
    this.moreMenu = moreMenu;
    this.headCommon = headCommon;
    this.userImage = userImage;
    this.personalMedal = personalMedal;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewQaUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewQaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.app_view_qa_user_info, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewQaUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was missing.
      id = R.id.iv_more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.layout_head_common;
      LinearLayout headCommon = ViewBindings.findChildViewById(rootView, id);
      if (headCommon == null) {
        break missingId;
      }

      id = R.id.rl_user_img;
      // The generic lookup returns the view cast to the declared custom type, so a view of another
      // class under this id throws ClassCastException and is not reported as missing.
      SyritiaUserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.rv_personal_medal;
      PersonalMedalHView personalMedal = ViewBindings.findChildViewById(rootView, id);
      if (personalMedal == null) {
        break missingId;
      }

      // Checked last: if every earlier view exists and this one does not, the message names
      // tv_user_name.
      id = R.id.tv_user_name;
      SmallSyritiaUserNameTitleView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new AppViewQaUserInfoBinding((RelativeLayout) rootView, moreMenu, headCommon,
          userImage, personalMedal, userName);
    }
    // Reached only through a break; the message ends with the full resource name of the missing
    // id, such as the name of layout_head_common when only the menu icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
