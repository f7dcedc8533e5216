/*
 * Binds the twelve child views of a recommended-game row to the fields of
 * CollectStrategyRecGameVView.ViewHolder, and releases them on unbind. The constructor resolves
 * each id under the row view and casts it to the field's declared type, including the custom
 * TagInfosLayout, TagsLayout, MagicButton and AlphaButton classes. unbind clears the target first
 * and then every field, so the holder no longer keeps references to the row's views.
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
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.Utils;

public class CollectStrategyRecGameVView$ViewHolder_ViewBinding implements Unbinder {
  public CollectStrategyRecGameVView.ViewHolder target;

  @UiThread
  public CollectStrategyRecGameVView$ViewHolder_ViewBinding(CollectStrategyRecGameVView.ViewHolder target, View source) {
    this.target = target;

    // Every id here is required. A missing view, or a view of a different class, throws
    // immediately with the quoted field name in the message. So the row layout must define all
    // twelve ids, including tv_welfare_tips, which onBindViewHolder never sets.
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTagInfosLayout = Utils.findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", AlphaButton.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectStrategyRecGameVView.ViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, unbind can run only once. A
    // second call throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twelve fields is set back to null, in the same order they were bound.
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
    target.mBtnGo = null;
    target.mTvSuffixTag = null;
  }
}
