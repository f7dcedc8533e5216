/*
 * Shows four ranking lists as swipeable pages under a tab indicator, each page a
 * UserRankingListFragment built with the same user ID from the launching intent. The intent's
 * KEY_TYPE value picks the page shown first. Page swipes drive the indicator's scroll offset and
 * selected tab, and indicator taps move the pager, so the two stay on the same index. A title-bar
 * question icon opens a dialog with the ranking description when one is configured.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.fragment.UserRankingListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.base.BaseBusPresenter;
import app.dialog5.ConfirmDialog;

import java.util.ArrayList;

public class UserRankingActivity extends BaseTitleActivity {

    /**
     * Intent extra holding the page index to open first; when it is missing, page 0 is used.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String INTENT_KEY_USER_ID = "INTENT_KEY_USER_ID";
    public static final int TAB_INDEX_0 = 0; //土豪榜（周）
    public static final int TAB_INDEX_1 = 1; //土豪榜
    public static final int TAB_INDEX_2 = 2; //积分榜
    public static final int TAB_INDEX_3 = 3; //签到榜

    @BindView(R.id.iv_title_question)
    public AlphaImageView mIvTitleQuestion;

    /**
     * 选项卡指示器
     */
    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;

    /**
     * Fragment页面
     */
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;


    //页面标题
    public String[] tabTitles = {
            "土豪榜(周)",
            "土豪榜",
            "积分榜",
            "签到榜"};

    // 页面计数
    public int[] tabCounts = {0, 0, 0, 0};

    //fragment 列表
    public ArrayList<Fragment> fragments = new ArrayList<>();

    //adapter
    public MainFragmentPagerAdapter pagerAdapter;
    /**
     * Index last passed to selectTab, stored as given even when the pager clamps an out-of-range
     * index to its nearest page.
     */
    public int currentIndex;
    public String userId;// 当前用户ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the base onCreate runs; setupViewPager later hands it to every fragment, and
        // a missing extra leaves it null.
        userId = this.getIntent().getStringExtra(INTENT_KEY_USER_ID);
        super.onCreate(savedInstanceState);
        showMessage("风云榜");
        // The question icon, and with it the description dialog, is only reachable when a ranking
        // description is set.
        mIvTitleQuestion.setVisibility(TextUtils.isEmpty(AppConfig.rankDesc) ? View.GONE : View.VISIBLE);
        currentIndex = getIntent().getIntExtra(KEY_TYPE,0);
        setupViewPager();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_title_question)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_title_question) {
            ConfirmDialog dialog = new ConfirmDialog(this, AppConfig.rankDesc);
            dialog.setGravity(Gravity.LEFT);
            dialog.setTitleText("排行榜介绍");
            dialog.setNegativeText("");
            dialog.setPositiveText("确定");
            dialog.show();
        }
    }

    public final void setupViewPager() {
        currentIndex = getIntent().getIntExtra(KEY_TYPE, 0);
        // Page positions 0 to 3 receive type values 1 to 4 in that order, and tabTitles is matched
        // to the pages by the same positions.
        fragments.add(UserRankingListFragment.newInstance(TAB_INDEX_1 ,userId));
        fragments.add(UserRankingListFragment.newInstance(TAB_INDEX_2 ,userId));
        fragments.add(UserRankingListFragment.newInstance(TAB_INDEX_3 ,userId));
        fragments.add(UserRankingListFragment.newInstance(4,userId));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of three keeps every other page alive from any position, so
        // switching tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
        // 初始化选项卡
        mSimpleViewPagerIndicator.setData(tabTitles, tabCounts);

        // 设置页面切换回调
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

        // 设置选项卡切换回调
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Moving the pager fires onPageSelected when the page changes, and that callback
                // updates the indicator, so a tap needs no direct indicator call.
                selectTab(index);
            }
        });

        selectTab(currentIndex);
    }

    /**
     * 选择选项卡
     */
    public final void selectTab(int index) {
        mViewPager.setCurrentItem(index);
        currentIndex = index;
    }
}
