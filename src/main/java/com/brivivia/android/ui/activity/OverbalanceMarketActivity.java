/*
 * Shows a market screen as a pager of OverbalanceMarketFragment pages, with a tab indicator and
 * two title-bar icons that open the purchase record screen or a rule dialog. In onCreate,
 * initVipState reads AppConfig.isOriginalRecycle to choose VIP mode and the starting tab.
 * setupTabs then builds one or two pages and links the pager and the indicator, so that currentTab
 * and the index in GoodsSearchList follow the visible page. checkRuleOnce keeps trying to show the
 * rule dialog until it is shown or the stored preference says not to show it.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.android.databinding.AppActivityOverbalanceMarketBinding;
import com.brivivia.android.ui.dialog.FleaMarketNoteDialog;
import com.brivivia.android.ui.fragment.OverbalanceMarketFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import analytics.Analytics;

import app.presenter2.GoodsSearchList;
import app.presenter2.SaleAppSearchReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public class OverbalanceMarketActivity extends BaseTitleActivity<SaleAppSearchReceiver> implements SaleAppSearchReceiver.SaleAppSearchListener, View.OnClickListener {

    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;

    public static final int PAGE_FIRST = 0;
    public static final int PAGE_SECOND = 1;

    /**
     * Index of the pager page last settled on or selected. initVipState sets it before it is first
     * used.
     */
    public int currentTab = PAGE_FIRST;
    /**
     * Stays true when showRuleDialog returns false because the rule text is empty, so a later
     * checkRuleOnce call tries again.
     */
    public boolean ruleCheckPending = true;

    public String[] tabTitles = new String[]{"首发优质号", "1折淘号"};
    /**
     * Badge counts in the same order as tabTitles; both arrays are passed to the indicator.
     */
    public int[] tabBadges = new int[]{0, 0};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MainFragmentPagerAdapter pagerAdapter;

    public AppActivityOverbalanceMarketBinding binding;

    /**
     * Set once in initVipState before setupTabs runs. It decides whether the first page exists and
     * which rule text the dialog shows.
     */
    public boolean isVipMode;

    @Override
    public SaleAppSearchReceiver createPresenter() {
        return new SaleAppSearchReceiver(this);
    }

    @Override
    public View createContentView() {
        binding = AppActivityOverbalanceMarketBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void recordDuration() {
        super.recordDuration();

        HashMap<String, String> map = new HashMap<>();
        map.put("entranceID", "85");
        map.put("entranceName", "超值捡漏");
        // durationSeconds is not declared here; it is the value the base class keeps, sent as
        // text.
        map.put("duration", String.valueOf(durationSeconds));
        Analytics.logEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", map);
    }

    /**
     * 检查规则并显示弹框
     **/
    public void checkRuleOnce() {
        if (ruleCheckPending) {
            // Once the preference says the dialog is not wanted, checking stops for good, without
            // showing anything.
            if (BtgoPreferenceHelper.getInstance().isShowFleaMarketDialog(UserSession.getUserUid())) {
                boolean isShow = showRuleDialog();
                if (isShow) {
                    ruleCheckPending = false;
                }
            } else {
                ruleCheckPending = false;
            }
        }
    }

    /**
     * The icon with the share id opens the rules, not a share action.
     */
    @OnClick({R.id.iv_title_share, R.id.iv_title_apply_record})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_apply_record) {
            ActivityNavigator.openOverbalanceBuyRecord();
        } else if (id == R.id.iv_title_share) {
            showRuleDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupTabs, which reads isVipMode and currentTab.
        initVipState();
        setupTabs();
    }

    public final void initVipState() {
        // For example, isOriginalRecycle == 1 gives VIP mode with tab 0; any other value gives
        // non-VIP with tab 1.
        boolean isVip = AppConfig.isOriginalRecycle == 1;
        isVipMode = isVip;
        currentTab = isVip ? PAGE_FIRST : PAGE_SECOND;
    }

    public final void setupTabs() {
        showMessage("超值捡漏");
        binding.viewTitleBar.ivTitleShare.setVisibility(View.VISIBLE);
        binding.viewTitleBar.ivTitleShare.setImageResource(R.drawable.app_ic_flea_market_rule);
        binding.viewTitleBar.ivTitleApplyRecord.setVisibility(View.VISIBLE);
        binding.viewTitleBar.ivTitleApplyRecord.setImageResource(R.drawable.app_ic_flea_market_record);

        // VIP mode gives pages [first, second]. Otherwise only the second page exists, at index 0,
        // and the indicator is hidden.
        if (isVipMode) {
            binding.indicator.setVisibility(View.VISIBLE);
            fragments.add(OverbalanceMarketFragment.newInstance(PAGE_FIRST, tabTitles[PAGE_FIRST], getPageSource()));
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        fragments.add(OverbalanceMarketFragment.newInstance(PAGE_SECOND, tabTitles[PAGE_SECOND], getPageSource()));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps every page alive while swiping.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.indicator.setData(tabTitles, tabBadges);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so currentTab follows it only once the
                // pager has settled on that page.
                if (positionOffset == 0f) {
                    setCurrentTab(position);
                }
                binding.indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // A selection can come before the scroll settles, so both callbacks update
                // currentTab.
                setCurrentTab(position);
                binding.indicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping an indicator item moves the pager to that index.
        binding.indicator.setOnIndicatorItemClickListener(this::showTab);

        showTab(currentTab);
    }

    public final void setCurrentTab(int page) {
        currentTab = page;

        // Without the first tab only index 0 is reported
        GoodsSearchList.setActiveIndex(isVipMode ? page : 0);
    }

    public final void showTab(int tab) {
        // If the page changes, onPageSelected also calls setCurrentTab. Calling it twice does no
        // harm, because it only assigns values.
        binding.viewPager.setCurrentItem(tab);
        setCurrentTab(tab);
    }

    @Override
    public void onAppSearched(int totalVipCount, String msg) {
    }

    public final boolean showRuleDialog() {
        // The special rule replaces the normal one only in VIP mode and only when it is non-empty.
        // For example, a VIP user with an empty special rule still sees the normal rule.
        String rule = GoodsTradeLoader.normalRuleRemark;
        if (isVipMode) {
            if (!TextUtils.isEmpty(GoodsTradeLoader.specialRuleRemark)) {
                rule = GoodsTradeLoader.specialRuleRemark;
            }
        }
        // With no text at all, no dialog is shown. Returning false keeps checkRuleOnce pending.
        if (TextUtils.isEmpty(rule)) {
            return false;
        }
        FleaMarketNoteDialog dialog = new FleaMarketNoteDialog(OverbalanceMarketActivity.this, rule, "关于超值捡漏");
        dialog.show();
        return true;
    }
}
