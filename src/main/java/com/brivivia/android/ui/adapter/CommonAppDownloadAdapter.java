/*
 * Shows a general list of downloadable games with icon, name, suffix label, tag rows, category,
 * file size, welfare tip and an action button. onCreateViewHolder inflates the row, and the
 * holder's ButterKnife binding fills its fields. onBindViewHolder copies each AppInfo field into
 * the views and hides those with no data. getItemKey gives the base adapter the app id as each
 * item's key.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * 通用的APP下载列表
 */
public class CommonAppDownloadAdapter extends BaseRecyclerAdapter<AppInfo, CommonAppDownloadAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_common_app_download, viewGroup, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final AppInfo appInfo = getItem(position);
        // A null item is skipped after the base bind has run, and none of the row's views are
        // touched.
        if (appInfo == null) {
            return;
        }
        // 图标
        Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(viewHolder.mIvAppIcon);

        // 特惠内容
        viewHolder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(appInfo.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so an empty intro also replaces the old
        // text of a recycled row.
        viewHolder.mTvWelfareTips.setText(appInfo.getSimpleCouponIntro());

        // 游戏名称
        viewHolder.mTvGameName.setText(appInfo.getGameTitle());

        TextViewHelper.setTextHideIfEllipsized(viewHolder.mTvSuffixTag, appInfo.getGameSuffixLabel());

        // 标签列表
        viewHolder.mTagInfosLayout.setTagInfos(appInfo.getTagList());

        // 分类
        viewHolder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        viewHolder.mTvClass.setText(appInfo.getMargeName());

        // 文件大小
        viewHolder.mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
        // A size below 1 hides the view, so 0 shows nothing. Any size of 1 or more is shown
        // through formatSizeMb. The text is set in both cases.
        viewHolder.mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));

        // 返利标签
        viewHolder.mTagsLayout.setTags(appInfo.getRebateTag());

        // 按钮状态
        viewHolder.mBtnMagic.setTag(appInfo);
        // The tag is replaced with this row's AppInfo before the refresh, so a refresh that reads
        // the tag sees the current app and not the one this recycled button last showed.
        viewHolder.mBtnMagic.refreshButtonState();
    }

    @Override
    public String getItemKey(AppInfo appInfo) {
        // Items are keyed by app id alone, so two entries with the same id share one key.
        return appInfo.getAppId();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;

        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;

        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;

        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;

        @BindView(R.id.tv_class)
        public TextView mTvClass;

        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
