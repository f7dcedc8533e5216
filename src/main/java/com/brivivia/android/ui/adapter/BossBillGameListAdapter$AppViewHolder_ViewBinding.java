/*
 * Wires the views of one boss-bill game row into the public fields of
 * BossBillGameListAdapter.AppViewHolder, and later detaches them. The constructor resolves eleven
 * child views of the row by id and expected class and stores each on the holder. unbind releases
 * them all, and it can succeed only once per binding object, so any later call fails.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BaseMagicButton;

public class BossBillGameListAdapter$AppViewHolder_ViewBinding implements Unbinder {

  /**
   * The holder whose fields are filled in. unbind sets this to null, and that null is what marks
   * the binding as cleared.
   */
  public BossBillGameListAdapter.AppViewHolder target;

  @UiThread
  public BossBillGameListAdapter$AppViewHolder_ViewBinding(BossBillGameListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // or a view of the wrong type throws IllegalStateException, and the quoted field text names
    // the field in that message.
    target.mIvAppIcon = Utils
        .findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mLayoutScore = Utils
        .findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvWelfareTips = Utils
        .findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTagInfosLayout = Utils
        .findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvGameName = Utils
        .findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvSuffixTag = Utils
        .findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mBtnMagic = Utils
        .findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", BaseMagicButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below still has
    // a reference after this.target is dropped.
    BossBillGameListAdapter.AppViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the views, so a second unbind hits the null check above and throws
    // instead of running twice.
    this.target = null;

    target.mIvAppIcon = null;
    target.mLayoutScore = null;
    target.mTvScore = null;
    target.mTvWelfareTips = null;
    target.mTagInfosLayout = null;
    target.mTagsLayout = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mTvGameName = null;
    target.mTvSuffixTag = null;
    target.mBtnMagic = null;
  }
}
