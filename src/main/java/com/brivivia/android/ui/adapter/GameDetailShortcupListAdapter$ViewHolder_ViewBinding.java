/*
 * Binds the four views of a screenshot row to the holder's fields, and clears them again on
 * unbind. The constructor looks up each view by id in the inflated row and casts it to the field's
 * type. unbind drops those references once, and a second call is rejected.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameDetailShortcupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailShortcupListAdapter.ViewHolder target;

  @UiThread
  public GameDetailShortcupListAdapter$ViewHolder_ViewBinding(
      GameDetailShortcupListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // type. So the layout must contain all four ids.
    target.mIvShortcup = Utils.findRequiredViewAsType(source, R.id.iv_shortcup, "field 'mIvShortcup'", RoundedImageView.class);
    target.mViewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'mViewPadding'");
    target.mIvGifMark = Utils.findRequiredViewAsType(source, R.id.iv_gif_mark, "field 'mIvGifMark'", ImageView.class);
    target.mIvPlayerMark = Utils.findRequiredViewAsType(source, R.id.iv_play_mark, "field 'mIvPlayerMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailShortcupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind meets the null check and throws
    // IllegalStateException.
    this.target = null;

    target.mIvShortcup = null;
    target.mViewPadding = null;
    target.mIvGifMark = null;
    target.mIvPlayerMark = null;
  }
}
