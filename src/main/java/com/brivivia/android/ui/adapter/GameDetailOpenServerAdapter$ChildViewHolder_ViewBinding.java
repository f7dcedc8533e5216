/*
 * Connects the view fields of an open-server row holder to the views in its inflated layout and
 * clears them again on unbind. The lookup happens once in the constructor. unbind nulls the same
 * six fields and refuses a second call.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

import butterknife.internal.Utils;

public class GameDetailOpenServerAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public GameDetailOpenServerAdapter.ChildViewHolder target;

  @UiThread
  public GameDetailOpenServerAdapter$ChildViewHolder_ViewBinding(
      GameDetailOpenServerAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // The two dividers are fetched as plain View with no type check, while the other fields are
    // checked against their declared class. In either case a missing id throws with the quoted
    // field name.
    target.mViewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'mViewDividerTop'");
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    target.mViewDividerBottom = Utils.findRequiredView(source, R.id.view_divider_bottom, "field 'mViewDividerBottom'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnSetNotify = Utils.findRequiredViewAsType(source, R.id.btn_set_notify, "field 'mBtnSetNotify'", AffairsNotifyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailOpenServerAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.mViewDividerTop = null;
    target.mIvPoint = null;
    target.mViewDividerBottom = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mBtnSetNotify = null;
  }
}
