/*
 * Fills the five view fields of MyQaListAdapter.UserInfoHoler from a user-info container, either
 * the question's or the answer's. Each lookup must find its id under the container and must match
 * the field type, or it fails with an exception naming the field. The avatar field is bound from
 * the id rl_user_img. unbind nulls the holder reference and then each field, and rejects a second
 * call.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.android.ui2.syritia.widget.SmallSyritiaUserNameTitleView;

import butterknife.internal.Utils;

public class MyQaListAdapter$UserInfoHoler_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; null after unbind.
   */
  public MyQaListAdapter.UserInfoHoler target;

  @UiThread
  public MyQaListAdapter$UserInfoHoler_ViewBinding(MyQaListAdapter.UserInfoHoler target,
      View source) {
    this.target = target;

    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.rl_user_img, "field 'mIvUserHead'", SyritiaUserImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", SmallSyritiaUserNameTitleView.class);
    target.mLayoutHeadCommon = Utils.findRequiredViewAsType(source, R.id.layout_head_common, "field 'mLayoutHeadCommon'", LinearLayout.class);
    target.mIvMoreMenu = Utils.findRequiredViewAsType(source, R.id.iv_more_menu, "field 'mIvMoreMenu'", ImageView.class);
    target.rvPersonalMedal = Utils.findRequiredViewAsType(source, R.id.rv_personal_medal, "field 'rvPersonalMedal'", PersonalMedalHView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQaListAdapter.UserInfoHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws before it touches any field.
    this.target = null;

    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mLayoutHeadCommon = null;
    target.mIvMoreMenu = null;
    target.rvPersonalMedal = null;
  }
}
