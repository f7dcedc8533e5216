/*
 * Looks up each view of a DownloadListAdapter.AppViewHolder by its id in a download row and
 * assigns it to the holder. When unbind is called, every one of those fields is cleared again.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

import binding.ViewFinder;

public class DownloadListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  public DownloadListAdapter.AppViewHolder target;

  @UiThread
  public DownloadListAdapter$AppViewHolder_ViewBinding(DownloadListAdapter.AppViewHolder target,
      View source) {
    // The holder is stored before the lookups, so unbind can later reach it.
    this.target = target;

    target.mIvIcon = ViewFinder.findView(source, R.id.app_iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvGameName = ViewFinder.findView(source, R.id.app_tv_name, "field 'mTvGameName'", TextView.class);
    target.mPbProgress = ViewFinder.findView(source, R.id.app_downloading_progressbar, "field 'mPbProgress'", ProgressBar.class);
    target.mTvFileSize = ViewFinder.findView(source, R.id.app_tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvSpeed = ViewFinder.findView(source, R.id.app_tv_speed, "field 'mTvSpeed'", TextView.class);
    // The view with id app_btn_magic must be a MagicButton, the widget the adapter later tags with
    // the download entity.
    target.mBtnMagic = ViewFinder.findView(source, R.id.app_btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mIbDelete = ViewFinder.findView(source, R.id.app_ib_delete, "field 'mIbDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListAdapter.AppViewHolder target = this.target;
    // Releasing twice throws IllegalStateException. Clearing target first makes any later call hit
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvGameName = null;
    target.mPbProgress = null;
    target.mTvFileSize = null;
    target.mTvSpeed = null;
    target.mBtnMagic = null;
    target.mIbDelete = null;
  }
}
