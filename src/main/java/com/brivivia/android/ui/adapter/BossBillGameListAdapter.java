/*
 * Fills a RecyclerView list of games from AppInfo items, one row per item, inflated from
 * app_item_game_boss_bill. onCreateViewHolder inflates the row, and the AppViewHolder constructor
 * binds its views through ButterKnife. onBindViewHolder then copies the icon, score, name, labels,
 * class, size and rebate tags from the item at that position into those views. The download button
 * is hidden or refreshed according to the static flag MockActivity.dontShowDownload, which is read
 * on every bind.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * Boss账单游戏列表
 */
public class BossBillGameListAdapter extends BaseRecyclerAdapter<AppInfo, BossBillGameListAdapter.AppViewHolder> {


    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while parent still supplies
        // the layout params.
        return new AppViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_game_boss_bill, parent, false));
    }


    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo appInfo = getItem(position);

        // Every view update sits inside this check, so a null item leaves a recycled row showing
        // whatever its previous bind wrote.
        if (appInfo != null) {
            //游戏图标
            Glide.with(BaseApplication.getAppContext())
                    .load(appInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.mIvAppIcon);

            //评分
            TextViewHelper.bindScore(holder.mLayoutScore, holder.mTvScore, appInfo);

            //游戏名称
            holder.mTvGameName.setText(appInfo.getGameTitle());
            //标签
            TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());


            //类型标签
            holder.mTagInfosLayout.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and "" alike, so either hides the class label; the
            // text is still set in both cases.
            holder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
            holder.mTvClass.setText(appInfo.getMargeName());


            //文件大小
            holder.mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
            // The label was hidden on the line above for sizes below 1, so 0 hides it and 1 shows
            // it. The formatted text is written either way.
            holder.mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));

            //Tag
            holder.mTagsLayout.setTags(appInfo.getRebateTag());


            // This static flag is checked on each bind. When it is true, the button is hidden and
            // gets neither an AppInfo tag nor a state refresh.
            if (MockActivity.dontShowDownload) {
                holder.mBtnMagic.setVisibility(View.GONE);
            } else {
                // The tag is set before refreshButtonState is called, so it already holds this
                // row's AppInfo when the refresh runs.
                holder.mBtnMagic.setTag(appInfo);
                holder.mBtnMagic.refreshButtonState();
            }
        }
    }

    @Override
    public String getItemKey(AppInfo item) {
        // Items are keyed by app id, so two AppInfo objects with the same id give the same key. A
        // null item throws NullPointerException here.
        return item.getAppId();
    }


    /**
     * Holds the row's child views. The binding class assigns these public fields directly.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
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
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;
        @BindView(R.id.btn_magic)
        public BaseMagicButton mBtnMagic;


        public AppViewHolder(View v) {
            super(v);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // reads it. A missing view id fails here.
            ButterKnife.bind(this, v);
        }
    }

}
