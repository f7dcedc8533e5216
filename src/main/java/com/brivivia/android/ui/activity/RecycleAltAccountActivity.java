/*
 * Hosts two ViewPager pages of RecycleOrRedemptionAltAccountFragment, one in recycle mode and one
 * in redemption mode, driven by a SimpleViewPagerIndicator. onCreate reads the starting tab and
 * sub-tab from the intent. initViews then builds both fragments, links the pager and the indicator
 * so that each follows the other, and selects the starting tab. The title text works as a rules
 * button that opens a dialog with AppConfig.altidRecycleIntroduce, but only when that text is
 * non-empty. Activity results go to the redemption fragment only while its page is showing.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.dialog.AltRecycleRuleDialog;
import com.brivivia.android.ui.fragment.RecycleOrRedemptionAltAccountFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

public class RecycleAltAccountActivity extends BaseTitleActivity {

    /**
     * Intent extra keys a caller sets to choose the starting page and the sub-tab handed to both
     * fragments.
     */
    public static final String TAB_INDEX_KEY = "INTENT_KEY_TABINDEX";
    public static final String SUB_TAB_INDEX_KEY = "INTENT_KEY_SUB_TABINDEX";
    /**
     * DEFAULT_TAB_INDEX is a pager position where 0 is the first page. TAB_RECYCLE and
     * TAB_REDEMPTION are mode values passed to the fragment, a separate numbering: page 0 gets
     * mode 1 and page 1 gets mode 2.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public static final int TAB_RECYCLE = 1;
    public static final int DEFAULT_SUB_TAB_INDEX = 1;
    public static final int TAB_REDEMPTION = 2;
    public int tabIndex = DEFAULT_TAB_INDEX;
    public int subTabIndex = DEFAULT_SUB_TAB_INDEX;
    public MainFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.tv_title_text)
    public TextView mTvTitleQuestion;

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Kept as its own field so that onActivityResult can reach the page-1 fragment directly.
     */
    public RecycleOrRedemptionAltAccountFragment redemptionFragment;

    /**
     * Order must match the fragments list built in initViews, because the indicator labels pages
     * by position.
     */
    public String[] tabTitles = new String[]{
            "回收小号",   // 0
            "赎回小号",   // 1
    };

    /**
     * One badge count per title, both zero.
     */
    public int[] tabBadges = new int[]{
            0, 0
    };
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews, which passes subTabIndex to both fragments and opens the page at
        // tabIndex.
        tabIndex = getIntent().getIntExtra(TAB_INDEX_KEY, DEFAULT_TAB_INDEX);
        subTabIndex = getIntent().getIntExtra(SUB_TAB_INDEX_KEY, DEFAULT_SUB_TAB_INDEX);
        showMessage("小号回收");
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Page index 1 holds the redemption fragment
        if (mViewPager.getCurrentItem() == 1 && redemptionFragment != null) {
            redemptionFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_title_text})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_text) {
            // With no rule text there is nothing to show. This matches the title being hidden in
            // initViews.
            if (TextUtils.isEmpty(AppConfig.altidRecycleIntroduce)) return;
            AltRecycleRuleDialog finalDialog = new AltRecycleRuleDialog(this, AppConfig.altidRecycleIntroduce);
            finalDialog.setTitleColor(getResources().getColor(R.color.ppx_theme));
            finalDialog.show();
        }
    }

    public final void initViews() {
        setViewAction(R.id.tv_title_text, "规则", this::onViewClick);
        // The rules button is visible only when onViewClick would actually open the dialog.
        mTvTitleQuestion.setVisibility(TextUtils.isEmpty(AppConfig.altidRecycleIntroduce) ? View.GONE : View.VISIBLE);
        mTvTitleQuestion.setTextColor(getResources().getColor(R.color.ppx_text_title));
        // The recycle fragment is added first and the redemption fragment second. These positions
        // must line up with tabTitles and with the page-1 check in onActivityResult.
        fragments.add(RecycleOrRedemptionAltAccountFragment.newInstance(TAB_RECYCLE, subTabIndex));
        redemptionFragment = RecycleOrRedemptionAltAccountFragment.newInstance(TAB_REDEMPTION, subTabIndex);
        fragments.add(redemptionFragment);
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 1, the other page is always kept, so redemptionFragment
        // stays created while page 0 is showing.
        mViewPager.setOffscreenPageLimit(1);
        mSimpleViewPagerIndicator.setData(tabTitles, tabBadges);
        // Swipes move the indicator. Indicator taps go through setCurrentTab to move the pager, so
        // each stays in step with the other.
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


        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setCurrentTab(position);
            }
        });
        // The intent value is used directly as the pager position: 0 opens the recycle page and 1
        // opens the redemption page.
        setCurrentTab(tabIndex);
    }

    /**
     * 设置当前选中的页卡
     */
    public final void setCurrentTab(int tabIndex) {
        mViewPager.setCurrentItem(tabIndex);
        // tabIndex changes only here. onPageSelected does not update it, so after a swipe it can
        // differ from the page that is showing.
        this.tabIndex = tabIndex;
    }

}
