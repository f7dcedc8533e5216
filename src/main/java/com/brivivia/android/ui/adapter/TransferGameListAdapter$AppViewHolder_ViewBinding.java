/*
 * Wires the nine views of a transfer-game list row into the fields of
 * TransferGameListAdapter.AppViewHolder, and clears them again later. The constructor runs when
 * the holder calls ButterKnife.bind, and it looks up each view by resource id inside the row's
 * root view. unbind drops the holder reference and nulls every field, and it may run only once.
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

import butterknife.internal.Utils;

public class TransferGameListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public TransferGameListAdapter.AppViewHolder target;

  @UiThread
  public TransferGameListAdapter$AppViewHolder_ViewBinding(TransferGameListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name goes into the exception thrown when the view is absent or has another type, so a
    // layout lacking any of these ids fails here when the holder is created.
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTagInfosLayout = Utils.findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferGameListAdapter.AppViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAppIcon = null;
    target.mLayoutScore = null;
    target.mTvScore = null;
    target.mTagInfosLayout = null;
    target.mTagsLayout = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mTvGameName = null;
    target.mTvSuffixTag = null;
  }
}
