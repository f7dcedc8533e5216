/*
 * Binds the parts shared by app list rows: title, suffix label, tag info, icon, action button,
 * category, size, rebate tags and the coupon summary. Subclasses choose the holder type T, which
 * must extend CommonViewHolder, and supply rows built from a layout that contains every id
 * CommonViewHolder binds. onBindViewHolder fills these fields from the AppInfo at the position and
 * leaves a holder untouched when the item is null.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * 应用列表通用组件
 */
public abstract class AppListCommonPartAdapter<T extends AppListCommonPartAdapter.CommonViewHolder> extends BaseRecyclerAdapter<AppInfo, T> {

    @Override
    public void onBindViewHolder(T holder, int position) {
        super.onBindViewHolder(holder, position);

        final AppInfo item = getItem(position);
        if (item != null) {
            holder.mTvGameName.setText(item.getGameTitle());
            if (holder.mTvSuffixTag != null) {
                // The suffix view is checked for null before use; when present, its label is
                // hidden if the text would be cut off.
                TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, item.getGameSuffixLabel());
            }
            holder.mTagInfosLayout.setTagInfos(item.getTagList());

            // The icon loads through the image view's own context with the default icon as
            // placeholder, and no disk cache strategy is set here.
            Glide.with(holder.mIvAppIcon.getContext())
                    .load(item.getIcon())
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvAppIcon);
            // The item is stored on the button before refreshButtonState() runs, so the refresh
            // happens with this row's AppInfo attached rather than a recycled row's.
            holder.mBtnMagic.setTag(item);
            holder.mBtnMagic.refreshButtonState();

            // A null merged name would be written as the text "null", but TextUtils.isEmpty(null)
            // is true, so the view is hidden in that case.
            holder.mTvClass.setVisibility(TextUtils.isEmpty(item.getMargeName()) ? View.GONE : View.VISIBLE);
            holder.mTvClass.setText(String.valueOf(item.getMargeName()));
            // A size below 1 hides the size view. The formatted value still has "" appended to
            // turn it into a String for setText.
            holder.mTvFileSize.setVisibility(item.getSize() < 1 ? View.GONE : View.VISIBLE);
            holder.mTvFileSize.setText(AppUtils.formatSizeMb(item.getSize()) + "");

            holder.mTagsLayout.setTags(item.getRebateTag());

            // As with the category, a null intro becomes the text "null" but stays hidden, because
            // the view is shown only for a non-empty intro.
            holder.mTvWelfareTips.setVisibility(!TextUtils.isEmpty(item.getSimpleCouponIntro()) ? View.VISIBLE : View.GONE);
            holder.mTvWelfareTips.setText(item.getSimpleCouponIntro() + "");
        }
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;
        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.tv_num)
        public TextView mTvNum;
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        /**
         * The fields stay null until ButterKnife.bind runs, so it has to be the first step after
         * super.
         */
        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
