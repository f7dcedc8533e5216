/*
 * Shows a horizontal, prefetching row of app cards, each with its first screenshot, icon, name, an
 * optional coupon line and an action button, and opens the game detail page when a card is tapped.
 * Every constructor registers the same scroll listener, so the scroll behavior is in place however
 * the view is created. Dragging stops the name marquee on each card that has a laid-out holder,
 * and coming to rest posts SCROLL_START_EVENT on the app EventBus for other parts of the page. The
 * adapter built in createAdapter is kept in a field because the marquee loops read its item count.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.util.EventBus;

import java.util.List;

public class HomeTopicGameHView extends ItemCollectionView<AppInfo, HomeTopicGameHView.ViewHolder> {
    /**
     * Assigned by createAdapter; pauseAllMarquees and resumeAllMarquees read its item count, so it
     * must be set before either runs.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Optional second receiver of card taps, called after navigation; when null, a tap only
     * navigates.
     */
    public BaseRecyclerAdapter.OnItemClickListener<AppInfo> itemClickListener;
    /**
     * Event name posted when the row's scroll state returns to idle.
     */
    public static final String SCROLL_START_EVENT = "BUS_TOPGAME_SCROLL_START";

    public HomeTopicGameHView(Context context) {
        super(context);
        initScrollListener();
    }

    public HomeTopicGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();

    }

    public HomeTopicGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Four cards are laid out ahead of need when this row is nested inside another
        // RecyclerView that prefetches.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        return linearLayoutManager;
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        adapter = new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Holders are recycled, so the margin is written for every position: the first
                // card gets a 12 dp inset from the row's left edge and all others are reset to 0,
                // otherwise a holder that once showed position 0 would keep the inset elsewhere.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                if (position == 0) {
                    layoutParams.leftMargin = AppUtils.dpToPx(12);
                } else {
                    layoutParams.leftMargin = 0;
                }
                AppInfo appInfo = getItem(position);
                List<ImageInfo> imageInfoList = appInfo.getScreenshotInfos();
                // Only the first screenshot is used. With a null or empty list, no load is issued
                // and mIvImage is cleared to the placeholder.
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    Glide.with(BaseApplication.getAppContext()).
                            load(imageInfoList.get(0).getBigImageUrl())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.ppx_img_default_image)
                            .into(holder.mIvImage);
                } else {
                    Glide.with(BaseApplication.getAppContext()).clear(holder.mIvImage);
                    holder.mIvImage.setImageResource(R.drawable.ppx_img_default_image);
                }

                Glide.with(BaseApplication.getAppContext()).
                        load(appInfo.getIcon())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(holder.mIvIcon);
                holder.mTvAppName.setText(appInfo.getAppName());
                // TextUtils.isEmpty treats null and empty text alike, so either hides the coupon
                // line, and the setText below leaves it blank.
                holder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(appInfo.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
                holder.mTvWelfareTips.setText(appInfo.getSimpleCouponIntro());
                holder.mBtnMagic.setTag(appInfo);
                holder.mBtnMagic.refreshButtonState();
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(HomeTopicGameHView.this.getContext()).inflate(R.layout.app_item_topic_app_list, parent, false));
            }
        };
        return adapter;
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // Navigation always happens first; the external listener, if set, is told afterwards with
        // the same position and app.
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, appInfo);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public RoundedImageView mIvImage;
        @BindView(R.id.iv_icon)
        public RoundedImageView mIvIcon;
        @BindView(R.id.tv_app_name)
        public MarqueeTextView mTvAppName;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.btn_magic)
        public BigMagicButton mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated item layout; an id missing from
            // app_item_topic_app_list makes binding fail when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // A transparent 12 dp divider spaces the cards, alongside the first card's 12 dp left
        // margin.
        return new LinearDivider(RecyclerView.HORIZONTAL, AppUtils.dpToPx(12), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public final void initScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Marquees are stopped as soon as the user drags; nothing in this listener
                        // restarts them, only an explicit resumeAllMarquees call does.
                        pauseAllMarquees();
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE: //滚动停止，发送通知
                        EventBus.post(SCROLL_START_EVENT);
                        break;
                }
            }
        });
    }

    public void pauseAllMarquees() {
        // Walks every adapter position, but findViewHolderForAdapterPosition returns null where no
        // holder is laid out, so only cards currently in the layout are touched; the per-position
        // try keeps one failing holder from stopping the rest.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            try {
                ViewHolder viewHolder = (ViewHolder) findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    viewHolder.mTvAppName.stopMarquee();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resumeAllMarquees() {
        // Mirror of pauseAllMarquees, restarting the name marquee on each laid-out card.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            try {
                ViewHolder viewHolder = (ViewHolder) findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    viewHolder.mTvAppName.startMarquee();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the extra callback off.
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<AppInfo> listener2) {
        itemClickListener = listener2;
    }
}
