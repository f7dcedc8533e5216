/*
 * ButterKnife view binding for PlayingGameAdapter.AppViewHolder: the constructor fills each
 * annotated field from the item view, and unbind clears them all again.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

import butterknife.internal.Utils;

public class PlayingGameAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public PlayingGameAdapter.AppViewHolder target;

  @UiThread
  public PlayingGameAdapter$AppViewHolder_ViewBinding(PlayingGameAdapter.AppViewHolder target, View source) {
    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so the row must contain every listed id. mViewLine is bound from the line1 id.
    this.target = target;

    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.line1, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields, so a second unbind throws instead of
    // running twice.
    PlayingGameAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the item views.
    target.mIvAppIcon = null;
    target.mBtnMagic = null;
    target.mTvAppName = null;
    target.mTvClassName = null;
    target.mTvFileSize = null;
    target.mViewDivider = null;
    target.mTvSuffixTag = null;
    target.mViewLine = null;
  }
}
