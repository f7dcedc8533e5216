/*
 * Shows a horizontally scrolling list of games. Each row has an icon, a name and a button that
 * opens strategy submission for that game. The overrides supply ItemCollectionView with a
 * horizontal layout manager, an invisible divider and an adapter. The adapter inflates rows, fills
 * them from AppInfo and stores that AppInfo as the button's tag, where the shared goClickListener
 * reads it back. A tap on the row itself reaches onItemClick, which opens the game detail page.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;

import app.common.AppUtils;

public class CollectStrategyMyGameHView extends ItemCollectionView<AppInfo, RecyclerView.ViewHolder> {

    /**
     * Every bound row shares this one listener. It works only because onBindViewHolder stores the
     * row's AppInfo as the button tag before any click can happen. The cast reads that tag, so any
     * other tag type would throw here.
     */
    public View.OnClickListener goClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppInfo appInfo = (AppInfo) v.getTag();
            ActivityNavigator.openSubmitStrategy(appInfo.getAppId());
        }
    };

    public CollectStrategyMyGameHView(Context context) {
        super(context);
    }

    public CollectStrategyMyGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectStrategyMyGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Prefetching six items lets RecyclerView lay out that many items ahead when this
        // horizontal list is nested inside another scrolling list.
        layoutManager.setInitialPrefetchItemCount(6);
        return layoutManager;
    }

    @Override
    public void onItemClick(int position, AppInfo model) {
        // A null model makes the tap do nothing, so no detail page is opened without an app id.
        if (model != null) {
            ActivityNavigator.openGameDetailWithTitle(model.getAppId(), model.getAppName(), getPageSource());
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // The divider is zero pixels wide and transparent, so it adds no visible gap between
        // items.
        return new LinearDivider(LinearLayoutManager.HORIZONTAL, AppUtils.dpToPx(0.0F), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // Inflating against the parent with attachToRoot false gives the row the parent's
                // layout params without attaching it. RecyclerView attaches the row itself.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_collect_strategy_h_my_game_list, viewGroup, false);
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ViewHolder vh = (ViewHolder) holder;
                AppInfo item = getItem(position);
                // Views are only filled for non-null items. The welfare tip is always hidden in
                // this list, whatever the item holds.
                if (item != null) {
                    // 图标
                    Glide
                            .with(vh.mIvIcon.getContext())
                            .load(item.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(vh.mIvIcon);

                    // 标题
                    vh.mTvGameName.setText(item.getAppName());

                    // 福利标签，一定不显示
                    vh.mTvWelfareTips.setVisibility(View.GONE);

                    // 提交攻略
                    vh.mBtnGo.setTag(item);
                    // Rebinding a recycled row replaces both the tag and the listener, so the
                    // button always opens submission for the item now shown.
                    vh.mBtnGo.setOnClickListener(goClickListener);
                }
            }
        };
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the four annotated fields from itemView in the
     * constructor, so they can be used as soon as the holder exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        @BindView(R.id.btn_go)
        public AlphaButton mBtnGo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
