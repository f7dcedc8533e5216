/*
 * Binds the app_view_qa_user_info_new layout to the same set of fields as
 * AppViewQaUserInfoBinding: a menu icon, a header layout, a user image, a medal row and a user
 * name view under a RelativeLayout root. The lookups use the same ids in the same order. inflate
 * inflates the layout, attaches it only when asked and passes the root to bind. bind returns a
 * binding when every child is found and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class AppViewQaUserInfoNewBinding implements ViewBinding {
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

  public AppViewQaUserInfoNewBinding(@NonNull RelativeLayout rootView,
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
  public static AppViewQaUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewQaUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.app_view_qa_user_info_new, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewQaUserInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first null breaks out, so later ids are not looked
      // up at all.
      id = R.id.iv_more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // If iv_more_menu is found but layout_head_common is not, id stays at layout_head_common and
      // that is the id reported.
      id = R.id.layout_head_common;
      LinearLayout headCommon = ViewBindings.findChildViewById(rootView, id);
      if (headCommon == null) {
        break missingId;
      }

      id = R.id.rl_user_img;
      // If the view found under rl_user_img is not an SyritiaUserImageView, the assignment
      // throws ClassCastException instead of reporting it missing.
      SyritiaUserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.rv_personal_medal;
      PersonalMedalHView personalMedal = ViewBindings.findChildViewById(rootView, id);
      if (personalMedal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // Last check: reaching the return below means all five children were found.
      SmallSyritiaUserNameTitleView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new AppViewQaUserInfoNewBinding((RelativeLayout) rootView, moreMenu, headCommon,
          userImage, personalMedal, userName);
    }
    // Reached only through a break, with id still set to the failed lookup; its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
