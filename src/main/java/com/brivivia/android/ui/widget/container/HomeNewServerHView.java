/*
 * Shows a horizontally scrolling row of app cards, each with an icon, a short intro line, a title,
 * a category label, and the first server entry's time and name next to a notify button.
 * ItemCollectionView gets its layout manager, adapter and divider from the factory methods
 * overridden here, and it calls onItemClick when a card is tapped. The adapter inflates one card
 * per AppInfo and fills it through a ViewHolder whose views ButterKnife binds. The serverTime
 * field is shared by every card and is read at bind time, so setServerTime must be called before
 * the data is bound for cards to use it.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;

public class HomeNewServerHView extends ItemCollectionView<AppInfo, HomeNewServerHView.ViewHolder>
{
    /**
     * Read on every bind and multiplied by 1000 before it reaches the notify button, so a stored 5
     * arrives as 5000.
     */
    private long serverTime;

    public HomeNewServerHView(Context context)
    {
        super(context);
    }

    public HomeNewServerHView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HomeNewServerHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Lets this horizontal list lay out four cards ahead of time when it sits inside another
        // RecyclerView that is prefetching it.
        layoutManager.setInitialPrefetchItemCount(4);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, HomeNewServerHView.ViewHolder>()
        {
            @Override
            public HomeNewServerHView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeNewServerHView.ViewHolder(LayoutInflater.from(HomeNewServerHView.this.getContext()).inflate(R.layout.app_item_home_new_server, parent, false));
            }

            @Override
            public void onBindViewHolder(HomeNewServerHView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The cast requires the card's parent in the item layout to be a LinearLayout. The
                // params are changed in place, so both branches must set leftMargin, because a
                // recycled holder keeps its old value.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCardView.getLayoutParams();
                // The first card gets a 15dp leading margin and every later card gets 3dp, added
                // to the 8dp divider gap.
                if (position == 0)
                {
                    layoutParams.leftMargin = AppUtils.dpToPx(15.0f);
                }
                else
                {
                    layoutParams.leftMargin = AppUtils.dpToPx(3.0f);
                }

                AppInfo info = getItem(position);
                if(info != null)
                {
                    Glide.with(holder.mIvIcon.getContext())
                            .load(info.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvIcon);

                    // A null or empty intro hides the tips line. The text is still set, so the
                    // line shows the current value whenever it is visible.
                    holder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(info.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
                    holder.mTvWelfareTips.setText(info.getSimpleCouponIntro());
                    holder.mTvClass.setText(info.getMargeName());
                    holder.mTvGameName.setText(info.getAppName());
                    // Only the first server entry is shown. With a null or empty list, the time,
                    // server name and button are not touched and keep whatever a recycled holder
                    // last showed.
                    if(info.getServerList() != null && info.getServerList().size() > 0)
                    {
                        ServerInfo serverInfo = info.getServerList().get(0);
                        holder.mTvTime.setText(serverInfo.getServerTime());
                        holder.mTvServer.setText(serverInfo.getServerName());
                        // refreshState runs after bindData and setShowLeftDrawable, so the button
                        // redraws from the values just given to it.
                        holder.mAffairsNotifyButton.bindData(serverInfo, serverTime * 1000L, info);
                        holder.mAffairsNotifyButton.setShowLeftDrawable(true);
                        holder.mAffairsNotifyButton.refreshState();
                    }
                }
                else
                {
                    holder.mTvWelfareTips.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public ItemDecoration getItemDecoration() {
        // Adds an 8dp transparent gap between cards.
        return new LinearDivider(RecyclerView.HORIZONTAL, AppUtils.dpToPx(8.0f), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public void onItemClick(int position, AppInfo itemData) {
        // itemData is dereferenced without a null check.
        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(), getPageSource());
        AnalyticsEvents.trackEventWithId("ACTION_CLICK_HOME_OPEN_SERVER_ITEM", itemData.getAppId());
    }

    /**
     * Does not rebind anything. Cards already on screen keep the old value until they are bound
     * again.
     */
    public void setServerTime(long serverTime)
    {
        this.serverTime = serverTime;
    }

    /**
     * Holds the views of one card. ButterKnife fills the annotated fields when the holder is
     * constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_card)
        public CardView mCardView;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_server)
        public TextView mTvServer;
        @BindView(R.id.btn_affairs_notify)
        public AffairsNotifyButton mAffairsNotifyButton;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
