/*
 * Shows a horizontally scrolling row of ranked games inside the shared ItemCollectionView
 * container, which takes its layout manager, divider, adapter and click handler from the overrides
 * here. The adapter binds each AppInfo into a row whose views ButterKnife attaches in the
 * ViewHolder constructor, and the first three rows get a rank badge. A tap opens the game's detail
 * page and then records an analytics event.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;

import analytics.AnalyticsEvents;
import app.common.AppUtils;

public class HomeRankGameHView extends ItemCollectionView<AppInfo, HomeRankGameHView.ViewHolder> {

    public HomeRankGameHView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the items out side by side, scrolling sideways instead of
        // stacking.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // Navigation runs before tracking, and both read the tapped item's id and name; the page
        // source comes from the container.
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
        //埋点
        AnalyticsEvents.trackEventWithData("ACTION_CLICK_WELFARE_REC_GAME", appInfo.getAppId(), appInfo.getAppName());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Both numeric arguments are zero and the color is transparent, whereas the sale view
        // passes 8 dp as the second one.
        return new LinearDivider(0, AppUtils.dpToPx(0), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public HomeRankGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRankGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppInfo itemData = getItem(position);
                // A null item skips every update, so a recycled row keeps whatever it was last
                // bound to.
                if (itemData != null) {
                    // 前三名显示排名角标
                    switch (position) {
                        // Badges follow adapter position, not any rank in the data: position 0
                        // gets the first-place badge, 1 the second, 2 the third.
                        case 0:
                            holder.mIvFrame.setVisibility(View.VISIBLE);
                            holder.mIvFrame.setImageResource(R.drawable.app_ic_ranking_first);
                            break;
                        case 1:
                            holder.mIvFrame.setVisibility(View.VISIBLE);
                            holder.mIvFrame.setImageResource(R.drawable.app_ic_ranking_second);
                            break;
                        case 2:
                            holder.mIvFrame.setVisibility(View.VISIBLE);
                            holder.mIvFrame.setImageResource(R.drawable.app_ic_ranking_third);
                            break;
                        default:
                            // Positions 3 and beyond hide the badge; this branch is needed because
                            // a recycled holder may still show a badge from rows 0 to 2, and
                            // INVISIBLE keeps the badge's layout space.
                            holder.mIvFrame.setVisibility(View.INVISIBLE);
                            break;
                    }

                    // Glide shows the placeholder until the icon loads, using the icon view's
                    // context.
                    Glide.with(holder.mIvIcon.getContext())
                            .load(itemData.getIcon()) // 图片地址
                            .placeholder(R.drawable.app_img_default_icon)// 默认显示的图片
                            .into(holder.mIvIcon); // 展示图片的ImageView

                    holder.mTvGameName.setText(itemData.getAppName());
                    holder.mTvClass.setText(itemData.getMargeName());

                    // The current AppInfo replaces whatever tag a recycled holder carried, ahead
                    // of refreshButtonState.
                    holder.mBtnMagic.setTag(itemData);
                    holder.mBtnMagic.refreshButtonState();

                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_home_rank_game_list, parent, false));
            }

        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_frame)
        public ImageView mIvFrame;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife.bind finds HomeRankGameHView$ViewHolder_ViewBinding and fills the five
            // fields, so they are non-null once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
