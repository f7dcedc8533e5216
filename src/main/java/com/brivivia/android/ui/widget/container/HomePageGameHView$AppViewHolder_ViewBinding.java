/*
 * Fills the ten view fields of one app slot in the paged home list and clears them again, as
 * ButterKnife's Unbinder. The constructor is reached through ButterKnife.bind in
 * HomePageGameHView.AppViewHolder. That runs once per slot view, because the holder is cached in
 * the slot's tag, so each slot layout must contain all ten ids with matching view types.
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

import butterknife.internal.Utils;

public class HomePageGameHView$AppViewHolder_ViewBinding implements Unbinder {
    public HomePageGameHView.AppViewHolder target;

    /**
     * Every lookup is required. A missing id or a view of the wrong type makes ButterKnife throw,
     * naming the field given in the quoted string. The holder's rootView is set by the holder
     * itself and is not touched here.
     */
    @UiThread
    public HomePageGameHView$AppViewHolder_ViewBinding(HomePageGameHView.AppViewHolder appViewHolder, View view) {
        this.target = appViewHolder;
        appViewHolder.mIvAppIcon = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        appViewHolder.mLayoutScore = Utils.findRequiredViewAsType(view, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
        appViewHolder.mTvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'mTvScore'", TextView.class);
        appViewHolder.mTagInfosLayout = Utils.findRequiredViewAsType(view, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
        appViewHolder.mTagsLayout = Utils.findRequiredViewAsType(view, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
        appViewHolder.mTvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
        appViewHolder.mTvFileSize = Utils.findRequiredViewAsType(view, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
        appViewHolder.mTvGameName = Utils.findRequiredViewAsType(view, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        appViewHolder.mBtnMagic = Utils.findRequiredViewAsType(view, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
        appViewHolder.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    /**
     * target is cleared before the fields, so a repeated call throws. rootView stays set after
     * unbinding because this class never assigns it.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomePageGameHView.AppViewHolder appViewHolder = this.target;
        if (appViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        appViewHolder.mIvAppIcon = null;
        appViewHolder.mLayoutScore = null;
        appViewHolder.mTvScore = null;
        appViewHolder.mTagInfosLayout = null;
        appViewHolder.mTagsLayout = null;
        appViewHolder.mTvClass = null;
        appViewHolder.mTvFileSize = null;
        appViewHolder.mTvGameName = null;
        appViewHolder.mBtnMagic = null;
        appViewHolder.mTvSuffixTag = null;
    }
}
