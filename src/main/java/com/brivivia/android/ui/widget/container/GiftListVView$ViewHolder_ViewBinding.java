/*
 * Wires each view field of a gift list row holder to the matching child of the row view, and later
 * clears those fields again. The constructor runs when ButterKnife.bind(holder, itemView) finds
 * this class by name. unbind may be called once; a second call throws because the holder reference
 * is already gone.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.Utils;

public class GiftListVView$ViewHolder_ViewBinding implements Unbinder {
  public GiftListVView.ViewHolder holder;

  @UiThread
  public GiftListVView$ViewHolder_ViewBinding(GiftListVView.ViewHolder ViewHolderParam, View view) {
    this.holder = ViewHolderParam;

    // Each lookup throws IllegalStateException naming the field from the quoted text if the layout
    // lacks that id or the child has another type, so a layout mismatch fails when the row is
    // created.
    ViewHolderParam.mBtnGet = Utils.findRequiredViewAsType(view, R.id.btn_get, "field 'mBtnGet'", AlphaButton.class);
    ViewHolderParam.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    ViewHolderParam.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    ViewHolderParam.mTvRemain = Utils.findRequiredViewAsType(view, R.id.tv_remain, "field 'mTvRemain'", TextView.class);
    ViewHolderParam.mLayoutRemain = Utils.findRequiredViewAsType(view, R.id.layout_remain, "field 'mLayoutRemain'", LinearLayout.class);
    ViewHolderParam.mTvCode = Utils.findRequiredViewAsType(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    ViewHolderParam.mLayoutCode = Utils.findRequiredViewAsType(view, R.id.layout_code, "field 'mLayoutCode'", LinearLayout.class);
    ViewHolderParam.mGiftContent = Utils.findRequiredViewAsType(view, R.id.gift_content, "field 'mGiftContent'", TextView.class);
    // Only presence is checked here, since the field is a plain View.
    ViewHolderParam.mViewLine = Utils.findRequiredView(view, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListVView.ViewHolder holderParam = this.holder;
    if (holderParam == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The holder reference is cleared before the fields so a repeated unbind hits the exception
    // above instead of nulling an already released holder.
    this.holder = null;

    holderParam.mBtnGet = null;
    holderParam.mIvIcon = null;
    holderParam.mTvTitle = null;
    holderParam.mTvRemain = null;
    holderParam.mLayoutRemain = null;
    holderParam.mTvCode = null;
    holderParam.mLayoutCode = null;
    holderParam.mGiftContent = null;
    holderParam.mViewLine = null;
  }
}
