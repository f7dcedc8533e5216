/*
 * Fills the view fields of AppListCommonPartAdapter.CommonViewHolder from an inflated row and
 * clears them again. The constructor looks up each of the ten ids in the row view and stores the
 * cast result on the holder. unbind() sets every field back to null and may run only once per
 * binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;

import butterknife.internal.Utils;

public class AppListCommonPartAdapter$CommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind() sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public AppListCommonPartAdapter.CommonViewHolder target;

    @UiThread
    public AppListCommonPartAdapter$CommonViewHolder_ViewBinding(AppListCommonPartAdapter.CommonViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another class. Any layout used with this holder therefore needs all ten ids,
        // including the tag layouts, the welfare tips and the MagicButton.
        target.mTagInfosLayout = Utils.findRequiredViewAsType(view, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
        target.mTagsLayout = Utils.findRequiredViewAsType(view, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
        target.mTvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mTvFileSize = Utils.findRequiredViewAsType(view, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mIvAppIcon = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(view, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mBtnMagic = Utils.findRequiredViewAsType(view, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
        target.mTvWelfareTips = Utils.findRequiredViewAsType(view, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
        target.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppListCommonPartAdapter.CommonViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target marks this binding as spent, so a later unbind() call stops at the
        // exception above.
        this.target = null;
        target.mTagInfosLayout = null;
        target.mTagsLayout = null;
        target.mTvClass = null;
        target.mTvFileSize = null;
        target.mTvNum = null;
        target.mIvAppIcon = null;
        target.mTvGameName = null;
        target.mBtnMagic = null;
        target.mTvWelfareTips = null;
        target.mTvSuffixTag = null;
    }
}
