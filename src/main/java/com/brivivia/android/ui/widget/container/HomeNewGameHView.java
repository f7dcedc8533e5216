/*
 * Shows a horizontally scrolling row of new games, each in a card with an icon, a name, merged
 * category text, a release time line, a reservation count and a download button.
 * ItemCollectionView handles the list itself; this subclass supplies a horizontal
 * LinearLayoutManager, a transparent divider built with 8dp, and an adapter with a single view
 * type bound directly from AppInfo. Clicking an item opens the game detail page with a title.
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

import app.common.AppUtils;
import app.common.ReleaseTimeFormatter;

import java.text.SimpleDateFormat;

/**
 * @描述 福利好游介绍里的新游
 */
public class HomeNewGameHView extends ItemCollectionView<AppInfo, HomeNewGameHView.ViewHolder> {
    public HomeNewGameHView(Context context) {
        super(context);
    }

    public HomeNewGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNewGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Sets how many items RecyclerView may prefetch when this horizontal list is nested in
        // another scrolling list.
        layoutManager.setInitialPrefetchItemCount(7);

        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDivider(
                0,
                AppUtils.dpToPx(8f),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent)
        );
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates with this view's own context, not the parent's, and without attaching,
                // since RecyclerView adds the item itself.
                return new ViewHolder(LayoutInflater.from(HomeNewGameHView.this.getContext()).inflate(R.layout.app_item_home_new_game, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                // The cast requires that the card's parent in app_item_home_new_game is a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mCardView.getLayoutParams();
                // The first card gets a 15dp left inset and the others 3dp. Both branches always
                // assign because recycled holders move between positions.
                if (position == 0) {
                    layoutParams.leftMargin = AppUtils.dpToPx(15f);
                } else {
                    layoutParams.leftMargin = AppUtils.dpToPx(3f);
                }

                // With null data the recycled holder keeps the content from its previous position.
                AppInfo itemData = getItem(position);
                if (itemData != null) {
                    Glide.with(viewHolder.mIvIcon.getContext())
                            .load(itemData.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(viewHolder.mIvIcon);

                    // An empty or null coupon intro hides the tips view; otherwise it is shown
                    // with that text.
                    viewHolder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(itemData.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
                    viewHolder.mTvWelfareTips.setText(itemData.getSimpleCouponIntro());
                    viewHolder.mTvClass.setText(itemData.getMargeName());
                    viewHolder.mTvGameName.setText(itemData.getAppName());
                    // A new formatter is made on each bind with a month-day plus hour:minute
                    // pattern, and it is passed to ReleaseTimeFormatter together with the label
                    // "上线".
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                    viewHolder.mTvTime.setText(ReleaseTimeFormatter.formatRelease(itemData, "上线", sdf));
                    viewHolder.mBtnMagic.setShowLeftDrawable(true);
                    viewHolder.mBtnMagic.setTag(itemData);
                    viewHolder.mBtnMagic.refreshButtonState();
                    // The reservation count is joined with the suffix as a plain string, so the
                    // number appears as it is, without grouping.
                    viewHolder.mTvBookCount.setText(itemData.getWarmUpCount() + "人已预约");
                }

                // This runs after the data block, so the tips view ends hidden after every bind,
                // including when itemData is null.
                viewHolder.mTvWelfareTips.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public void onItemClick(int position, AppInfo itemData) {
        // Uses the item's id and name directly, with the page source from ItemCollectionView.
        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(), getPageSource());
    }

    /**
     * Views of app_item_home_new_game, bound by ButterKnife in the constructor; mCardView's params
     * are cast to LinearLayout.LayoutParams in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.tv_book_count)
        public TextView mTvBookCount;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
