/*
 * Shows a refreshable, paged list of goods for sale, with a banner, an app search entry and a
 * price/class filter. The view binding is created in createContentView and wired up in initView.
 * The type from the arguments is passed to the presenter and adapter only when the AppConfig
 * switch is on; otherwise 0 is passed. GoodsSearchList owns the query state (app id, money range,
 * class id), so the filter dialog and the filter indicator read that state back from the
 * presenter. Its listener callbacks fill in the class list and the chosen app name.
 */
package com.brivivia.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.GoodsSearchList;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.entity.PriceRangeInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.android.databinding.AppFragmentOverbalanceMarketBinding;
import com.brivivia.android.ui.activity.OverbalanceMarketActivity;
import com.brivivia.android.ui.activity.SearchSaleAppActivity;
import com.brivivia.android.ui.adapter.FleaMarketListAdapter;
import com.brivivia.android.ui.dialog.MarketFilterDialog;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Lists GoodsInfo rows through a GoodsSearchList presenter, and receives that presenter's
 * class-list and app-search callbacks as its GoodsSearchListener.
 */
public class OverbalanceMarketFragment extends BaseListFragment<GoodsSearchList, GoodsInfo> implements GoodsSearchList.GoodsSearchListener {

    /**
     * Null until createContentView runs, so every method that touches views depends on that having
     * happened first.
     */
    public AppFragmentOverbalanceMarketBinding binding;

    /**
     * Raw market type from the arguments; 0 when absent.
     */
    public int type;
    /**
     * When false, type is replaced by 0 for the presenter and adapter, and isTypeAll always
     * returns false.
     */
    public boolean isTypeEnabled;

    /**
     * Filled by onClassListLoaded; priceRanges only through setPriceRanges, so either may still be
     * null when the filter dialog opens.
     */
    public List<ClassInfo> classInfos;
    public List<PriceRangeInfo> priceRanges;
    
    public static OverbalanceMarketFragment newInstance(int type, String pageName, String pageSource) {
        OverbalanceMarketFragment singAccountFleaMarketFragment = new OverbalanceMarketFragment();
        // Starts from the base class's page name/source bundle and adds the market type under
        // "type".
        Bundle newArguments = singAccountFleaMarketFragment.newArguments(pageName, pageSource);
        newArguments.putInt("type", type);
        singAccountFleaMarketFragment.setArguments(newArguments);
        return singAccountFleaMarketFragment;
    }

    @Override
    public View createContentView() {
        this.binding = AppFragmentOverbalanceMarketBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there is no bundle at all, type keeps its field default of 0.
            this.type = arguments.getInt("type", 0);
        }

        // Read once here, so createPresenter and createAdapter see the value from the moment the
        // arguments were read.
        this.isTypeEnabled = AppConfig.isOriginalRecycle == 1;
    }

    public final void initView() {
        this.recyclerView.setBackgroundResource(R.color.ppx_view_bg);
        this.binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // The spinner travels from 0 to 250 px below the top.
        this.binding.swipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        this.binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Skips the reload when the fragment is no longer alive.
                if (!SdkUtils.isAlive(OverbalanceMarketFragment.this)) {
                    return;
                }
                getPresenter().refresh();
            }
        });
        this.binding.stickyNavLayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onStickyChanged(boolean isSticky) {
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Pull-to-refresh may start only when the sticky layout is back at the top:
                // scrollY 0 gives false, so a downward swipe refreshes, while any positive scrollY
                // lets the child scroll instead.
                binding.swipeRefreshLayout.setCanChildScrollUp(scrollY > 0);
            }
        });
        this.binding.stickyNavLayout.setDisableScoll(false);
        this.binding.stickyNavLayout.setHasSpecifyNestedScrollingChildView(true);
        // Nested scrolling is routed to the list's RecyclerView, so it drives the sticky header.
        this.binding.stickyNavLayout.setSpecifyNestedScrollingChildView(this.recyclerView);
        // The filter indicator starts off and is recomputed after each successful refresh.
        setFilterSelected(false);
    }

    @Override
    public GoodsSearchList createPresenter() {
        // Effective type: with the switch off, a type of 3 becomes 0 here and in createAdapter.
        return new GoodsSearchList(this, isTypeEnabled ? type : 0);
    }
    
    @Nullable
    @Override
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        FleaMarketListAdapter gameSaleListAdapter = new FleaMarketListAdapter(isTypeEnabled ? type : 0);
        // The adapter shows a price on each item.
        gameSaleListAdapter.setShowPrice(true);
        return gameSaleListAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new OverbalanceEmptyProvider(this);
    }

    @Override
    public void onClassListLoaded(List<ClassInfo> list) {
        setClassInfos(list);
    }

    @OnClick({R.id.layout_search, R.id.iv_delete, R.id.layout_class_type})
    public void onClick(View v) {
        int id = v.getId();
        // Clearing the chosen app empties the label, hides the chip and drops the app id from the
        // presenter; no refresh is requested here, unlike resetFilter.
        if (id == R.id.iv_delete) {
            this.binding.tvSearchName.setText("");
            this.binding.layoutSelectedApp.setVisibility(View.GONE);
            getPresenter().setAppId(null);
        } else if (id == R.id.layout_class_type) {
            showFilterDialog();
        } else if (id == R.id.layout_search) {
            Activity currentActivity = getActivity();
            // Does nothing if the host activity is missing, finishing or destroyed.
            if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                return;
            }
            Intent intent = new Intent(currentActivity, SearchSaleAppActivity.class);
            intent.putExtra("search_for_key", 2);
            // The raw type is sent here, not the effective type given to the presenter.
            intent.putExtra("overbalance_type_key", type);
            startActivity(intent);
            // A zero transition opens the search screen without animation.
            currentActivity.overridePendingTransition(0, 0);
        }
    }

    public final void showFilterDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The dialog gets the current lists, which may be null if the class list or price
            // ranges were never delivered.
            MarketFilterDialog marketFilterDialog = new MarketFilterDialog(activity, this.classInfos, this.priceRanges);
            // Pre-fills the dialog from the presenter's current money range, class id and
            // price-range text.
            marketFilterDialog.restoreFilter(getPresenter().getMinMoney(), getPresenter().getMaxMoney(), getPresenter().getClassId(), getPresenter().getPriceRangeText());
            marketFilterDialog.setOnFilterListener(new MarketFilterDialog.OnFilterListener() {
                @Override
                public void onFilter(int minMoney, int maxMoney, String classId, String priceRange) {
                    // The priceRange text from the dialog is not used; only the numbers and the
                    // class id reach the presenter.
                    applyFilter(minMoney, maxMoney, classId);
                }
            });
            marketFilterDialog.show();
        }
    }

    public void applyFilter(int minMoney, int maxMoney, String classId) {
        getPresenter().setSearchFilter(minMoney, maxMoney, classId);
    }

    /**
     * Clears only the app id and reloads; the money range and class id stay as set.
     */
    public void resetFilter() {
        this.getPresenter().setAppId(null);
        this.getPresenter().refresh();
    }

    public void setFilterSelected(boolean selected) {
        // Text and icon share the selected state, so both highlight together.
        this.binding.tvClassType.setSelected(selected);
        this.binding.ivClassType.setSelected(selected);
    }

    @Override
    public void dispatchVisible(boolean isVisible, boolean isFirst) {
        // The base class handles visibility first, before this fragment's own reaction.
        super.dispatchVisible(isVisible, isFirst);
        // The first argument is isFirstVisible: the first show loads through the list controller,
        // so the list is reloaded on every later show.
        if (!isVisible) {
            this.getPresenter().refresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onAppSearched(int appId, String appName) {
        this.binding.tvSearchName.setText(appName);
        this.binding.layoutSelectedApp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> pageResult, boolean lastPage) {
        super.onRefreshSuccess(pageResult, lastPage);
        // Stops the swipe spinner and re-derives the filter highlight from the presenter's current
        // state.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        updateFilterState(this.getPresenter().getMinMoney(), this.getPresenter().getMaxMoney(), this.getPresenter().getClassId());
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        // The spinner is also stopped on failure, so it never stays visible after an error.
        this.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, GoodsInfo goodsInfo) {
        // Opens the detail page for the item's app, tagged with this page's full source.
        ActivityNavigator.openGameDetailWithTitle(goodsInfo.getAppId(), goodsInfo.getAppName(), getFullPageSource());
    }

    public final void updateFilterState(int minMoney, int maxMoney, String classId) {
        // Example: min 0, max 0 and an empty classId give false; min 0 with max 500 gives true.
        setFilterSelected(minMoney > 0 || maxMoney > 0 || !TextUtils.isEmpty(classId));
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> pageResult, boolean lastPage) {
        super.onLoadSuccess(pageResult, lastPage);
        // The special banner replaces the normal one for the "all" type; an empty URL skips
        // loading and keeps the current image.
        String banner = GoodsTradeLoader.normalBanner;
        if (isTypeAll(type)) {
            banner = GoodsTradeLoader.specialBanner;
        }
        if (!TextUtils.isEmpty(banner)) {
            // Uses the application context, so the request is not tied to this fragment's
            // lifecycle, and caches the fetched source data on disk.
            Glide.with(BaseApplication.getAppContext()).load(banner).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon).into(this.binding.ivBanner);
        }
        // Only a live fragment hosted in OverbalanceMarketActivity asks the host to run its rule
        // check.
        if (SdkUtils.isAlive(this) && getActivity() instanceof OverbalanceMarketActivity) {
            ((OverbalanceMarketActivity) getActivity()).checkRuleOnce();
        }
    }

    public void setClassInfos(List<ClassInfo> classInfos) {
        this.classInfos = classInfos;
    }

    public void setPriceRanges(List<PriceRangeInfo> priceRanges) {
        this.priceRanges = priceRanges;
    }
    
    public final boolean isTypeAll(int type) {
        // With the switch on, type 0 counts as "all"; with it off, the result is false for every
        // type.
        if (isTypeEnabled && type == 0) {
            return true;
        }
        return false;
    }

    /**
     * Supplies the list's error view. It holds the fragment through a SoftReference, so the
     * fragment can still be collected.
     */
    public static class OverbalanceEmptyProvider extends ListStateViews<GoodsInfo> {

        public final SoftReference<OverbalanceMarketFragment> fragmentRef;

        public OverbalanceEmptyProvider(OverbalanceMarketFragment singAccountFleaMarketFragment) {
            // Reads the fragment's recyclerView and listCallback at construction time, so the
            // superclass gets whatever those fields hold then.
            super(getRecycler(singAccountFleaMarketFragment), getListHelper(singAccountFleaMarketFragment));
            // This page key is also the message shown in the error view.
            setPageKey("暂无角色出售");
            this.fragmentRef = new SoftReference<>(singAccountFleaMarketFragment);
        }

        @Override
        public View createErrorView() {
            OverbalanceMarketFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                // Falls back to the default error view once the fragment reference has been
                // cleared.
                return super.createErrorView();
            }
            // Builds a type-1 state view, 400 dp tall, inside the fragment's RecyclerView.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(getRecyclerForEmpty(fragment))
                    .withHeight(AppUtils.dpToPx(400.0f))
                    .withMessage(getPageKey())
                    .build();
        }
    }

    public static AppFragmentOverbalanceMarketBinding getBinding(OverbalanceMarketFragment fragment) {
        return fragment.binding;
    }

    /**
     * Static accessors let the nested provider read fragment fields without an outer-instance
     * reference.
     */
    public static RecyclerView getRecycler(OverbalanceMarketFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener getListHelper(OverbalanceMarketFragment fragment) {
        return fragment.listCallback;
    }

    public static RecyclerView getRecyclerForEmpty(OverbalanceMarketFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public GoodsSearchList getPresenter(){
        return this.presenter;
    }

}
