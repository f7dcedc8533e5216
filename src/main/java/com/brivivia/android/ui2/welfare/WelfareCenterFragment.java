/*
 * Shows the welfare center page: it asks WelfareCenterPresenter for data, and onLoadSuccess hands
 * each part of the result to its own bind method for the time list, banner, privilege grid, hot
 * items and gift pager. A reload starts on every visibility dispatch, on pull-to-refresh and on a
 * tap on the error layout. The error layout replaces the content only while no load has succeeded,
 * which dataLoaded tracks. The scroll offset kept in scrollY drives the title bar fade. The two
 * gift pages are created once and kept in fragments; later loads push new data into those same
 * pages.
 */
package com.brivivia.android.ui2.welfare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.databinding.AppFragmentWelfareCenterBinding;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterHotAdapter;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterSiftAdapter;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterTimeAdapter;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.android.ui2.welfare.model.GiftVipEntity;
import com.brivivia.android.ui2.welfare.model.WelfareCenterEntity;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.common.helper.ActivityNavigator;

import app.exposure.FragmentExposureBinder;

import java.util.ArrayList;
import java.util.List;

import presenter.WelfareCenterPresenter;
import presenter.WelfareCenterPresenter.WelfareCenterView;

import app.report.CommEvents;

import app.common.AppUtils;

import com.brivivia.sdk.common.utils.SdkSettingCache;

import welfare.WelfareItemBinder;

/**
 * 福利页
 */
public class WelfareCenterFragment extends BaseMvpFragment<WelfareCenterPresenter> implements WelfareCenterView, BaseRecyclerAdapter.OnItemClickListener<WelfareCenterItem> {

    /**
     * Set in createContentView; the methods below use it directly and assume the view exists, with
     * updateTitleAlpha as the only one that checks for null.
     */
    public AppFragmentWelfareCenterBinding binding;

    public WelfareCenterHotAdapter hotAdapter;
    public WelfareCenterTimeAdapter timeAdapter;
    public WelfareCenterSiftAdapter siftAdapter;

    /**
     * Index 0 holds the 648 gift page and index 1 the VIP page; bindGiftVipData fills the list
     * once, and both it and refreshData depend on that order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Becomes true after the first non-null result and never goes back, so later failures keep the
     * old content on screen instead of showing the error layout.
     */
    public boolean dataLoaded = false;
    /**
     * Last vertical offset reported by the scroll view, in px; updateTitleAlpha turns it into the
     * title opacity.
     */
    public int scrollY;

    public static WelfareCenterFragment newInstance() {
        return new WelfareCenterFragment();
    }

    @Override
    public View createContentView() {
        binding = AppFragmentWelfareCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public WelfareCenterPresenter createPresenter() {
        return new WelfareCenterPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page name is also used as the jump source, in click tracking and as the title passed
        // to the gift pages, so it must be set before any of these run.
        setPageName("福利中心");

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding that initView made with bindFragmentWithTitle.
        FragmentExposureBinder.unbindFragment(this);
    }

    @Override
    public void dispatchVisible(boolean firstVisible, boolean reVisible) {
        super.dispatchVisible(firstVisible, reVisible);
        // Reloads each time the page is shown.
        refreshData();
    }

    @Override
    public void onLoadSuccess(WelfareCenterEntity welfareCenterEntity) {
        // Stopped before the null check, so a null result still ends the refresh spinner.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (welfareCenterEntity == null) {
            return;
        }

        binding.layoutError.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.VISIBLE);

        dataLoaded = true;

        // 福利时间
        bindTimeItems(welfareCenterEntity.getTimeList());

        // 轮播图
        bindBanner(welfareCenterEntity.getBannerList());

        // 特权专区
        bindSiftItems(welfareCenterEntity.getSiftList());

        // 热门活动
        bindHotItems(welfareCenterEntity.getHotList());

        // 限时福利
        bindGiftVipData(welfareCenterEntity.getGift648V2List(), welfareCenterEntity.getGiftVip());

        // Exposure tracking is reset only after every section has been rebound with the new data.
        FragmentExposureBinder.resetFragmentExposure(this);
    }


    @Override
    public void showLoadFailed() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Once content has loaded, a failure only stops the spinner and the current content stays
        // visible.
        if (!dataLoaded) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.layoutError.getLayoutParams();
            // The error view fills the space below the header, for example 1600 px of refresh
            // layout minus a 200 px header gives 1400 px.
            params.height = binding.swipeRefreshLayout.getHeight() - binding.viewHeader.getHeight();
            binding.layoutError.setLayoutParams(params);
            binding.layoutError.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);

            // Any exception from the tip lookup or the margin change is swallowed, so the error
            // layout has already been shown by this point.
            try {
                TextView tvAppTips = binding.layoutError.findViewById(R.id.ppx_tv_app_tips);
                if (tvAppTips != null) {
                    tvAppTips.setText("Tips：" + SdkSettingCache.getInstance().getRandomAppTip());
                }
                RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) tvAppTips.getLayoutParams();
                tipsParams.bottomMargin = 0;
                tvAppTips.setLayoutParams(tipsParams);
            } catch (Exception ignored) {
            }
        }
    }

    public final void initView() {
        // Both sections start hidden; bindTimeItems and bindHotItems show them only when there are
        // items.
        binding.layoutTime.setVisibility(View.GONE);
        binding.layoutHot.setVisibility(View.GONE);

        int statusHeight = SdkUtils.getStatusBarHeight(getActivity());
        // The title bar also covers the status bar: 48dp converted to px plus the status bar
        // height, for example 144 px plus 72 px gives 216 px.
        binding.layoutTitleBar.getLayoutParams().height = AppUtils.dpToPx(48.0F) + statusHeight;

        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 100);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // This call comes after setProgressViewEndTarget and sets the spinner's end offset again,
        // to 250 px, with the start at 0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        binding.swipeRefreshLayout.setDistanceToTriggerSync(100);
        // Pull-to-refresh uses the same reload path as a visibility change.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        binding.btnMoreGift.setOnClickListener(this::onMoreGiftClick);
        binding.btnHelp.setOnClickListener(WelfareCenterFragment:: onHelpClick);
        // Each fixed hot slot carries its WelfareCenterItem as the view tag, which bindHotItems
        // sets; the click handlers read the tag back.
        binding.layoutHotItem1.setOnClickListener(this::onGiftTopClick);
        binding.layoutHotItem2.setOnClickListener(this::onGiftMiddleClick);
        binding.layoutHotItem3.setOnClickListener(this::onGiftBottomClick);
        binding.layoutError.setOnClickListener(this::onRetryClick);

        binding.layoutError.setBackgroundColor(Color.TRANSPARENT);

        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);

        FragmentExposureBinder.bindFragmentWithTitle(this, binding.bannerView, "福利中心》胶囊图");
    }

    public void refreshData() {
        // The spinner is shown even when there is no presenter, and then only the next load result
        // or failure callback turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter != null) {
            presenter.loadData();
        }

        // The gift pages exist only after bindGiftVipData has run once, so the first refresh skips
        // the red dot check.
        if (fragments.size() < 2) {
            return;
        }
        Fragment vipPage = fragments.get(1);
        if (vipPage instanceof WelfareCenterGiftVipFragment) {
            // Uses the gift id cached on the VIP page from the previous load, so the dot reflects
            // old data until onLoadSuccess compares it with fresh data.
            if (!UserSession.getUserUid().equals(((WelfareCenterGiftVipFragment) vipPage).getLastVipGiftId())) {
                binding.viewVipDot.setVisibility(View.VISIBLE);
            } else {
                binding.viewVipDot.setVisibility(View.GONE);
            }
        }
    }

    private void onMoreGiftClick(View v) {
        ActivityNavigator.openAllGiftList();
    }

    /**
     * Static because it uses no fragment state, which is why initView refers to it through the
     * class.
     */
    public static void onHelpClick(View v) {
        ActivityNavigator.openServiceFaq();
    }

    private void onGiftBottomClick(View v) {
        WelfareCenterItem item = (WelfareCenterItem) v.getTag();
        ActivityNavigator.handleJump(item.getJumpInfo());
        CommEvents.trackClick(getPageSource(), getPageName(), item.getTitle());
    }

    private void onGiftMiddleClick(View v) {
        WelfareCenterItem item = (WelfareCenterItem) v.getTag();
        ActivityNavigator.handleJump(item.getJumpInfo());
        CommEvents.trackClick(getPageSource(), getPageName(), item.getTitle());
    }

    private void onGiftTopClick(View v) {
        WelfareCenterItem item = (WelfareCenterItem) v.getTag();
        ActivityNavigator.handleJump(item.getJumpInfo());
        CommEvents.trackClick(getPageSource(), getPageName(), item.getTitle());
    }

    /**
     * These tab handlers are attached only when bindGiftVipData builds the pager adapter.
     */
    private void onGift648Click(View v) {
        switchTab(0);
    }

    private void onGiftVipClick(View v) {
        switchTab(1);
    }

    private void onRetryClick(View v) {
        binding.swipeRefreshLayout.setRefreshing(true);
        refreshData();
    }

    private void onBannerClick(final List<RollMsgInfo> mBannerList, int position) {
        RollMsgInfo rollMsgInfo = mBannerList.get(position);
        if (rollMsgInfo == null || rollMsgInfo.getJumpData() == null)
            return;

        JumpInfo jumpInfo = rollMsgInfo.getJumpData();
        // The jump source is the page name plus the banner suffix, so tracking can tell banner
        // jumps apart from item jumps, which use the plain page name.
        jumpInfo.setLocalSource(getPageName() + "》胶囊banner");
        ActivityNavigator.handleJump(jumpInfo);
        // The position is the banner's index in the list that was bound, so it is reported
        // together with the title and icon.
        CommEvents.trackClickDetailed(getPageSource(), getPageName(), "胶囊banner", rollMsgInfo.getTitle(), rollMsgInfo.getIcon(), position);
    }

    public void scrollToTop() {
        binding.scrollView.scrollTo(0, 0);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY = scrollY;
        updateTitleAlpha();
    }

    @Override
    public void onItemClick(int position, WelfareCenterItem welfareCenterItem) {
        if (welfareCenterItem == null) {
            return;
        }
        JumpInfo jumpInfo = welfareCenterItem.getJumpInfo();
        jumpInfo.setLocalSource(getPageName());
        ActivityNavigator.handleJump(jumpInfo);
        CommEvents.trackClick(getPageSource(), getPageName(), welfareCenterItem.getTitle());
    }

    /**
     * 切换tab
     */
    public final void switchTab(int index) {
        // When the page actually changes, ViewPager calls onPageSelected, which calls switchTab
        // again; running it twice only sets the same images again.
        binding.viewPagerGift.setCurrentItem(index);
        if (index == 0) {
            binding.ivTabGift648.setImageResource(R.drawable.app_ic_welfare_center_gift_648_sel);
            binding.ivTabGiftVip.setImageResource(R.drawable.app_ic_welfare_center_gift_vip_def);
            binding.layoutGiftTab.setBackgroundResource(R.drawable.app_ic_welfare_center_gift_bg1);
        } else {
            binding.ivTabGift648.setImageResource(R.drawable.app_ic_welfare_center_gift_648_def);
            binding.ivTabGiftVip.setImageResource(R.drawable.app_ic_welfare_center_gift_vip_sel);
            binding.layoutGiftTab.setBackgroundResource(R.drawable.app_ic_welfare_center_gift_bg2);
        }
        // Setting the same layout params again asks for a new layout pass after the tab background
        // changes.
        binding.viewPagerGift.setLayoutParams(binding.viewPagerGift.getLayoutParams());
    }

    public final void updateTitleAlpha() {
        if (binding == null)
            return;
        // Opacity is scrollY divided by 60dp in px, capped at 1: with maxY 180, scrollY 90 gives
        // 0.5 and scrollY 400 gives 1.
        int maxY = AppUtils.dpToPx(60.0F);
        float alpha = scrollY * 1.0f / maxY;
        if (alpha > 1) {
            alpha = 1;
        }

        // The divider appears only when the title is fully opaque, which means at least 60dp of
        // scroll.
        if (alpha == 1) {
            binding.viewTitleDivider.setVisibility(View.VISIBLE);
        } else {
            binding.viewTitleDivider.setVisibility(View.GONE);
        }

        binding.viewTitleBg.setVisibility(View.VISIBLE);
        binding.viewTitleBg.setAlpha(alpha);
        binding.viewTitle.setAlpha(alpha);
    }

    public final void bindGiftVipData(ArrayList<AppInfo> gift648AppList, GiftVipEntity giftVipEntity) {
        ArrayList<GiftVipAppEntity> giftVipAppList = giftVipEntity.getGiftApps();

        // A null list becomes an empty one, so the size checks below and the gift pages always get
        // a list.
        if (gift648AppList == null) {
            gift648AppList = new ArrayList();
        }
        if (giftVipAppList == null) {
            giftVipAppList = new ArrayList();
        }

        // When both lists are empty, the whole gift section is hidden and the method returns
        // before any pager setup, so the pager may still have no adapter.
        if (gift648AppList.size() == 0 && giftVipAppList.size() == 0) {
            binding.layoutGift.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutGift.setVisibility(View.VISIBLE);
        }

        String userId = UserSession.getUserUid();
        String giftUserId = giftVipEntity.getGiftLastId();

        // The VIP dot shows whenever the current user id differs from the server's last gift id;
        // refreshData repeats this check against the cached copy.
        if (!userId.equals(giftUserId)) {
            binding.viewVipDot.setVisibility(View.VISIBLE);
        } else {
            binding.viewVipDot.setVisibility(View.GONE);
        }

        // 限时福利
        if (fragments.size() >= 2) {
            Fragment gift648Page = fragments.get(0);
            if (gift648Page instanceof WelfareCenterGift648Fragment) {
                ((WelfareCenterGift648Fragment) gift648Page).setGifts(gift648AppList);
            }
            Fragment vipPage = fragments.get(1);

            if (vipPage instanceof WelfareCenterGiftVipFragment) {

                ((WelfareCenterGiftVipFragment) vipPage).setVipGifts(giftVipAppList);
                ((WelfareCenterGiftVipFragment) vipPage).setLastVipGiftId(giftUserId);

            }
            if (binding.viewPagerGift.getAdapter() != null) {
                return;
            }
        }

        // The pages are created only on the first call; if they exist but the pager has no adapter
        // yet, the code below attaches one to the existing pages.
        if (fragments.size() < 2) {
            String pageTitle = getPageName();
            fragments.add(WelfareCenterGift648Fragment.newInstance(gift648AppList, pageTitle));
            fragments.add(WelfareCenterGiftVipFragment.newInstance(giftVipAppList, giftUserId, pageTitle));
        }
        // The adapter gets its own copy of the list, so later changes to fragments do not reach
        // it.
        final ArrayList<Fragment> fs = new ArrayList(fragments);
        MainFragmentPagerAdapter a = new MainFragmentPagerAdapter(getChildFragmentManager(), fs);
        binding.viewPagerGift.setAdapter(a);
        // Swiping the pager keeps the tab icons and the background in step with the page shown.
        binding.viewPagerGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                switchTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        binding.ivTabGift648.setOnClickListener(this::onGift648Click);
        binding.ivTabGiftVip.setOnClickListener(this::onGiftVipClick);

        // The pager always starts on the 648 tab once it is built.
        switchTab(0);
    }

    /**
     * 特权专区
     */
    public final void bindSiftItems(List<WelfareCenterItem> siftItems) {
        // When the hide switch is on, the whole privilege section stays hidden whatever the data
        // holds.
        if (AppUtils.isHideFunctionEnabled()) {
            binding.layoutSift.setVisibility(View.GONE);
            return;
        }
        binding.layoutSift.setVisibility(View.VISIBLE);

        // With no items only the grid is hidden; the section layout stays visible.
        if (siftItems == null || siftItems.size() == 0) {
            binding.recyclerSift.setVisibility(View.GONE);
            return;
        }

        binding.recyclerSift.setVisibility(View.VISIBLE);

        // The adapter and the two-column grid are set up once and reused, so reloads only replace
        // the items.
        if (siftAdapter == null) {
            siftAdapter = new WelfareCenterSiftAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recyclerSift.setLayoutManager(layoutManager);
            binding.recyclerSift.setAdapter(siftAdapter);
            siftAdapter.setItemClickListener(this);
        }

        siftAdapter.setItems(siftItems);
    }

    /**
     * 热门活动
     */
    public final void bindHotItems(List<WelfareCenterItem> hotItems) {
        if (AppUtils.isHideFunctionEnabled()) {
            binding.layoutHot.setVisibility(View.GONE);
            return;
        }

        // The hot section is hidden for null or empty lists; the hide switch is checked first.
        if (hotItems == null || hotItems.size() == 0) {
            binding.layoutHot.setVisibility(View.GONE);
            return;
        }

        binding.layoutHot.setVisibility(View.VISIBLE);

        // The first three items fill the fixed slots and anything beyond goes to the list below: 5
        // items fill all three slots and put items 3 and 4 in the recycler.
        WelfareItemBinder.bind(hotItems.get(0), binding.layoutHotItem1, binding.hotItem1Title, binding.hotItem1TitleSub, binding.hotItem1Icon);
        binding.layoutHotItem1.setTag(hotItems.get(0));

        // With one item, slots 2 and 3 and the recycler are hidden so that no stale data from an
        // earlier load stays on screen.
        if (hotItems.size() == 1) {
            binding.recyclerHot.setVisibility(View.GONE);
            binding.layoutHotItem2.setVisibility(View.GONE);
            binding.layoutHotItem3.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutHotItem2.setVisibility(View.VISIBLE);
        }

        WelfareItemBinder.bind(hotItems.get(1), binding.layoutHotItem2, binding.hotItem2Title, binding.hotItem2TitleSub, binding.hotItem2Icon);
        binding.layoutHotItem2.setTag(hotItems.get(1));

        if (hotItems.size() == 2) {
            binding.recyclerHot.setVisibility(View.GONE);
            binding.layoutHotItem3.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutHotItem3.setVisibility(View.VISIBLE);
        }

        WelfareItemBinder.bind(hotItems.get(2), binding.layoutHotItem3, binding.hotItem3Title, binding.hotItem3TitleSub, binding.hotItem3Icon);
        binding.layoutHotItem3.setTag(hotItems.get(2));

        if (hotItems.size() == 3) {
            binding.recyclerHot.setVisibility(View.GONE);
            return;
        }

        binding.recyclerHot.setVisibility(View.VISIBLE);

        // subList is a view backed by hotItems, so the adapter sees the same list of items
        // starting at index 3.
        final List<WelfareCenterItem> items = hotItems.subList(3, hotItems.size());

        // Created once; later loads only replace its items.
        if (hotAdapter == null) {
            hotAdapter = new WelfareCenterHotAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerHot.setLayoutManager(layoutManager);
            binding.recyclerHot.setAdapter(hotAdapter);
            hotAdapter.setItemClickListener(this);
        }

        hotAdapter.setItems(items);
    }

    /**
     * 福利时间
     */
    public final void bindTimeItems(List<WelfareCenterItem> timeItems) {
        // A null or empty list hides the time section and leaves any existing adapter untouched.
        if (timeItems == null || timeItems.size() == 0) {
            binding.layoutTime.setVisibility(View.GONE);
            return;
        }

        binding.layoutTime.setVisibility(View.VISIBLE);

        if (timeAdapter == null) {
            timeAdapter = new WelfareCenterTimeAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerTime.setLayoutManager(layoutManager);
            binding.recyclerTime.setAdapter(timeAdapter);
            timeAdapter.setItemClickListener(this);
        }

        timeAdapter.setItems(timeItems);
    }

    /**
     * 绑定banner
     */
    public final void bindBanner(final List<RollMsgInfo> bannerList) {
        // A null or empty list hides the banner and keeps its earlier click listener.
        if (bannerList == null || bannerList.size() == 0) {
            binding.bannerView.setVisibility(View.GONE);
            return;
        }
        binding.bannerView.setVisibility(View.VISIBLE);

        binding.bannerView.setViewBannerInfos(bannerList);
        // The lambda holds this call's list, so a click resolves its position against the banners
        // bound most recently.
        binding.bannerView.setOnBannerItemClickListener(position -> {
            onBannerClick(bannerList, position);
        });
    }
}
