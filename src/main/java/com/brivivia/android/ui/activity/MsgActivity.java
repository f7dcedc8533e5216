/*
 * Shows a two-tab message screen with a MsgFragment page at index 0 and a CommentMsgFragment page
 * at index 1. The second tab carries a number badge driven by RedDotManager red dot 21. onCreate
 * builds both pages and links pager and indicator in both directions. It then selects the tab
 * passed in KEY_TAB_INDEX and registers as a red dot listener, which onDestroy removes. Showing
 * page 1 clears red dot 21, and every red dot change redraws the badge through refreshRedDot.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.ui.fragment.CommentMsgFragment;
import com.brivivia.android.ui.fragment.MsgFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import analytics.AnalyticsEvents;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

public class MsgActivity extends BaseTitleActivity
        implements RedDotManager.RedDotListener {

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;

    public static final String KEY_TAB_INDEX = "key_tab_index";
    public static final int TAB_SYSTEM_MSG = 0;
    public static final int TAB_COMMENT_MSG = 1;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MainFragmentPagerAdapter pagerAdapter;

    public String[] tabTitles = {"系统消息", "评价互动"};

    /**
     * Starting badge counts, one per tab, passed to the indicator together with the titles.
     */
    public int[] tabRedCounts = new int[]{0, 0};
    public int currentTab = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsEvents.trackPage("OPEN_TAB_MSG");
        showMessage("我的消息");

        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(getFullPageSource());
            }
        });

        // A missing extra opens the first tab.
        currentTab = getIntent().getIntExtra(KEY_TAB_INDEX, TAB_SYSTEM_MSG);

        // 系统公告
        MsgFragment msgFragment = MsgFragment.newInstance();
        fragments.add(msgFragment);

        //评价互动
        CommentMsgFragment commentMsgFragment = CommentMsgFragment.newInstance();
        fragments.add(commentMsgFragment);

        // 适配
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps the neighbour attached, so both pages stay alive.
        mViewPager.setOffscreenPageLimit(1);
        mSimpleViewPagerIndicator.setHasRedNumBackground(true);
        mSimpleViewPagerIndicator.setData(tabTitles, tabRedCounts);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
                // Swipes do not pass through selectTab, so landing on page 1 by swiping clears the
                // red dot here.
                if (position == 1) {
                    RedDotManager.getInstance().clearRedDot(21);
                }
            }
        });

        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectTab(position);
            }
        });

        // Called before the listener is registered; the refreshRedDot call after registration then
        // sets the badge.
        selectTab(currentTab);

        RedDotManager.getInstance().addListener(this);
        refreshRedDot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RedDotManager.getInstance().removeListener(this);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    public final void selectTab(int pos) {
        mViewPager.setCurrentItem(pos);
        currentTab = pos;

        if (currentTab == TAB_COMMENT_MSG) {
            // Selecting the comment tab by click or from the intent also clears its red dot.
            RedDotManager.getInstance().clearRedDot(21);
        }
    }

    public void refreshRedDot() {
        int commentReadCount = RedDotManager.getInstance().getRedDotCount(21);
        if (mSimpleViewPagerIndicator != null) {
            // Counts of 0 or below show 0 on tab 1, so the badge never shows a negative number.
            if (commentReadCount > 0) {
                mSimpleViewPagerIndicator.updateTabNum(1, commentReadCount);
            } else {
                mSimpleViewPagerIndicator.updateTabNum(1, 0);
            }
        }
    }

    @Override
    public void onRedDotChanged() {
        refreshRedDot();
    }
}
