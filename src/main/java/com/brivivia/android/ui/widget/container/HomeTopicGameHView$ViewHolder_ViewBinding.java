/*
 * Wires the five views of a topic game card to the public fields of HomeTopicGameHView.ViewHolder
 * and later clears them. The constructor looks up each view by id in the inflated item and casts
 * it, and unbind drops the same references.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class HomeTopicGameHView$ViewHolder_ViewBinding implements Unbinder {
  public HomeTopicGameHView.ViewHolder target;

  @UiThread
  public HomeTopicGameHView$ViewHolder_ViewBinding(HomeTopicGameHView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the item layout must contain all five ids with matching view classes.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", RoundedImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundedImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", MarqueeTextView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", BigMagicButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopicGameHView.ViewHolder target = this.target;
    // Clearing target before the fields means only the first unbind succeeds; a repeat call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvIcon = null;
    target.mTvAppName = null;
    target.mTvWelfareTips = null;
    target.mBtnMagic = null;
  }
}
