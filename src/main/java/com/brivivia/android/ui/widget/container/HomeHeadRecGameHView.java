/*
 * Shows a horizontally scrolling row of recommended games, each with an icon, a name, merged
 * category text and a download button, followed by one extra trailing item. ItemCollectionView
 * handles the list itself; this subclass supplies a horizontal LinearLayoutManager, a transparent
 * divider and an adapter whose count is the data size plus one. On every bind, a regular item
 * first gets its icon size, left margin and name length limit from the screen width, then its
 * AppInfo data. Download-button clicks and item clicks send analytics events, and an item click
 * opens the game detail page, or a main tab when no item data is passed.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import app.common.AppUtils;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import java.util.HashMap;

/**
 * @描述 福利页推荐的游戏
 */
public class HomeHeadRecGameHView extends ItemCollectionView<AppInfo, RecyclerView.ViewHolder> {
    public HomeHeadRecGameHView(Context context) {
        super(context);
    }

    public HomeHeadRecGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeadRecGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Sets how many items RecyclerView may prefetch when this horizontal list is nested in
        // another scrolling list and is about to come into view.
        layoutManager.setInitialPrefetchItemCount(7);

        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Gaps between items come from the left margins set in onBindViewHolder; the divider is
        // built with a 0dp value and a transparent color.
        return new LinearDivider(
                0,
                AppUtils.dpToPx(0f),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent)
        );
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder>() {
            // The last adapter position, which is the extra slot added by getItemCount, gets
            // VIEW_TYPE_LAST; every other position gets VIEW_TYPE_ITEM.
            public static final int VIEW_TYPE_ITEM = 0;
            public static final int VIEW_TYPE_LAST = 1;

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == VIEW_TYPE_LAST) {
                    return new LastViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_home_common_last, parent, false));
                } else {
                    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_home_h_game_list, parent, false));
                }
            }


            // Builds the appID and appName params for the download-click event; the MagicButton
            // callback set in onBindViewHolder calls it.
            public static void reportDownloadClick(AppInfo itemData) {
                HashMap<String, String> map = new HashMap<>();
                map.put("appID", itemData.getAppId());
                map.put("appName", itemData.getAppName());
                Analytics.trackEventWithParams("NEW_ACTION_CLICK_DOWNLOAD_HOME_WELFARE_GAMES", map);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                // The last position is the extra slot held by a LastViewHolder, so binding stops
                // here, before the cast below would throw a ClassCastException.
                if (position == getItemCount() - 1) {
                    return;
                }
                ViewHolder holder = (ViewHolder) viewHolder;
                try {
                    int screenW = AppUtils.getScreenSize()[0];
                    int margin = AppUtils.dpToPx(19f);
                    ViewGroup.MarginLayoutParams ivIcon = (ViewGroup.MarginLayoutParams) holder.mIvIcon.getLayoutParams();
                    // Width left after five margins, split by 4.1. Example at 1080px and a density
                    // of 3: margin 57, (1080 - 285) / 4.1 = 193.9, truncated to 193px for both
                    // width and height.
                    int iconW = (int) ((screenW - (5 * margin)) / 4.1f);
                    ivIcon.width = iconW;
                    ivIcon.height = iconW;

                    // Holders are recycled across positions, so both branches always assign. With
                    // margin 57 and 3dp as 9px, the first item gets 48px and the others get 28px
                    // (57 / 2 = 28.5, cast down).
                    if (position == 0) {
                        ivIcon.leftMargin = margin - AppUtils.dpToPx(3f);
                    } else {
                        ivIcon.leftMargin = (int) (margin / 2f);
                    }

                    // Integer division of icon width by 12dp. With 193px and 36px this gives 5
                    // characters; an icon narrower than 12dp gives 0, which lets no text through.
                    int maxLength = iconW / AppUtils.dpToPx(12f);
                    InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                    holder.mTvGameName.setFilters(filters);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppInfo itemData = getItem(position);
                // With null data the recycled holder keeps whatever it showed for its previous
                // position.
                if (itemData != null) {
                    Glide.with(holder.mIvIcon.getContext())
                            .load(itemData.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvIcon);

                    holder.mTvGameName.setText(itemData.getAppName());
                    // The welfare tips view is always hidden in this row.
                    holder.mTvWelfareTips.setVisibility(View.GONE);
                    //分类和描述合并展示
                    holder.mTvClass.setText(itemData.getMargeName());

                    holder.mBtnMagic.setTag(itemData);
                    holder.mBtnMagic.refreshButtonState();
                    // The callback is replaced on each bind, so a recycled button reports the item
                    // it currently shows and not an earlier one.
                    holder.mBtnMagic.setDownLoadButtonStateCallBack(() -> reportDownloadClick(itemData));
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (position == getItemCount() - 1) {
                    return VIEW_TYPE_LAST;
                } else {
                    return VIEW_TYPE_ITEM;
                }
            }

            @Override
            public int getItemCount() {
                // One more than the data size, for the trailing LastViewHolder item; with 6 games
                // the count is 7 and position 6 is the trailing item.
                return super.getItemCount() + 1;
            }
        };
    }

    @Override
    public void onItemClick(int position, AppInfo itemData) {
        // The AppInfo is sent both to the older event call and to the newer params map, and its id
        // and name are then used to open the detail page.
        if (itemData != null) {
            AnalyticsEvents.trackEventWithData("ACTION_CLICK_WELFARE_REC_GAME", itemData.getAppId(), itemData.getAppName());

            HashMap<String, String> map = new HashMap<>();
            map.put("appID", itemData.getAppId());
            map.put("appName", itemData.getAppName());
            Analytics.trackEventWithParams("NEW_ACTION_CLICK_HOME_WELFARE_GAMES", map);

            ActivityNavigator.openGameDetail(itemData.getAppId(), itemData.getAppName(), getPageSource(), 0, false, "NEW_ACTION_CLICK_HOME_WELFARE_GAMES");
        } else {
            // With no item data, navigation goes to main tab 2 instead of a detail page.
            ActivityNavigator.openMainTab(2, null);
        }
    }

    /**
     * Views of app_item_home_h_game_list, bound by ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of app_item_home_common_last; onBindViewHolder returns before it touches them.
     */
    public static class LastViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goto)
        public TextView mTvGoto;
        @BindView(R.id.layout_content)
        public LinearLayout mLayoutContent;

        public LastViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
