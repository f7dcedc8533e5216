/*
 * Hosts three new-game list fragments in a ViewPager with a custom tab indicator and opens on the
 * tab given by the intent. The pager's page-change callbacks move and restyle the indicator, and
 * indicator clicks go back through selectTab. Both paths keep currentTab matched to the visible
 * page. getPageName reads currentTab to name the page, and recordDuration reports time on screen
 * to analytics under a fixed entrance.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.NewGameFirstFragment;
import com.brivivia.android.ui.fragment.NewGameOneWeekListFragment;
import com.brivivia.android.ui.fragment.SubscribeListFragment;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import analytics.Analytics;

import app.base.BaseBusPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新游页
 */
public class NewGameActivity extends BaseTitleActivity {
    /**
     * Intent extra holding the tab to open first. It defaults to 0, the ranking tab.
     */
    public static final String KEY_TAB_INDEX_NAME = "key_tab_index";

    @BindView(R.id.simple_view_pager_indicator)
    public WeldaDexViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    public MainFragmentPagerAdapter pagerAdapter;

    public int currentTab = 0;

    public static final int TAB_WEEK = 0;
    public static final int TAB_FIRST = 1;
    public static final int TAB_SUBSCRIBE = 2;

    /**
     * The order of these titles matches the order of the fragments added in onCreate, and
     * getPageName indexes into this array with currentTab.
     */
    public String[] tabTitles = new String[]{"新游排行榜","新游首发","新游预约"};
    /**
     * All counts are zero, and they are passed to the indicator together with the titles.
     */
    public int[] tabCounts = new int[]{0, 0, 0};

    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_newgame_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The activity builds no presenter, because each fragment loads its own list.
        return null;
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        HashMap<String, String> param = new HashMap<>();
        param.put("entranceID", "12");
        param.put("entranceName", "新游首发");
        // durationSeconds is filled in by the base class's recordDuration, so this line must come
        // after the super call.
        param.put("duration", String.valueOf(durationSeconds));
        Analytics.onEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", param);
    }

    @Override
    public String getPageName() {
        // The bounds check covers indexes of 3 and above, in which case the base page name is
        // used.
        if (currentTab < tabTitles.length) {
            return tabTitles[currentTab];
        }
        return super.getPageName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("新游");
        currentTab = getIntent().getIntExtra(KEY_TAB_INDEX_NAME, 0);

        fragments.add(NewGameOneWeekListFragment.newInstance(tabTitles[0], getPageSource()));
        fragments.add(NewGameFirstFragment.newInstance(tabTitles[1], getPageSource()));
        fragments.add(SubscribeListFragment.newInstance(tabTitles[2], getPageSource()));


        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every created fragment alive whichever tab is
        // shown.
        mViewPager.setOffscreenPageLimit(2);

        mSimpleViewPagerIndicator.setTabs(tabTitles, tabCounts, false);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Feeds the swipe progress into the indicator so its marker follows the finger
                // between tabs.
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping restyles the indicator and keeps currentTab in step with the shown page.
                mSimpleViewPagerIndicator.updateTabStyles(position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new WeldaDexViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int index) {
                onTabSelected(index);
            }
        });

        // The fragments and the adapter must be set up before this, because setCurrentItem needs
        // an adapter to move the pager.
        selectTab(currentTab);
    }

    public final void selectTab(int tab) {
        // ViewPager clamps the index to the pages it has, while currentTab keeps the raw value
        // that was passed in.
        mViewPager.setCurrentItem(tab);
        currentTab = tab;
    }

    private void onTabSelected(int index) {
        selectTab(index);
    }


}
