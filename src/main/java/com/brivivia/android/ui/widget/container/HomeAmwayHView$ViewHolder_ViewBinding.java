/*
 * Binds the thirteen view fields of a home card holder to children of the card view, and clears
 * them on unbind. ButterKnife.bind(holder, itemView) in the holder's constructor reaches the
 * constructor here, so every lookup runs once per created card. unbind works only once: a second
 * call finds no holder and throws.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class HomeAmwayHView$ViewHolder_ViewBinding implements Unbinder {
  public HomeAmwayHView.ViewHolder holder;

  @UiThread
  public HomeAmwayHView$ViewHolder_ViewBinding(HomeAmwayHView.ViewHolder ViewHolderParam,
      View view) {
    this.holder = ViewHolderParam;

    // Each lookup checks both that the id exists in the inflated layout and that the child is of
    // the given class. Otherwise it fails with an IllegalStateException that names the field from
    // the quoted text.
    ViewHolderParam.mCardView = Utils.findRequiredViewAsType(view, R.id.view_card, "field 'mCardView'", CardView.class);
    // The head image must be a RoundedImageView, so a plain ImageView in the layout fails here
    // rather than at a later cast.
    ViewHolderParam.mIvHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mIvHead'", RoundedImageView.class);
    ViewHolderParam.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    ViewHolderParam.mTvFrom = Utils.findRequiredViewAsType(view, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    ViewHolderParam.mTvPraiseNum = Utils.findRequiredViewAsType(view, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    ViewHolderParam.mIvPraise = Utils.findRequiredViewAsType(view, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
    ViewHolderParam.mTvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    ViewHolderParam.mLayoutGame = Utils.findRequiredViewAsType(view, R.id.layout_game, "field 'mLayoutGame'", RelativeLayout.class);
    ViewHolderParam.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // The game name and tag row use the app's own widget classes, so replacing them in the layout
    // with stock views breaks these lookups.
    ViewHolderParam.mTvGameName = Utils.findRequiredViewAsType(view, R.id.tv_game_name, "field 'mTvGameName'", MarqueeTextView.class);
    ViewHolderParam.mTagInfosLayout = Utils.findRequiredViewAsType(view, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    ViewHolderParam.mTvGameInfo = Utils.findRequiredViewAsType(view, R.id.tv_game_info, "field 'mTvGameInfo'", TextView.class);
    ViewHolderParam.mBtnMagic = Utils.findRequiredViewAsType(view, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAmwayHView.ViewHolder holderParam = this.holder;
    if (holderParam == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Dropping the holder first is what lets the null check above detect a second unbind call.
    this.holder = null;

    holderParam.mCardView = null;
    holderParam.mIvHead = null;
    holderParam.mTvUserName = null;
    holderParam.mTvFrom = null;
    holderParam.mTvPraiseNum = null;
    holderParam.mIvPraise = null;
    holderParam.mTvComment = null;
    holderParam.mLayoutGame = null;
    holderParam.mIvIcon = null;
    holderParam.mTvGameName = null;
    holderParam.mTagInfosLayout = null;
    holderParam.mTvGameInfo = null;
    // After this the holder keeps no references to the card's views, even if the holder object
    // itself is still reachable.
    holderParam.mBtnMagic = null;
  }
}
