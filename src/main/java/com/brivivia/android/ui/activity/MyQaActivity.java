/*
 * Shows two tabs, answers and questions, for either the current user or another user named by an
 * intent extra. onCreate picks the titles from that id and fills the ViewPager with the two
 * fragments. It also keeps the indicator and pager in step: pager scrolls move the indicator, and
 * indicator taps go through selectTab. The starting tab comes from another extra.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.MyAnswerFragment;
import com.brivivia.android.ui.fragment.MyQuestionFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

/**
 * 我的问答
 */
public class MyQaActivity extends BaseTitleActivity {
    public static final String USER_ID_EXTRA = "KEY_USER_ID";
    public static final String TAB_INDEX_EXTRA = "KEY_TAB_INDEX";

    /**
     * These indices must match the order in which fragments and tabTitles are filled in onCreate.
     */
    public static final int TAB_ANSWER_INDEX = 0;
    public static final int TAB_QUESTION_INDEX = 1;

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    public String[] tabTitles;          // 选项卡的标题
    public int currentTab = TAB_QUESTION_INDEX; // 当前所在的Tab索引
    /**
     * Kept at one entry per tab, in the same order as tabTitles.
     */
    public int[] tabBadges = new int[]{ //选项卡的气泡消息，从左到右依次对应上方选项卡
            0, 0};
    public ArrayList<Fragment> fragments = new ArrayList<>();//页面列表
    public MainFragmentPagerAdapter pagerAdapter; // viewpager 的适配器

    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to the question tab when the extra is absent.
        currentTab = getIntent().getIntExtra(TAB_INDEX_EXTRA, TAB_QUESTION_INDEX);
        userId = getIntent().getStringExtra(USER_ID_EXTRA);
        // Another user's titles are used only when a non-empty userId differs from the session
        // uid; no id, or one's own id, gives the own titles.
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, UserSession.getUserUid())) {
            showMessage("他的问答");
            tabTitles = new String[]{"他的回答", "他的提问"};
        } else {
            showMessage("我的问答");
            tabTitles = new String[]{"我的回答", "我的提问"};
        }
        fragments.add(MyAnswerFragment.newInstance());
        fragments.add(MyQuestionFragment.newInstance());
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of one keeps the other tab's fragment alive while either one is
        // shown.
        mViewPager.setOffscreenPageLimit(1);

        mSimpleViewPagerIndicator.setData(tabTitles, tabBadges);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                mSimpleViewPagerIndicator.setScrollOffset(arg0, arg1);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Swipes update only the indicator here; currentTab changes only through
                // selectTab.
                mSimpleViewPagerIndicator.updateSelectedTab(arg0);
            }
        });

        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectTab(position);
            }
        });

        selectTab(currentTab);
    }

    /**
     * 设置当前Tab
     */
    public final void selectTab(int position) {
        // 1. 直接切换到位置
        // 2. 当前Tab 更新为位置
        mViewPager.setCurrentItem(position);
        // ViewPager clamps an out-of-range position, but currentTab still stores the value passed
        // in.
        this.currentTab = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    /**
     * Returns the raw extra, which may be null or the viewer's own uid.
     */
    public String getQaUserId() {
        return userId;
    }
}
