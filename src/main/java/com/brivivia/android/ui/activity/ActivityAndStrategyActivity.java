/*
 * Shows a pager with an activity tab and a strategy tab, or only the activity tab when
 * AppUtils.isOtherConfigFlagA is true, with a tab indicator kept in step with the pager. A gift
 * icon in the title opens the full gift list. The icon's red dot follows RedDotManager's state for
 * id 9 through the listener this activity registers. recordDuration reports time on screen to
 * analytics and unregisters that listener.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.ui.fragment.ActivityListFragment;
import com.brivivia.android.ui.fragment.StrategyListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import analytics.Analytics;

import app.base.BaseBusPresenter;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityAndStrategyActivity extends BaseTitleActivity implements RedDotManager.RedDotListener {
    /**
     * Intent extra naming the starting tab; if it is absent, tab 0 is used.
     */
    public static final String EXTRA_TAB_INDEX = "INTENT_KEY_TABINDEX";

    public static final int TAB_ACTIVITY = 0;
    public static final int TAB_STRATEGY = 1;

    /**
     * Titles and badge counts are parallel arrays for the indicator; the single-entry pair is used
     * when only the activity tab exists.
     */
    public String[] tabTitles = {"优惠活动", "游戏攻略"};
    public int[] tabBadges = {0, 0};
    public String[] singleTabTitles = {"优惠活动"};
    public int[] singleTabBadges = {0};

    @BindView(R.id.layout_title_gift)
    public View mLayoutGift;
    @BindView(R.id.iv_title_gift)
    public ImageView mIvTitleGift;
    @BindView(R.id.view_title_gift_red_dot)
    public View mViewTitleGiftRedDot;
    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    public MainFragmentPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public int currentTab = 0;

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // An extra of 1, for example, opens the strategy tab when both tabs exist.
        currentTab = intent.getIntExtra(EXTRA_TAB_INDEX, 0);
        showMessage("活动攻略");
        mLayoutGift.setVisibility(View.VISIBLE);

        initViewPager();

        // Removed again only in recordDuration.
        RedDotManager.getInstance().addListener(this);
        // Sets the dot once now; later updates arrive through onRedDotChanged.
        updateGiftRedDot();
    }

    @Override
    public void recordDuration() {
        super.recordDuration();

        HashMap<String, String> map = new HashMap<String, String>();
        String id = "14";
        String name = "活动攻略";

        // The event carries the fixed entrance id 14, its name, and durationSeconds from the base
        // class.
        map.put("entranceID", id);
        map.put("entranceName", name);
        map.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEventWithParams("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", map);
        RedDotManager.getInstance().removeListener(this);
    }

    @OnClick({
            R.id.iv_title_gift
    })
    public void onViewClick(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_title_gift) {
            // The dot is hidden at once, and red dot 9 is cleared after the gift list is opened.
            mViewTitleGiftRedDot.setVisibility(View.GONE);
            ActivityNavigator.openAllGiftList();
            RedDotManager.getInstance().clearRedDot(9);
        }
    }

    public final void initViewPager() {
        // The indicator titles and the fragment list must match in count, so each branch adds as
        // many fragments as it passes titles.
        if (AppUtils.isOtherConfigFlagA()) {
            mSimpleViewPagerIndicator.setData(singleTabTitles, singleTabBadges);
            fragments.add(ActivityListFragment.newInstance());
        } else {
            mSimpleViewPagerIndicator.setData(tabTitles, tabBadges);
            fragments.add(ActivityListFragment.newInstance());
            fragments.add(StrategyListFragment.newInstance());
        }
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay in
        // memory.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the scroll fraction so the indicator can move between tabs during a
                // swipe.
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a tab moves the pager, and onPageSelected then updates the indicator.
                selectTab(position);
            }
        });
        selectTab(currentTab);
    }

    public final void selectTab(int index) {
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }

    public final void updateGiftRedDot() {
        // Returns quietly when the view is not bound.
        if (mViewTitleGiftRedDot != null) {
            mViewTitleGiftRedDot.setVisibility(RedDotManager.getInstance().hasRedDot(9) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRedDotChanged() {
        updateGiftRedDot();
    }
}
