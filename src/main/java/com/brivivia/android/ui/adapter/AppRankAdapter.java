/*
 * Binds AppInfo entries to rows of a ranked game list. Each row is inflated from the rank-app
 * layout, and its views are looked up once by ButterKnife in the holder. onBindViewHolder then
 * fills those views from the item at that position. Icon loading goes through Glide, score and
 * suffix label are handed to TextViewHelper, and the action button is either hidden or given the
 * item as its tag before its state is refreshed.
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
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * 游戏列表适配器
 */
public class AppRankAdapter extends BaseRecyclerAdapter<AppInfo, AppRankAdapter.AppViewHolder> {

    /**
     * Items are keyed by their app id for the base adapter.
     */
    @Override
    public String getItemKey(AppInfo item) {
        return item.getAppId();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.app_item_rank_app_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo appInfo = getItem(position);
        // A null item skips every step below, so the holder keeps whatever the previous bind left
        // in it.
        if (appInfo == null) {
            return;
        }

        // Loading with the application context ties the request to the application lifecycle
        // rather than to the list's screen. DATA caches the fetched source on disk, and the
        // default icon shows until the image arrives.
        Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);

        TextViewHelper.bindScore(holder.mLayoutScore, holder.mTvScore, appInfo);

        holder.mTvGameName.setText(appInfo.getGameTitle());
        // The tag info row is hidden on every bind in this list.
        holder.mTagInfosLayout.setVisibility(View.GONE);

        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());

        // TextUtils.isEmpty is true for both null and "", so either hides the class label.
        holder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.mTvClass.setText(appInfo.getMargeName());

        // Any size below 1, such as 0, hides the size view, but the formatted text is still set.
        holder.mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
        holder.mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));
        holder.mTagsLayout.setTags(appInfo.getRebateTag());

        // In the else branch, the item goes into the button's view tag before refreshButtonState,
        // so a reused button is refreshed against the current row's AppInfo.
        if (MockActivity.dontShowDownload) {
            holder.mBtnMagic.setVisibility(View.GONE);
        } else {
            holder.mBtnMagic.setTag(appInfo);
            holder.mBtnMagic.refreshButtonState();
        }
    }


    /**
     * RecyclerView ViewHolder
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
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        /**
         * ButterKnife fills every BindView field from v here, so no field may be read before this
         * call.
         */
        public AppViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
