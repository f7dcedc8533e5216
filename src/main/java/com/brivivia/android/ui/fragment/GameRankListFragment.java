/*
 * Shows a ranking list of games for one rank type, which is read from the fragment arguments and
 * handed to the presenter. The presenter delivers a list for the header through showRankList,
 * whose first three entries fill three cards, and category entries through showClassList, which
 * feed a selector that filters by class id. Paged results go through onRefreshSuccess and
 * onLoadSuccess. Both enable the load-more footer only when the last header list was non-empty.
 * Clicks on the header cards come back to this fragment's onClick through a weakly held listener
 * and read the card's AppInfo from a view tag. A page event is tracked each time the fragment
 * becomes visible.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.adapter.AppRankAdapter;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.container.SortTypeListVView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.AnalyticsEvents;
import app.list.ListStateViews;
import presenter.GameRankPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

//游戏排行
public class GameRankListFragment extends BaseListFragment<GameRankPresenter, AppInfo> implements GameRankPresenter.RankView, View.OnClickListener {

    public static final String ARG_TYPE = "type";

    /**
     * Assigned in createDecorator. While it is null, showRankList skips binding.
     */
    public RankHeaderHolder headerHolder = null;

    /**
     * Read from the arguments in createPresenter, and read again in setUserVisibleHint while it is
     * below 1. It stays 0 when no arguments exist.
     */
    public int rankType;

    /**
     * Size of the last header list given to showRankList, or 0 for a null or empty list.
     * syncHasData uses it to decide on the footer.
     */
    public int appCount;

    @BindView(R.id.view_sort_type)
    public SortTypeListVView mViewSortType;

    public static GameRankListFragment newInstance(int type, String pageName, String pageSource){
        GameRankListFragment fragment = new GameRankListFragment();
        // newArguments builds the bundle from the page name and source, and the rank type is added
        // to it under ARG_TYPE.
        Bundle bundle = fragment.newArguments(pageName, pageSource);
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示排行头部
     */
    @Override
    public void showRankList(List<AppInfo> list) {
        // Resetting to 0 first makes a null or empty list count as no data.
        appCount = 0;
        if (list != null && list.size() > 0) {
            appCount = list.size();
        }
        if (headerHolder != null) {
            headerHolder.bindItems(list);
        }
    }

    @Override
    public void onRefreshSuccess(final PageResult<AppInfo> pageResult, boolean cacheFlag) {
        // The footer flag is set before the base class handles the page.
        syncHasData(pageResult);
        super.onRefreshSuccess(pageResult, cacheFlag);
    }

    @Override
    public void onLoadSuccess(final PageResult<AppInfo> pageResult, boolean trimData) {
        syncHasData(pageResult);
        super.onLoadSuccess(pageResult, trimData);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_first:
            case R.id.layout_second:
            case R.id.layout_third:
                // bindItems stores each card's AppInfo under a tag keyed by the card's own id. A
                // card that was never bound has a null tag, so a click on it does nothing.
                AppInfo appInfo = (AppInfo) view.getTag(view.getId());
                if (appInfo != null) {
                    //跳转游戏详情
                    ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                }
                break;
        }
    }

    //添加全部，刷新ClassInfo列表
    //类型列表添加
    @Override
    public void showClassList(List<ClassInfo> classList) {
        // Inserts an "all" entry with class id "0" at index 0 of the caller's list. Choosing any
        // entry sends its class id to the presenter. A null list leaves the selector untouched.
        if (classList != null) {
            ClassInfo allClWas = new ClassInfo();
            allClWas.setClassId("0");
            allClWas.setClassName("全部");
            classList.add(0, allClWas);
            mViewSortType.setVisibility(View.VISIBLE);
            mViewSortType.setDatas(classList);
            mViewSortType.setSortTypeAction(selected -> filterByClass(selected));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //统计
        if (isVisibleToUser) {
            // Visibility can be reported before createPresenter has read the arguments, so the
            // type is read here if it is still unset.
            if (rankType < 1) {
                Bundle arg = getArguments();
                if (arg != null) {
                    rankType = arg.getInt(ARG_TYPE);
                }
            }
            // The event name follows the type: 1 is the sell-well event, 4 is the new-game event,
            // and any other value, 0 included, falls back to the download event.
            String actionId = "OPEN_GAME_DOWNLOAD_RANKING";
            if (rankType == 1) {
                actionId = "OPEN_GAME_SELL_WELL_RANKING";
            } else if (rankType == 4) {
                actionId = "OPEN_GAME_NEW_GAME_RANKING";
            }
            AnalyticsEvents.trackPage(actionId);
        }

    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new AppRankAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The same holder serves as the list config and as the header target of showRankList.
        return headerHolder = new RankHeaderHolder(recyclerView, listCallback, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_sort_ranking;
    }

    @Override
    public GameRankPresenter createPresenter() {
        Bundle arg = getArguments();
        if (arg != null) {
            rankType = arg.getInt(ARG_TYPE);
        }
        return new GameRankPresenter(this, rankType);
    }
    //游戏详情跳转，点击数据统计
    @Override
    public void onItemClick(int pos, AppInfo data) {
        // Opens the game detail and logs the click with the app id.
        if (data != null) {
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
            //点击数据统计
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_HUB_RANKING_ITEM", data.getAppId());
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Header with three fixed slots for the top entries. The click listener is held through a
     * WeakReference, so the holder does not keep it reachable. If the listener has been collected,
     * get returns null and the cards get no click listener.
     */
    public static class RankHeaderHolder extends ListStateViews<AppInfo> {
        public final WeakReference<View.OnClickListener> listenerRef;

        public ViewGroup firstLayout;
        public ViewGroup secondLayout;
        public ViewGroup thirdLayout;

        public ImageView firstIcon;
        public ImageView secondIcon;
        public ImageView thirdIcon;

        public TextView firstName;
        public TextView secondName;
        public TextView thirdName;

        public TextView firstClass;
        public TextView secondClass;
        public TextView thirdClass;

        public MagicButton firstButton;
        public MagicButton secondButton;
        public MagicButton thirdButton;

        public View headerView2;
        public View contentLayout;

        public RankHeaderHolder(RecyclerView rv, ListController.DataListener<AppInfo> callBack, View.OnClickListener listener) {
            super(rv, callBack);
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public View createHeaderView() {
            // Inflated once on first use and reused after that.
            if (headerView2 == null) {
                initHeaderViews();
            }
            return headerView2;
        }

        public void initHeaderViews() {
            headerView2 = LayoutInflater.from(getContext()).inflate(R.layout.app_view_header_game_ranking, null);
            View headerView = headerView2;
            contentLayout = headerView.findViewById(R.id.ll_headerview_content);
            firstLayout = headerView.findViewById(R.id.layout_first);
            firstIcon = headerView.findViewById(R.id.iv_app_icon1);
            firstName = headerView.findViewById(R.id.tv_app_name1);
            firstClass = headerView.findViewById(R.id.tv_class1);
            firstButton = headerView.findViewById(R.id.btn_magic1);

            secondLayout = headerView.findViewById(R.id.layout_second);
            secondIcon = headerView.findViewById(R.id.iv_app_icon2);
            secondName = headerView.findViewById(R.id.tv_app_name2);
            secondClass = headerView.findViewById(R.id.tv_class2);
            secondButton = headerView.findViewById(R.id.btn_magic2);

            thirdLayout = headerView.findViewById(R.id.layout_third);
            thirdIcon = headerView.findViewById(R.id.iv_app_icon3);
            thirdName = headerView.findViewById(R.id.tv_app_name3);
            thirdClass = headerView.findViewById(R.id.tv_class3);
            thirdButton = headerView.findViewById(R.id.btn_magic3);
            //跳转详情
            View.OnClickListener listener = listenerRef.get();
            firstLayout.setOnClickListener(listener);
            secondLayout.setOnClickListener(listener);
            thirdLayout.setOnClickListener(listener);
            //排行前三名
            if (MockActivity.dontShowDownload) {
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
                thirdButton.setVisibility(View.GONE);
            }
        }

        /**
         * Example: a list of 2 shows the first and second cards, while the third stays INVISIBLE
         * and keeps its space. An empty or null list hides the whole content area. Entries after
         * index 2 are looped over but not shown.
         */
        public void bindItems(List<AppInfo> list) {
            if (headerView2 == null) {
                createHeaderView();
            }
            // All three cards are reset first so that slots left over from a longer earlier list
            // do not keep stale data.
            firstLayout.setVisibility(View.INVISIBLE);
            secondLayout.setVisibility(View.INVISIBLE);
            thirdLayout.setVisibility(View.INVISIBLE);

            if (list != null && list.size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    AppInfo item = list.get(i);
                    if (i == 0) {
                        firstLayout.setVisibility(View.VISIBLE);
                        // The tag key is the layout's id, which matches the view.getId() that
                        // onClick uses to read it back.
                        firstLayout.setTag(firstLayout.getId(), item);
                        // The load uses the application context rather than the fragment.
                        // DiskCacheStrategy.DATA caches the downloaded source data.
                        Glide.with(BaseApplication.getAppContext()).load(item.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                                .into(firstIcon);
                        firstName.setText(item.getAppName());
                        firstClass.setText(item.getMargeName());
                        //下载处理
                        if (MockActivity.dontShowDownload) {
                            firstButton.setVisibility(View.GONE);
                        } else {
                            // The button is given the item as its tag before its state is
                            // refreshed.
                            firstButton.setTag(item);
                            firstButton.refreshButtonState();
                        }
                    } else if (i == 1) {
                        secondLayout.setVisibility(View.VISIBLE);
                        secondLayout.setTag(secondLayout.getId(), item);
                        Glide.with(BaseApplication.getAppContext()).load(item.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                                .into(secondIcon);
                        secondName.setText(item.getAppName());
                        secondClass.setText(item.getMargeName());
                        //下载处理
                        if (MockActivity.dontShowDownload) {
                            secondButton.setVisibility(View.GONE);
                        } else {
                            secondButton.setTag(item);
                            secondButton.refreshButtonState();
                        }
                    } else if (i == 2) {
                        thirdLayout.setVisibility(View.VISIBLE);
                        thirdLayout.setTag(thirdLayout.getId(), item);
                        Glide.with(BaseApplication.getAppContext()).load(item.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                                .into(thirdIcon);

                        thirdName.setText(item.getAppName());
                        thirdClass.setText(item.getMargeName());
                        //下载处理
                        if (MockActivity.dontShowDownload) {
                            thirdButton.setVisibility(View.GONE);
                        } else {
                            thirdButton.setTag(item);
                            thirdButton.refreshButtonState();
                        }
                    }
                }

            } else {
                contentLayout.setVisibility(View.GONE);

            }
        }
    }
    //按分类筛选排行
    private void filterByClass(ClassInfo classInfo) {
        // The "all" entry sends class id "0".
        presenter.filterByClassId(classInfo.getClassId());
    }

    public void syncHasData(PageResult<AppInfo> pageResult) {
        if (pageResult != null) {
            // The footer is switched only when a page result arrived; a null result leaves it as
            // it was.
            listController.getLoadMoreAdapter().setFooterEnabled(appCount > 0);
        }
    }
}
