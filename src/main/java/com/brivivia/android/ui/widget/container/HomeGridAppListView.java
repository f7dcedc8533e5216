/*
 * Shows apps as a three-column grid that scrolls vertically. The base collection view gets its
 * layout manager and adapter from this class. The adapter inflates one row layout per item and
 * fills the icon, name, coupon hint and merged info text from each AppInfo, and a tap opens that
 * app's detail page. Each ViewHolder's view fields are filled while it is constructed, so they are
 * ready before any bind.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;

/**
 * 首页宫格游戏列表
 */
public class HomeGridAppListView extends ItemCollectionView<AppInfo, HomeGridAppListView.ViewHolder> {

    //列数
    public static final int spanCount = 3;

    public HomeGridAppListView(Context context) {
        super(context);
    }

    public HomeGridAppListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGridAppListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // With three spans and vertical orientation, items fill each row left to right: positions
        // 0–2 form the first row and 3–5 the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated against the parent with attachToRoot false. That way its
                // layout params match the RecyclerView, but the RecyclerView still does the
                // attaching itself.
                return new ViewHolder(LayoutInflater.from(HomeGridAppListView.this.getContext()).inflate(R.layout.app_item_home_grid_game_list, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The base bind runs first. After it, a null item skips every view update below.
                super.onBindViewHolder(holder, position);
                AppInfo item = getItem(position);
                if (item == null) {
                    return;
                }
                holder.mTvGameName.setText(item.getAppName() + "");
                // Glide loads the icon asynchronously against the icon view's context, and the
                // default icon drawable shows until the load finishes.
                Glide.with(holder.mIvIcon.getContext())
                        .load(item.getIcon())
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(holder.mIvIcon);
                // TextUtils.isEmpty treats null and "" alike, so a missing coupon intro hides the
                // hint instead of showing an empty badge.
                holder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(item.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
                holder.mTvWelfareTips.setText(item.getSimpleCouponIntro());
                holder.mTvInfo.setText(item.getMargeName());
            }
        };
    }

    /**
     * Opens the detail page with the tapped item's id and name, plus the page source kept by the
     * base view.
     */
    @Override
    public void onItemClick(int position, AppInfo item) {
        ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), getPageSource());
    }

    /**
     * Holds one grid cell's views. ButterKnife.bind fills the four annotated fields in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_info)
        public TextView mTvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
