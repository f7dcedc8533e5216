/*
 * Shows a list of featured games as up to three tabbed fragments, normal, discount and H5, with a
 * shared keyword box that filters the tab in view. initView builds the tabs from an optional JSON
 * config in the intent, wires the pager to the indicator, and picks the starting tab. Locating the
 * H5 tab is done by title, because its position depends on which tabs were built. currentTab is
 * the shared state. Swipes, indicator clicks and selectTab update it, and each search call uses it
 * to pick which fragment receives the keyword. Time spent on the screen is reported as an
 * analytics event.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.BestDiscountFragment;
import com.brivivia.android.ui.fragment.BestH5Fragment;
import com.brivivia.android.ui.fragment.BestNormalFragment;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import analytics.Analytics;

import app.base.BaseBusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精品大作页面
 */
public class BestAppListActivity extends BaseTitleActivity {
    /**
     * 默认显示第一个tab页
     */
    public static final int TAB_NORMAL = 0;
    /**
     * These indices match the default three-tab layout; only TAB_H5 and TAB_NORMAL are used to
     * pick the starting tab.
     */
    public static final int TAB_DISCOUNT = 1;
    public static final int TAB_H5 = 2;

    public static final String TAB_INDEX_KEY = "KEY_TAB_INDEX";
    public static final String TAB_CONFIG_KEY = "KEY_TAB_CONFIG";

    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.et_keyword)
    public EditText mEtKeyword;

    /**
     * 各tab指示器的计数
     */
    public int[] indicatorCounts = {0, 0, 0};
    /**
     * Tab对应的fragment
     */
    public List<Fragment> tabFragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public int currentTab;
    public MainFragmentPagerAdapter pagerAdapter;
    /**
     * Raw JSON such as {"normal":1,"h5":1}; null or empty means all three tabs.
     */
    public String tabConfig;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_best_app;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("精品大作");
        initView();
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        //首页导航入口-精品大作停留时长埋点
        HashMap<String, String> trackingMap = new HashMap<>();
        // Fixed entrance ID and name for this screen; the duration comes from the inherited
        // durationSeconds.
        trackingMap.put("entranceID", "79");
        trackingMap.put("entranceName", "精品大作");
        trackingMap.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", trackingMap);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    public void onBackClick() {
        // Hides the keyboard before the base class handles the back action.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }

    /**
     * 初始化布局
     * 初始化tabFragment等
     */
    public final void initView() {
        tabConfig = getIntent().getStringExtra(TAB_CONFIG_KEY);
        currentTab = getIntent().getIntExtra(TAB_INDEX_KEY, TAB_NORMAL);
        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered on every keystroke; the search key only repeats the same
                // call.
                applySearchKeyword(BestAppListActivity.this,
                        mEtKeyword.getText().toString());
                mIvDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtKeyword.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        try {
            if (!TextUtils.isEmpty(tabConfig)) {
                JSONObject jsonObject = new JSONObject(tabConfig);
                // Each flag must be exactly 1, and optInt returns 0 for a missing key, so absent
                // tabs are skipped. Tabs keep the order normal, discount, H5: for
                // {"discount":1,"h5":1} the titles are [折扣, H5], so H5 sits at index 1.
                if (jsonObject.optInt("normal") == 1) {
                    tabTitles.add("常规");
                    tabFragments.add(BestNormalFragment.newInstance("常规", getFullPageSource()));
                }
                if (jsonObject.optInt("discount") == 1) {
                    tabTitles.add("折扣");
                    tabFragments.add(BestDiscountFragment.newInstance("折扣", getFullPageSource()));
                }
                if (jsonObject.optInt("h5") == 1) {
                    tabTitles.add("H5");
                    tabFragments.add(BestH5Fragment.newInstance("H5", getFullPageSource()));
                }
            } else {
                tabTitles.add("常规");
                tabFragments.add(BestNormalFragment.newInstance("常规", getFullPageSource()));
                tabTitles.add("折扣");
                tabFragments.add(BestDiscountFragment.newInstance("折扣", getFullPageSource()));
                tabTitles.add("H5");
                tabFragments.add(BestH5Fragment.newInstance("H5", getFullPageSource()));
            }
        } catch (JSONException e) {
            // Malformed JSON throws inside the JSONObject constructor, before any tab is added, so
            // both lists stay empty.
            e.printStackTrace();
        }

        pagerAdapter = new MainFragmentPagerAdapter(
                getSupportFragmentManager(), tabFragments);
        mViewPager.setAdapter(pagerAdapter);
        //缓存左右各两个页面
        mViewPager.setOffscreenPageLimit(2);
        //设置指示器
        mSimpleViewPagerIndicator.setData(tabTitles.toArray(new String[tabTitles.size()]),
                indicatorCounts);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
                // Swiping sets currentTab directly without going through selectTab, so the keyword
                // box is not cleared on a swipe.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(index ->
                BestAppListActivity.this.onTabClicked(index));
        // A single tab needs no indicator, so it and its line are hidden.
        if (tabFragments.size() == 1) {
            mSimpleViewPagerIndicator.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        // The intent's index 2 means the H5 tab, which is mapped to its real position: with only
        // discount and H5 built, currentTab becomes 1.
        boolean h5Requested = currentTab == TAB_H5 && tabTitles.contains("H5");
        if (h5Requested) {
            currentTab = tabTitles.indexOf("H5");
        }
        // An index past the built tabs, such as 2 when H5 was not built, falls back to the first
        // tab.
        if (tabTitles.size() > currentTab) {
            selectTab(currentTab);
            if (h5Requested) {
                // Opening on H5 locks the screen to that tab: the indicator is hidden, swiping is
                // disabled and the title becomes "H5".
                mSimpleViewPagerIndicator.setVisibility(View.GONE);
                mViewDivider.setVisibility(View.VISIBLE);
                mViewPager.setNoScroll(true);
                showMessage("H5");
            }
        } else {
            selectTab(TAB_NORMAL);
        }
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete: {
                // Clearing the text fires the watcher, which refilters with an empty keyword and
                // hides this delete icon.
                mEtKeyword.setText("");
            }
        }
    }

    /**
     * 切换tab，切换时清空搜索关键字
     *
     * @param index tabIndex
     */
    public final void selectTab(int index) {
        // The reset runs before currentTab is updated, so both the watcher callback and the
        // explicit call clear the filter on the tab being left. On the first selection in
        // initView, currentTab already equals index, so nothing is cleared.
        if (index != currentTab) {
            mEtKeyword.setText("");
            searchCurrentTab("");
            hideSoftInputWithFocus(this);
        }
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }

    private void onTabClicked(int index) {
        selectTab(index);
    }

    /**
     * 按关键字筛选当前tab的列表
     */
    public static void applySearchKeyword(BestAppListActivity activity,
                                          String category) {
        // Static entry point used by the text watcher; the category argument carries the typed
        // keyword.
        activity.searchCurrentTab(category);
    }

    public final void searchCurrentTab(String category) {
        // 当前tab不存在时不做筛选
        if (currentTab < 0 || currentTab >= tabFragments.size()) {
            return;
        }
        Fragment fragment = tabFragments.get(currentTab);
        // The discount fragment takes the keyword through loadByCategory, and the other two
        // through requestCategory.
        if (fragment instanceof BestDiscountFragment) {//加载折扣游戏
            ((BestDiscountFragment) fragment).loadByCategory(category);
        } else if (fragment instanceof BestNormalFragment) {//加载常规游戏
            ((BestNormalFragment) fragment).requestCategory(category);
        } else if (fragment instanceof BestH5Fragment) {//加载H5游戏
            ((BestH5Fragment) fragment).requestCategory(category);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchCurrentTab(mEtKeyword.getText().toString());
            hideSoftInputWithFocus(this);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search.
        return false;
    }
}
