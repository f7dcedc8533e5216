/*
 * Shows a three-tab server opening schedule (today, tomorrow, yesterday) as a ViewPager of list
 * fragments, with a tab indicator and a share button in the title bar. onCreate builds one
 * fragment per tab in the order of the TAB_ constants, which also index tabTitles. It then links
 * the pager and indicator in both directions: pager scrolling moves the indicator, and indicator
 * taps go through setCurrentTab to the pager. The starting tab comes from the KEY_TAB_INDEX intent
 * extra. The share button is shown only while the static share info has a URL, and this is checked
 * again on every resume.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.android.ui.fragment.OpenServerListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import app.base.BaseBusPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 开服表
 */
public class OpenServerActivity extends BaseTitleActivity {

    /**
     * Intent extra giving the starting tab as one of the TAB_ values. If it is missing, the page
     * opens on TAB_TODAY.
     */
    public static final String KEY_TAB_INDEX = "key_tab_index";

    @BindView(R.id.iv_title_share)
    public ImageView mIvTitleShare;
    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    // 今日开服
    public static final int TAB_TODAY = 0;
    // 明日开服
    public static final int TAB_TOMORROW = 1;
    // 昨日开服
    public static final int TAB_YESTERDAY = 2;

    public MainFragmentPagerAdapter pagerAdapter;

    /**
     * Holds the last index passed to setCurrentTab. onCreate seeds it from the intent.
     */
    public int currentTabIndex = TAB_TODAY;

    public String[] tabTitles = new String[]{
            "今日开服",
            "明日开服",
            "昨日开服"
    };

    /**
     * The indicator is given one count per title, all zero.
     */
    public int[] tabCounts = new int[]{
            0,
            0,
            0
    };

    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This page has no presenter.
        return null;
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        HashMap<String, String> map = new HashMap<>();
        // The analytics event uses a fixed entrance id and name plus the measured duration.
        map.put("entranceID", "6");
        map.put("entranceName", "开服表");
        map.put("duration", String.valueOf(durationSeconds));
        Analytics.logEventWithParams("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsEvents.trackPage("OPEN_TAB_OPEN_SERVER");

        showMessage("开服表");
        currentTabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, TAB_TODAY);
        // The add order must match TAB_TODAY, TAB_TOMORROW and TAB_YESTERDAY, because the pager
        // position is also used as the indicator's tab index.
        fragments.add(OpenServerListFragment.newInstance(TAB_TODAY, tabTitles[TAB_TODAY], getPageSource()));
        fragments.add(OpenServerListFragment.newInstance(TAB_TOMORROW, tabTitles[TAB_TOMORROW], getPageSource()));
        fragments.add(OpenServerListFragment.newInstance(TAB_YESTERDAY, tabTitles[TAB_YESTERDAY], getPageSource()));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of the current page alive, so all three tab fragments
        // stay loaded and are not rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mSimpleViewPagerIndicator.setData(tabTitles, tabCounts);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset within a page drives the indicator's sliding position during a swipe.
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int targetTab) {
                setCurrentTab(targetTab);
            }
        });
        // Applies the starting tab read from the intent.
        setCurrentTab(currentTabIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The share info is static app config that can change while the page is in the background,
        // so visibility is recomputed on every resume.
        updateShareVisibility();
    }

    @OnClick({R.id.iv_title_share})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_share:
                // The URL is checked again at click time, so a click that arrives after the share
                // info was cleared does nothing.
                if (AppConfig.shareInfo != null && !TextUtils.isEmpty(AppConfig.shareInfo.getUrl())) {
                    ShareOptionDialog.show(OpenServerActivity.this, AppConfig.shareInfo);
                }
                break;
        }
    }

    /**
     * 更新分享按钮可见性
     */
    public final void updateShareVisibility() {
        // The button is hidden when there is no share info or its URL is empty.
        if (AppConfig.shareInfo == null || TextUtils.isEmpty(AppConfig.shareInfo.getUrl())) {
            mIvTitleShare.setVisibility(View.GONE);
        } else {
            mIvTitleShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换到某一页
     */
    public final void setCurrentTab(int index) {
        // Moving the pager fires onPageSelected, which updates the indicator, so this one call
        // keeps pager and indicator in step.
        mViewPager.setCurrentItem(index);
        currentTabIndex = index;
    }
}
