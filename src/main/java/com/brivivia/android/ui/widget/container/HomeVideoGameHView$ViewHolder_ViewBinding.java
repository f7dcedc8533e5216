/*
 * Connects the seven views of a video game card to the fields of HomeVideoGameHView.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * _ViewBinding, so it runs once per created holder. unbind later releases the same seven
 * references.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

import butterknife.internal.Utils;

public class HomeVideoGameHView$ViewHolder_ViewBinding implements Unbinder {
  public HomeVideoGameHView.ViewHolder target;

  @UiThread
  public HomeVideoGameHView$ViewHolder_ViewBinding(HomeVideoGameHView.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id in the inflated card and cast to its field's type; a missing id
    // or a mismatched type raises an exception that names the field.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'mCardView'", CardView.class);
    target.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", VideoPlayerView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", MarqueeTextView.class);
    target.mTagInfosLayout = Utils.findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTvGameInfo = Utils.findRequiredViewAsType(source, R.id.tv_game_info, "field 'mTvGameInfo'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoGameHView.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled before the fields are cleared and a
    // repeat call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to the card's views after unbinding.
    target.mCardView = null;
    target.mViewVideo = null;
    target.mIvIcon = null;
    target.mTvGameName = null;
    target.mTagInfosLayout = null;
    target.mTvGameInfo = null;
    target.mBtnMagic = null;
  }
}
