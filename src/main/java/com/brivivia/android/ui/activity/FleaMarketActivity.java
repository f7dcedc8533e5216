/*
 * Hosts a trade listing screen: a swipe-to-refresh wrapper around a sticky-header layout with a
 * banner, a filter bar, a search-keyword chip and one list fragment. onCreate builds the title
 * bar, wires the views, then adds or recovers the list fragment, so the fragment must exist before
 * any refresh, filter or clear action runs. Filter and search state live in the fragment's
 * presenter, which this activity reads and writes through listFragment.getPresenter() rather than
 * keeping its own copies. Search results come back through the onAppSearched callback and are
 * shown as a removable keyword chip.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.PriceRangeInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.android.databinding.AppActivityFleaMarketBinding;
import com.brivivia.android.ui.dialog.FleaMarketNoteDialog;
import com.brivivia.android.ui.dialog.MarketFilterDialog;
import com.brivivia.android.ui.fragment.FleaMarketListFragment;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import analytics.Analytics;

import app.presenter2.SaleAppSearchReceiver;

import java.util.HashMap;
import java.util.List;

/**
 * 描述:1折淘号
 */

public class FleaMarketActivity extends BaseTitleActivity<SaleAppSearchReceiver> implements SaleAppSearchReceiver.SaleAppSearchListener,View.OnClickListener {

    /**
     * Assigned in createContentView; every method that touches views goes through it.
     */
    public AppActivityFleaMarketBinding binding;
    /**
     * Either newly created or recovered from the fragment manager by tag; the filter, search and
     * refresh actions dereference it without null checks.
     */
    public FleaMarketListFragment listFragment;
    /**
     * Stays null until setClassInfos is called, and is passed as-is to the filter dialog.
     */
    public List<ClassInfo> classInfos;
    public List<PriceRangeInfo> priceRanges;
    /**
     * Lets setupFragment find a fragment restored after recreation instead of adding a second
     * copy.
     */
    public final String fragmentTag = "FRAGMENT_TAG_TRADE";
    /**
     * Makes refreshHeader consider the automatic rule dialog only on its first call per activity
     * instance.
     */
    public boolean firstVisit = true;

    @Override
    public View createContentView() {
        binding = AppActivityFleaMarketBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public SaleAppSearchReceiver createPresenter() {
        return new SaleAppSearchReceiver(this);
    }

    @Override
    public void recordDuration() {
        // Lets the base class do its own tracking first, then sends a duration event using the
        // inherited durationSeconds.
        super.recordDuration();
        HashMap<String, String> params = new HashMap<>();
        params.put("entranceID", "85");
        params.put("entranceName", "1折淘号");
        params.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", params);
    }

    @OnClick({R.id.iv_title_share,R.id.iv_title_apply_record,R.id.layout_class_type,R.id.iv_delete,R.id.layout_search})
    @Override
    public void onClick(View v) {
        // Each id here is bound through the @OnClick annotation above.
        switch (v.getId()) {
            case R.id.iv_title_share:
                showAboutDialog(GoodsTradeLoader.normalRuleRemark);
                break;
            case R.id.iv_title_apply_record:
                ActivityNavigator.openOverbalanceBuyRecord();
                break;
            case R.id.layout_class_type:
                showFilterDialog();
                break;
            case R.id.layout_search:
                Intent intent = new Intent(this, SearchSaleAppActivity.class);
                intent.putExtra("search_for_key", 2);
                startActivity(intent);
                // Passing 0 for both animations makes the search screen appear with no transition.
                overridePendingTransition(0, 0);
                break;
            // Hides the keyword chip and clears the app id in the presenter; no reload is
            // requested here.
            case R.id.iv_delete:
                binding.tvSearchKeyword.setText("");
                binding.layoutSearchKeyword.setVisibility(View.GONE);
                listFragment.getPresenter().setAppId(null);
                break;
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Order matters: setupFragment needs the sticky layout configured by initView and creates
        // the fragment that later callbacks use.
        setupTitleBar();
        initView();
        setupFragment();
    }

    public final void initView() {
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        // The refresh spinner travels from 0 to 250 pixels below the top.
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores refresh gestures that arrive once the activity is no longer alive.
                if (!SdkUtils.isAlive(FleaMarketActivity.this)) {
                    return;
                }
                listFragment.getPresenter().refresh();
            }
        });
        binding.stickyNavLayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onStickyChanged(boolean inTop) {

            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Reports that the child can scroll up whenever the sticky layout is scrolled
                // (scrollY 5 gives true), so only a pull at scrollY 0 can start a refresh.
                binding.refreshLayout.setCanChildScrollUp(scrollY > 0);
            }
        });
        binding.stickyNavLayout.setDisableScoll(false);
        // The actual nested scrolling child is supplied later in setupFragment.
        binding.stickyNavLayout.setHasSpecifyNestedScrollingChildView(true);

        setFilterHighlight(false);
    }

    public final void setupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Null on first launch; after recreation the manager has already restored the fragment.
        // commitAllowingStateLoss lets the commit go through even if state was already saved.
        if (fragment == null) {
            listFragment = FleaMarketListFragment.newInstance(getPageName(),getPageSource());
            trans.add(R.id.id_stickynavlayout_viewgroup, listFragment, fragmentTag);
            trans.commitAllowingStateLoss();
        } else {
            // Recovers the field only when the tagged fragment really is a FleaMarketListFragment.
            if (listFragment == null) {
                fragment = fragmentManager.findFragmentByTag(fragmentTag);
                if (fragment instanceof FleaMarketListFragment) {
                    listFragment = (FleaMarketListFragment) fragment;
                }
            }
        }

        // Registers the fragment's RecyclerView so the sticky layout can coordinate scrolling with
        // it.
        binding.stickyNavLayout.setSpecifyNestedScrollingChildView(listFragment.findRecyclerView());
    }

    public final void setupTitleBar() {
        showMessage("1折淘号");
        binding.titleBar.ivTitleShare.setVisibility(View.VISIBLE);
        binding.titleBar.ivTitleShare.setImageResource(R.drawable.app_ic_flea_market_rule);

        binding.titleBar.ivTitleApplyRecord.setVisibility(View.VISIBLE);
        binding.titleBar.ivTitleApplyRecord.setImageResource(R.drawable.app_ic_flea_market_record);
    }

    public void refreshHeader() {
        // The banner is loaded only for a non-empty URL; with an empty one the view keeps whatever
        // it showed before. DATA caches the downloaded source on disk.
        if (!TextUtils.isEmpty(GoodsTradeLoader.normalBanner)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext()).load(GoodsTradeLoader.normalBanner)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .placeholder(R.drawable.app_img_default_icon))
                    .into(binding.ivBanner);
        }
        if (firstVisit) {
            // The per-user preference decides whether the rule dialog opens automatically.
            if (BtgoPreferenceHelper.getInstance().isShowFleaMarketDialog(UserSession.getUserUid())) {
                showAboutDialog(GoodsTradeLoader.normalRuleRemark);
            }
            firstVisit = false;
        }
    }

    public final void showAboutDialog(String about) {
        new FleaMarketNoteDialog(this, about, "关于1折淘号").show();
    }

    public void onClassListLoaded(List<ClassInfo> list) {
        setClassInfos(list);
    }

    public final void showFilterDialog() {
        MarketFilterDialog dialog = new MarketFilterDialog(this, classInfos, priceRanges);
        // Pre-fills the dialog with the presenter's current money range, class and price text.
        dialog.restoreFilter(listFragment.getPresenter().getMinMoney(), listFragment.getPresenter().getMaxMoney(), listFragment.getPresenter().getClassId(), listFragment.getPresenter().getPriceRangeText());
        dialog.setOnFilterListener(new MarketFilterDialog.OnFilterListener() {
            @Override
            public void onFilter(int classIndex, int priceIndex, String keyword, String classAllName) {
                // Forwards the chosen indices and keyword to the presenter.
                applyFilter(classIndex, priceIndex, keyword);
            }
        });
        dialog.show();
    }

    public void stopRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    public void onRefreshDone() {
        // Stops the spinner, then syncs the filter highlight with the presenter's current values.
        binding.refreshLayout.setRefreshing(false);
        updateFilterState(listFragment.getPresenter().getMinMoney(), listFragment.getPresenter().getMaxMoney(), listFragment.getPresenter().getClassId());
    }

    public void applyFilter(int classIndex, int priceIndex, String keyword) {
        listFragment.getPresenter().setSearchFilter(classIndex, priceIndex, keyword);
    }

    public final void updateFilterState(int classIndex, int priceIndex, String keyword) {
        // The highlight is on if any filter is set: (0, 0, "") turns it off, (2, 0, "") turns it
        // on.
        if (classIndex > 0 || priceIndex > 0 || !TextUtils.isEmpty(keyword)) {
            setFilterHighlight(true);
        } else {
            setFilterHighlight(false);
        }
    }

    public void clearFilter() {
        // Drops the app-id restriction and reloads the list.
        listFragment.getPresenter().setAppId(null);
        listFragment.getPresenter().refresh();
    }

    @Override
    public void onAppSearched(int type, String keyword) {
        binding.tvSearchKeyword.setText(keyword);
        binding.layoutSearchKeyword.setVisibility(View.VISIBLE);
    }

    public void setClassInfos(List<ClassInfo> classInfos) {
        this.classInfos = classInfos;
    }

    public void setPriceRanges(List<PriceRangeInfo> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public void setFilterHighlight(boolean highlight) {
        // Sets the selected state on both the indicator and the label so they change together.
        binding.filterIndicator.setSelected(highlight);
        binding.filterLabel.setSelected(highlight);
    }
}
