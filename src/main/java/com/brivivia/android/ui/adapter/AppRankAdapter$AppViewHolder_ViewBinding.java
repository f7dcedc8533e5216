/*
 * Binds the row views of an AppRankAdapter.AppViewHolder and later releases them. The constructor
 * looks up eleven views in the inflated row by layout id and stores each one, cast to its declared
 * type, in the matching holder field. unbind() reverses that by clearing the binding's own
 * reference and then every one of those fields. unbind() may run only once per binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;

import binding.ViewFinder;

public class AppRankAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in and later cleared; it is null once unbind() has run, and
   * that is what makes a second unbind() fail.
   */
  public AppRankAdapter.AppViewHolder target;

  @UiThread
  public AppRankAdapter$AppViewHolder_ViewBinding(AppRankAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the row view, the view id, a text naming the destination field and the
    // class the view is cast to.
    target.mIvAppIcon = ViewFinder.findViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mLayoutScore = ViewFinder.findViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvScore = ViewFinder.findViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvWelfareTips = ViewFinder.findViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTagInfosLayout = ViewFinder.findViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTagsLayout = ViewFinder.findViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvClass = ViewFinder.findViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = ViewFinder.findViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvGameName = ViewFinder.findViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mBtnMagic = ViewFinder.findViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mTvSuffixTag = ViewFinder.findViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override  @CallSuper public void unbind() {
    AppRankAdapter.AppViewHolder target = this.target;
    // A second unbind() call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields, so the binding already counts as spent
    // while the fields are being nulled.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.mIvAppIcon = null;
    target.mLayoutScore = null;
    target.mTvScore = null;
    target.mTvWelfareTips = null;
    target.mTagInfosLayout = null;
    target.mTagsLayout = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mTvGameName = null;
    target.mBtnMagic = null;
    target.mTvSuffixTag = null;
  }
}
