/*
 * Shows two swipeable pages of video lists under a tab strip, with a title bar that holds a danmu
 * toggle. onCreate turns on the immersive status bar and then builds the view: it shifts the title
 * below the status bar, puts two fragments into a pager adapter, and links pager and tab both
 * ways. Page scrolling drives the tab indicator, and tab clicks drive the pager. The danmu flag is
 * static, so it is shared by every instance of the activity in the process. Toggling it updates
 * the icon and pushes the new value to each fragment. Time spent on the screen is reported to
 * analytics.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import app.base.BaseBusPresenter;

import app.common.StatusBarHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.VideoListFragment;
import com.brivivia.android.ui.widget.WhiteTransprantTab;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类名: 游戏视频集
 */

public class VideoListActivity extends BaseTitleActivity {

    @BindView(R.id.view_tab)
    public WhiteTransprantTab mViewTab;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.layout_title)
    public RelativeLayout mLayoutTitle;
    @BindView(R.id.btn_titlebar_back)
    public AlphaImageView mBtnTitlebarBack;
    @BindView(R.id.btn_danmu)
    public AlphaImageView mBtnDanmu;

    /**
     * Titles are in the same order as the fragments list, so index 0 and 1 match TAB_RECOMMEND and
     * TAB_FOOTPRINT.
     */
    public String[] tabTitles = {"推荐","足迹"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Being static, the flag outlives the activity, so a reopened screen starts from the last
     * toggled state instead of true.
     */
    public static boolean danmuOpen = true;
    public static final int TAB_RECOMMEND = 0;
    public static final int TAB_FOOTPRINT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_game_video;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        // durationSeconds comes from the base class, and the entrance fields are fixed so this
        // screen's durations can be grouped.
        HashMap<String, String> attr = new HashMap<String, String>();
        attr.put("entranceID", "72"); // 入口ID，为固定值
        attr.put("entranceName", "超爽视频集"); //入口值文字
        attr.put("duration", String.valueOf(durationSeconds));
        Analytics.reportEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", attr);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setImmersiveStatusBar(this, true);
        initView();
    }

    /**
     * Every call appends two more fragments, so this must run only once, as it does from onCreate.
     */
    public final void initView() {
        //标题
        ((ViewGroup.MarginLayoutParams) mLayoutTitle.getLayoutParams()).topMargin = SdkUtils.getStatusBarHeight(this);
        // The icon is set from the static flag, so a new instance shows the state the user last
        // left.
        mBtnDanmu.setImageResource(danmuOpen ? R.drawable.app_ic_danmu_open : R.drawable.app_ic_danmu_close);
        //tab和pagers
        fragments.add(VideoListFragment.newInstance(0));
        // The argument values 0 and 1 line up with the tab indexes.
        fragments.add(VideoListFragment.newInstance(1));
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the hidden page's fragment created while the
        // other page is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewTab.setTitles(tabTitles);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset runs from 0 to 1 between pages, so position 0 with offset 0.5 puts
                // the indicator halfway to the second tab.
                mViewTab.updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mViewTab.updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewTab.setItemClickListener(new WhiteTransprantTab.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                setCurrentTab(position);
            }
        });
    }

    @OnClick({ R.id.btn_danmu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_danmu: {
                // The flag is flipped first so that both the icon and the fragments receive the
                // new value.
                danmuOpen = !danmuOpen;
                mBtnDanmu.setImageResource(danmuOpen ? R.drawable.app_ic_danmu_open : R.drawable.app_ic_danmu_close);
                notifyDanmuChanged();
                break;
            }
        }
    }

    public final void notifyDanmuChanged() {
        for (Fragment f : fragments) {
            // This cast holds because initView adds only VideoListFragment instances to the list.
            VideoListFragment container = (VideoListFragment) f;
            container.setDanmuOpen(danmuOpen);
        }
    }

    public final void setCurrentTab(int tab) {
        // When the page changes, the pager fires onPageSelected, which updates the tab highlight,
        // so the highlight is not set here.
        mViewPager.setCurrentItem(tab);
    }
}
