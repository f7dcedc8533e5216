/*
 * Builds the home screen's top tab strip and the ViewPager of tab pages, choosing each page's
 * fragment from the tab's type. Tab data comes from the in-memory HomeCache, else from a Parcel
 * stored under a splash key, else from the presenter's network request, which answers through
 * setTopTabs. All three paths end in setTabs, which rebuilds the tab adapter, the fragment list
 * and the pager in that order and then selects page 0. Selecting a page restyles the top bar and
 * icons for that tab's type, and EventBus messages can override the icon tint or widen the
 * offscreen page limit.
 */
package com.brivivia.android.ui2.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.common.StatusBarHelper;
import app.exposure.BoxEventTracker;
import app.guide.GuideManager;
import app.home.card.BannerPlayController;
import app.home2.HomeTabPresenter;
import app.log.Logger2;
import app.support.AdNotifier;
import app.util.EventBus;

import analytics.AnalyticsEvents;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentMainHomeBinding;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.activity.NetworkErrorActivity;
import com.brivivia.android.ui2.home.adapter.HomeTabAdapter;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.android.ui2.home.bean.HomeTopTabCache;
import com.brivivia.android.ui2.home.helper.CenterLinearLayoutManager;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import activity.ActivityStack;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 游戏Fragment
 */
public class HomeFragment extends BaseMvpFragment<HomeTabPresenter>
        implements HomeTabPresenter.HomeTabView, EventBus.Subscriber {

    /**
     * The first bus argument must be an Integer code; only CODE_TINT_ON and CODE_TINT_OFF are
     * acted on.
     */
    public static final String BUS_NOTIFY_TOP_TAB_COLOR = "BUS_NOTIFY_CHANGE_TOP_TAB_COLOR";
    public static final int CODE_TINT_ON  = 1001;
    public static final int CODE_TINT_OFF = 1002;
    public static final int CODE_EXTRA_1003 = 1003;
    public static final int CODE_EXTRA_1004 = 1004;

    public AppFragmentMainHomeBinding binding;
    /**
     * Rebuilt by buildFragments on each setTabs and handed to the pager adapter; page position
     * indexes this list.
     */
    public ArrayList<Fragment> mFragments;
    public ArrayList<HomeTabInfo> tabInfos = new ArrayList<>();
    public HomeTabAdapter tabAdapter;
    /**
     * Set by CODE_TINT_ON and cleared by CODE_TINT_OFF; while true, a type-2 tab keeps default
     * icon colors and non-white tab labels.
     */
    public boolean tintOverridden = false;
    /**
     * Holds the same list object last passed to setTabs, not a copy, and is returned by
     * getCachedTabs.
     */
    public ArrayList<HomeTabInfo> cachedTabInfos = null;

    /**
     * On this bus name the offscreen limit is raised to the page count, so swiping never destroys
     * a page.
     */
    public static final String BUS_CHANGE_VIEWPAGER_LIMIT = "BUS_CHANGE_HOME_VIEWPAGER_LIMIT_FULL";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View createContentView() {
        // Every other method reaches views through this binding, so none of them may run before
        // createContentView.
        binding = AppFragmentMainHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public HomeTabPresenter createPresenter() {
        return new HomeTabPresenter(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initViews() {
        int statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        // The placeholder view above the top bar is sized to the real status bar height.
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        // 处理图标点击事件
        binding.ivSearch.setOnClickListener(v -> onIconClick(v));

        // 设置整体高度（状态栏高度 + 内容高度）
        ViewGroup.LayoutParams params = binding.layoutTopBar.getLayoutParams();
        // Example: a 72 px status bar plus dpToPx(44) returning 132 gives a 204 px top bar.
        params.height = statusBarHeight + DeviceInfoUtils.dpToPx(44.0F);
    }

    private void onIconClick(View view) {
        ActivityNavigator.openSearchApp(getFullPageSource());
    }

    /**
     * 初始化选项卡列表
     */
    public final void initTabList() {
        tabAdapter = new HomeTabAdapter();
        binding.recyclerViewTabs.setAdapter(tabAdapter);

        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTabs.setLayoutManager(layoutManager);

        // Reflection replaces ViewPager's private mScroller with CustomScroller, so page switches
        // animate over 1000 ms. If the field is missing, the exception is printed and the default
        // scroller stays. This runs again on every setTabs.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            CustomScroller scroller = new CustomScroller(binding.viewPager.getContext());
            field.set(binding.viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A tab click only moves the pager; restyling and tracking then happen in the pager's
        // page-selected listener.
        tabAdapter.setItemClickListener((position, item) -> {
            selectPageSafely(position, item);
        });

    }

    /**
     * 初始化ViewPager
     */
    public final void initViewPager() {
        MainFragmentPagerAdapter mAdapterTemp = new MainFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mAdapterTemp.clear();

        // One page on each side stays alive until BUS_CHANGE_VIEWPAGER_LIMIT widens the limit.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.viewPager.setAdapter(mAdapterTemp);
        // The pager's position is not kept in saved view state; each setTabs starts again at page
        // 0.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The order is restyle tabs, then sync the recommend page or bottom bar, then
                // centre the tab strip on the new tab.
                updateSelectedTab(position);
                refreshRecommendOnPage(position);

                try {
                    binding.recyclerViewTabs.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The banner and recommend-page notices run 100 ms later through AdNotifier rather
                // than inside the selection callback.
                AdNotifier.postDelayed(()-> onPageChanged(position), 100L);

            }

            private void onPageChanged(int position){
                try {
                    // Null tabs and tab types outside 1 to 5 add no page, so this index matches
                    // tabInfos only when every tab has one of those types.
                    Fragment currentFragment = mFragments.get(position);
                    if (currentFragment instanceof HomeRecommendFragment) {
                        BannerPlayController.showRecommendBannerPlay();
                    } else if (currentFragment instanceof HomeDiscountFragment) {
                        BannerPlayController.showDiscountBannerPlay();
                    }else{
                        BannerPlayController.resetBannerPlay();
                    }

                    if(currentFragment instanceof HomeRecommendFragment){
                        // Subscribers to MSG_CURR_IS_RECOMMEND_PAGE get true only when the
                        // selected page is a HomeRecommendFragment.
                        EventBus.post("MSG_CURR_IS_RECOMMEND_PAGE", true);
                    }else{
                        EventBus.post("MSG_CURR_IS_RECOMMEND_PAGE", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 创建排行Fragment
     */
    public final Fragment createRankFragment(String tabName, String pageSource) {
        return HomeRankFragment.newInstance(tabName, pageSource);
    }

    private void selectPageSafely(int position, Object item) {
        try {
            // Failures from setCurrentItem are printed and swallowed, so a bad click never crashes
            // the screen.
            binding.viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新选中tab
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelectedTab(int position) {
        if (tabInfos == null) {
            return;
        }

        // True only for an in-range tab of type 2, the web page tab in buildFragments. Example:
        // for tab types [1, 2], position 1 gives an immersive status bar, a top bar coloured from
        // tabBgColor, white icons and white tabs unless tintOverridden is set.
        boolean isFinalTab = position < tabInfos.size() &&
                tabInfos.get(position).getType() == 2;

        if (isFinalTab) {//tab背景修改
            // tabBgColor is a colour string passed to Color.parseColor, for example "#FF3366".
            final String tabBgColor = tabInfos.get(position).getTabBgColor();

            StatusBarHelper.setImmersiveStatusBar(getActivity(), true);

            try{
                if(!TextUtils.isEmpty(tabBgColor)){
                    //修改页面背景
                    binding.layoutTopBar.setBackgroundColor(Color.parseColor(tabBgColor));
                }else{
                    binding.layoutTopBar.setBackgroundColor(Color.parseColor(""));
                }
            }catch (Exception e){
                e.printStackTrace();
                binding.layoutTopBar.setBackgroundColor(Color.parseColor(""));
            }
        } else {//tab背景非定制化
            StatusBarHelper.setImmersiveStatusBar(getActivity(), false);
            // Tabs of every other type get a non-immersive status bar and the gradient drawable.
            binding.layoutTopBar.setBackgroundResource(R.drawable.app_ic_bg_main_top_view_gradient_sytle);
        }
        // Passing true here means default colours, so icons turn white only on a type-2 tab with
        // no override.
        setIconTint(!isFinalTab || tintOverridden);


        // Exactly one tab is marked selected, and the same white flag is applied to every tab.
        for (int i = 0; i < tabInfos.size(); i++) {
            tabInfos.get(i).setSelected(i == position);
            tabInfos.get(i).setWhite(isFinalTab && !tintOverridden);
        }
        tabAdapter.notifyDataSetChanged();

        BoxEventTracker.trackMainTabShow(position, tabInfos.get(position).getTabName());
    }

    public void setIconTint(boolean isDefault) {
        // A null tint list clears any tint so the icon shows its own colours; false tints it with
        // ppx_view_white.
        ColorStateList colorStateList = isDefault ? null : ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white));
        ImageViewCompat.setImageTintList(binding.ivSearch, colorStateList);
    }

    @Override
    public void onBusCall(String busName, Object... args) {
        if (BUS_NOTIFY_TOP_TAB_COLOR.equals(busName)) {
            // The cast needs an Integer argument; any other code falls through with no effect.
            final int code = ((int) args[0]);

            if (code == CODE_TINT_ON) {
                // The flag is stored first, so later page selections keep the override even on
                // type-2 tabs.
                tintOverridden = true;
                setIconTint(true);
                if(tabInfos == null){
                    return;
                }
                for (int i = 0; i < tabInfos.size(); i++) {
                    tabInfos.get(i).setWhite(false);
                }
                tabAdapter.notifyDataSetChanged();
            } else if (code == CODE_TINT_OFF) {
                // Turning the override off immediately makes the icon white and every tab white,
                // whatever page is showing.
                tintOverridden = false;
                setIconTint(false);
                if(tabInfos == null){
                    return;
                }
                for (int i = 0; i < tabInfos.size(); i++) {
                    tabInfos.get(i).setWhite(true);
                }
                tabAdapter.notifyDataSetChanged();
            }
        }else if(BUS_CHANGE_VIEWPAGER_LIMIT.equals(busName)){
            try {
                // With no pages yet, the limit stays as initViewPager set it.
                if(mFragments == null || mFragments.size() <=0){
                    return;
                }
                binding.viewPager.setOffscreenPageLimit(mFragments.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageName("");
        // Both bus names are delivered on the main thread, which lets the handlers touch views
        // directly.
        EventBus.registerOnMain(this, BUS_NOTIFY_TOP_TAB_COLOR);
        EventBus.registerOnMain(this, BUS_CHANGE_VIEWPAGER_LIMIT);

        initViews();
        // Tabs already held in HomeCache skip both the Parcel read and the network request.
        if(HomeCache.tabInfos!=null && HomeCache.tabInfos.size() != 0){
            Logger2.logMessage("");
            setTabs(HomeCache.tabInfos);
        }else{
            Logger2.logMessage("");
            loadCachedTabs();
        }

        // The guide is anchored to the tab strip even before asynchronously loaded tabs arrive.
        GuideManager.showTopGuide(binding.recyclerViewTabs);
    }

    public final void loadCachedTabs() {
        try {
            // A null Parcel means no prepared tab data exists, so tabs are requested from the
            // network.
            Parcel parcel = StatUtils.getInstance(getContext()).getParcel("KEY_SPLASH_PREPARE_LOAD_HOME_TOP_TAB_DATA");
            if(parcel == null){
                Logger2.logMessage("");
                presenter.refreshTopTabs();
                return;
            }

            HomeTopTabCache homeTopTabCache = HomeTopTabCache.CREATOR.createFromParcel(parcel);

            if (null != homeTopTabCache && null != homeTopTabCache.getHomeTabInfos() && homeTopTabCache.getHomeTabInfos().size() > 0) {
                Logger2.logMessage("");
                // The restored tabs are put into HomeCache so later views reuse them without
                // reading the Parcel.
                HomeCache.tabInfos = homeTopTabCache.getHomeTabInfos();
                Logger2.logMessage("");
                setTabs(homeTopTabCache.getHomeTabInfos());
            }else{
                Logger2.logMessage("");
                presenter.refreshTopTabs();
            }
        } catch (Exception e) {
            // Any failure while reading or unpacking the Parcel also falls back to the network
            // request.
            e.printStackTrace();
            //没读到缓存，直接走网络请求
            presenter.refreshTopTabs();
        }
    }

    /**
     * 设置选项卡数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setTabs(ArrayList<HomeTabInfo> tabInfos) {
        // Null or empty input returns early, leaving any tabs already shown untouched.
        if(tabInfos == null || tabInfos.size() == 0){
            return;
        }

        // 保存数据到缓存
        cachedTabInfos = tabInfos;

        // 初始化 tabInfos 集合
        this.tabInfos = new ArrayList<>();
        // tabInfos gets its own copy, so the caller's list can change without changing what the
        // tabs show.
        this.tabInfos.addAll(tabInfos);

        // 初始化选项卡列表
        initTabList();
        tabAdapter.appendItems(this.tabInfos);
        tabAdapter.notifyDataSetChanged();

        // 构建Fragments并初始化ViewPager
        buildFragments();
        initViewPager();

        // Page 0 is styled directly, since setCurrentItem(0) on a fresh pager does not call the
        // selection listener here.
        updateSelectedTab(0);
    }

    public void selectPage(int pagePosition) {
        // Negative positions are ignored; positions past the end are left to the pager.
        if (pagePosition < 0) {
            return;
        }
        try {
            binding.viewPager.setCurrentItem(pagePosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginStateChanged() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
        Logger2.logMessage("");
        // A presenter error replaces the home screen with the network error page.
        showNetworkError();
    }

    public final void showNetworkError() {
        Logger2.logMessage(""+getActivity());
        // A detached fragment has no activity to start from, so nothing happens.
        if (getActivity() == null) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), NetworkErrorActivity.class);
            intent.putExtra("NetworkErrorActivity_IN_TYPE", 1);
            // The error page opens with CLEAR_TOP and this activity finishes, so Back does not
            // return to an empty home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setTopTabs(ArrayList<HomeTabInfo> tabInfos) {
        Logger2.logMessage("");
        // An empty tab response is treated the same as a failure and shows the network error page.
        if (null != tabInfos && tabInfos.size() > 0) {
            //数据加载完成，赋值给内存
            HomeCache.tabInfos = tabInfos;
            Logger2.logMessage("");
            setTabs(tabInfos);
        } else {
            Logger2.logMessage("");
            showNetworkError();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both page-open events are sent each time the fragment becomes visible.
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_TAB_HOME");
            AnalyticsEvents.trackPage("OPEN_TAB_GAME");
        }
    }

    // 切换tab时刷新推荐页
    public final void refreshRecommendOnPage(int position) {
        try {
            if( position < tabInfos.size() ){
                // Every tab type except 1 counts as a dynamic card page.
                boolean isDynamicPage = tabInfos.get(position).getType() != 1;//true-动态卡片页
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if(topActivity instanceof MainActivity){
                    if(isDynamicPage){
                        ((MainActivity) topActivity).getBottomBar().setBackToTop(false);
                    }else{
                        //判断是否在推荐tab页,执行刷新逻辑
                        if(mFragments!=null && mFragments.size()>0)
                        for (Fragment fragment : mFragments) {
                            if (fragment instanceof HomeRecommendFragment) {
                                ((HomeRecommendFragment) fragment).syncTopBar();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新推荐内容
     */
    public void refreshRecommend() {
        // Example: with tabs [web, recommend], current page 0 switches to page 1, while current
        // page 1 scrolls the recommend list to the top.
        final int curPage = binding.viewPager.getCurrentItem();
        // With no recommend page this is 0, so page 0 is treated as the recommend page.
        final int recommendPage = findRecommendIndex();
        if(curPage != recommendPage){
            selectPage(recommendPage);
        }else{
            if(this.mFragments == null || this.mFragments.size() <= 0){
                return;
            }
            for (Fragment fragment: this.mFragments){
                if (fragment instanceof HomeRecommendFragment) {
                    ((HomeRecommendFragment)fragment).scrollToTop();
                    break;
                }
            }
        }
    }

    public final void buildFragments(){
        if(this.tabInfos == null){
            return;
        }

        // Type 1 gives recommend, 2 web, 3 new games, 4 rank and 5 discount; tabs of any other
        // type and null tabs add no page.
        mFragments = new ArrayList<>();
        String pageName = getFullPageSource();
        for(HomeTabInfo tabInfo: this.tabInfos){
            if (null == tabInfo) {
                continue;
            }
            String tabName = tabInfo.getTabName();
            switch (tabInfo.getType()) {
                case 1:
                    HomeRecommendFragment recommendFragment =
                            HomeRecommendFragment.newInstance(tabName, pageName);
                    this.mFragments.add(recommendFragment);
                    break;
                case 2:
                    String pageTitle = "" + tabInfo.getTabName() + ")";
                    HomeGameWebFragment gameWebFragment =
                            HomeGameWebFragment.newInstance(tabInfo.getWebUrl(), pageTitle, pageName,
                                    tabInfo.getTabName());
                    this.mFragments.add(gameWebFragment);
                    break;
                case 3:
                    HomeNewGameFragment newGameFragment =
                            HomeNewGameFragment.newInstance( tabName, pageName);
                    this.mFragments.add(newGameFragment);
                    break;
                case 5:
                    HomeDiscountFragment discountFragment =
                            HomeDiscountFragment.newInstance(tabName, pageName);
                    this.mFragments.add(discountFragment);
                    break;
                case 4:
                    this.mFragments.add(createRankFragment(tabName, pageName));
                    break;
            }
        }
    }

    public ArrayList<HomeTabInfo> getCachedTabs() {
        return cachedTabInfos;
    }

    public final int findRecommendIndex(){
        try {
            // An empty or missing fragment list, or a list with no recommend page, gives 0.
            if(mFragments == null || mFragments.size() <= 0){
                return 0;
            }

            //找推荐界面位置
            for(int i =0;i<mFragments.size();i++){
                Fragment fragment = mFragments.get(i);
                if (fragment instanceof HomeRecommendFragment) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //定义一个动画实现类，Scroller的干活者
    public static class CustomScroller extends Scroller{
        /**
         * Every scroll started through either overload lasts this many milliseconds.
         */
        public final int duration = 1000;
        public CustomScroller(Context context)
        {
            super(context);
        }
        //重写startScroll方法
        @Override
        public void startScroll(int startX, int startY, int dx, int dy)
        {
            super.startScroll(startX, startY, dx, dy,duration);
        }
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration)
        {
            // The duration asked for is ignored and replaced with the fixed 1000 ms, including the
            // pager's own timed scrolls.
            super.startScroll(startX, startY, dx, dy,this.duration);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
