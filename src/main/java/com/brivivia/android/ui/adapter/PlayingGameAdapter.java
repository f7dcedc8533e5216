/*
 * Shows a list of games. Each row gets an icon, title, suffix label, category name, an optional
 * online-time text with its separator line, and a button that carries the row's AppInfo. The
 * holder's views are filled by ButterKnife from the annotations on AppViewHolder.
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
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

public class PlayingGameAdapter extends BaseRecyclerAdapter<AppInfo, PlayingGameAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.app_item_playing_game, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo itemData = getItem(position);
        if (itemData == null) {
            return;
        }
        // Loads through the application context rather than the row's view context, with source
        // data cached on disk and a default icon placeholder.
        Glide.with(BaseApplication.getAppContext())
                .load(itemData.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);
        // The row view is tagged with the item's animation key, replaced on every bind.
        holder.itemView.setTag(itemData.getAnimKey());
        holder.mTvAppName.setText(itemData.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, itemData.getGameSuffixLabel());
        holder.mTvClassName.setText(itemData.getClassName());
        // The time and the line beside it appear or vanish together. Both branches set visibility
        // because rows are reused.
        if (!TextUtils.isEmpty(itemData.getOnlineTime())) {
            holder.mTvFileSize.setVisibility(View.VISIBLE);
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mTvFileSize.setText(itemData.getOnlineTime());
        } else {
            holder.mTvFileSize.setVisibility(View.GONE);
            holder.mViewLine.setVisibility(View.GONE);
        }
        // The AppInfo is attached to the button first, and only then is the button state
        // refreshed; keep this order.
        holder.mBtnMagic.setTag(itemData);
        holder.mBtnMagic.refreshButtonState();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.tv_class_name)
        public TextView mTvClassName;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.view_divider)
        public View mViewDivider;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;
        @BindView(R.id.line1)
        public View mViewLine;

        public AppViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
