/*
 * Shows a home-page ranking card: a horizontal row of rank titles above a vertical list of the
 * games in the selected rank. bindData marks the first rank as selected, fills the title adapter
 * and then calls onRankSelected for that rank. onRankSelected swaps the game list and posts
 * CHANGE_RANK_TYPE_EVENT. The title adapter is given this view as its RankListener, so tapping a
 * title calls onRankSelected again. initView builds both adapters and reads binding, so
 * createContentView must have run before initView, bindData or onRankSelected is used.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewRankGameBinding;
import com.brivivia.android.ui2.home.adapter.HomeHorRankTitleListAdapter;
import com.brivivia.android.ui2.home.adapter.NewHomeGameRankListAdapter;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.bean.HomeGameRankBean;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import app.util.EventBus;

/**
 * 首页榜单模块
 */
public class RankGameCardView extends BaseCardView<List<HomeGameRankBean>> implements HomeHorRankTitleListAdapter.RankListener {

    public AppCardviewRankGameBinding binding;
    public HomeHorRankTitleListAdapter titleAdapter;
    public NewHomeGameRankListAdapter rankAdapter;
    /**
     * Event key posted with the chosen HomeGameRankBean as payload, once for each rank that has
     * games to show.
     */
    public static final String CHANGE_RANK_TYPE_EVENT = "BUS_CARDVIEW_CHANGE_RANK_TYPE";
    /**
     * Wall-clock milliseconds captured once, when the view is constructed, and exposed through
     * getCreateTime.
     */
    public final long createTime = System.currentTimeMillis();

    public long getCreateTime() {
        return createTime;
    }

    public RankGameCardView(Context context) {
        super(context);
    }

    public RankGameCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RankGameCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The click is tracked before the null check, so a null item is still recorded but opens no
     * page.
     */
    private void onItemClick(int position, AppInfo itemData) {
        trackItemClick(position, itemData);

        if (itemData == null) {
            return;
        }

        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(), getPageNamePath());
    }

    /**
     * Called from bindData for the first rank and from the title adapter on a title tap. A null
     * rank, or one whose game list is null or empty, is ignored: the previous games stay on screen
     * and no event is posted.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onRankSelected(HomeGameRankBean item) {
        if (item == null) {
            return;
        }

        List<AppInfo> gameList = item.getAppList();
        if (gameList != null && gameList.size() > 0) {
            // Clearing before appending makes the list hold only the selected rank's games; the
            // whole data set is replaced, hence the full notify.
            rankAdapter.clearItems();
            rankAdapter.appendItems(gameList);
            rankAdapter.notifyDataSetChanged();

            // 通知刷新榜单类型
            EventBus.post(CHANGE_RANK_TYPE_EVENT, item);
        }
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        if (rankAdapter != null) {
            if (autoScroll) {
                rankAdapter.stopAllScroll();
            } else {
                rankAdapter.startAllScroll();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    /**
     * Returns null until createContentView has inflated the binding.
     */
    public RecyclerView getRecyclerView() {
        if (binding != null) {
            return binding.rvRankList;
        }
        return null;
    }

    @Override
    public View createContentView(Context context) {
        binding = AppCardviewRankGameBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    /**
     * Only a non-empty rank list changes anything; null data, a null list or an empty list leave
     * the titles and games as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void bindData(HomeCard<List<HomeGameRankBean>> data) {
        if (data == null) {
            return;
        }

        List<HomeGameRankBean> rankList = data.getCardData();
        if (rankList != null && rankList.size() > 0) {
            // Rebuilds the title list if it has not been set up yet; binding must already exist
            // here.
            if (titleAdapter == null) {
                initTitleList();
            }
            // 默认选中第一个榜单
            rankList.get(0).setSelected(true);
            titleAdapter.clearItems();
            titleAdapter.appendItems(rankList);
            titleAdapter.notifyDataSetChanged();

            // 默认加载第一个游戏列表
            onRankSelected(rankList.get(0));
        }
    }

    @Override
    public void initView() {
        initTitleList();
        initRankList();
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    @Override
    public boolean isDividerVisible() {
        return true;
    }

    /**
     * Null data, a null or empty list, and any exception thrown while reading the card data all
     * count as empty.
     */
    @Override
    public boolean isDataEmpty(HomeCard<List<HomeGameRankBean>> data) {
        if (data != null) {
            try {
                List<HomeGameRankBean> rankList = data.getCardData();
                return rankList == null || rankList.size() <= 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Sets up the vertical game list and routes its item clicks to onItemClick; needs binding, so
     * it runs after createContentView.
     */
    public final void initRankList() {
        // 创建布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvRankList.setLayoutManager(linearLayoutManager);

        rankAdapter = new NewHomeGameRankListAdapter(true, binding.rvRankList,false);
        rankAdapter.setItemClickListener((position, itemData) -> RankGameCardView.this.onItemClick(position, itemData));
        binding.rvRankList.setAdapter(rankAdapter);
    }

    public final void initTitleList() {
        // 创建布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTitleList.setLayoutManager(linearLayoutManager);

        // Passing this as the listener is what links a title tap to onRankSelected.
        titleAdapter = new HomeHorRankTitleListAdapter(this);
        binding.rvTitleList.setAdapter(titleAdapter);
    }
}
