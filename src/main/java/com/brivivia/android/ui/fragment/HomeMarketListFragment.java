/*
 * Shows the trading market's goods as a paged list whose loading is handled by
 * SearchSaleAppPresenter through the base list fragment. Load, refresh and category results are
 * passed to a parent HomeMarketFragment, but only while this fragment is alive and that parent is
 * actually attached. EmptyStateProvider picks the empty-list message from the presenter's keyword
 * and sort key.
 */
package com.brivivia.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MarketListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import app.presenter2.SearchSaleAppPresenter;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 首页交易市场的商品列表
 */
public class HomeMarketListFragment extends BaseListFragment<SearchSaleAppPresenter, GoodsInfo> implements SearchSaleAppPresenter.View2 {


    /**
     * The arguments are set on the new instance before it is attached, so they are in place when
     * the base class reads them.
     */
    public static HomeMarketListFragment newInstance() {
        HomeMarketListFragment fragment = new HomeMarketListFragment();
        fragment.newArguments( "交易市场", null );
        return fragment;
    }

    @Override
    public void onItemClick(int position, GoodsInfo itemValue) {
        // Items with no goods id or no app id are ignored, because opening the detail page needs
        // the goods id and the analytics event sends the app id.
        if (itemValue == null || TextUtils.isEmpty(itemValue.getGoodsId()) || TextUtils.isEmpty(itemValue.getAppId())) {
            return;
        }
        ActivityNavigator.openGoodsDetail(itemValue.getGoodsId(), getFullPageSource());
        // Appending "" turns the app id into a string; the event is sent after the detail page is
        // opened.
        AnalyticsEvents.trackEventWithData("ACTION_CLICK_MARKET_TRADE_ITEM", itemValue.getAltId(), itemValue.getAppId() + "");

    }

    @Override
    public void onRefreshFailed() {
        // The base class handles the failure first; then the parent's refresh indicator is
        // stopped. If there is no such parent, only the base handling runs.
        super.onRefreshFailed();
        if (SdkUtils.isAlive(this)) {
            if (getParentFragment() instanceof HomeMarketFragment) {
                HomeMarketFragment f = (HomeMarketFragment) getParentFragment();
                f.stopRefresh();
            }
        }
    }

    /**
     * Does nothing before the view is created, when recyclerView is still null.
     */
    public void scrollListToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onClassListLoaded(List<ClassInfo> classInfo) {
        if (SdkUtils.isAlive(this)) {
            if (getParentFragment() instanceof HomeMarketFragment) {
                HomeMarketFragment f = (HomeMarketFragment) getParentFragment();
                // 分类列表交给父容器处理
                f.setClassList(classInfo);
            }
        }
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> result, boolean isRefresh) {
        super.onLoadSuccess(result, isRefresh);
        if (SdkUtils.isAlive(this)) {
            if (getParentFragment() instanceof HomeMarketFragment) {
                HomeMarketFragment f = (HomeMarketFragment) getParentFragment();
                // The parent's sort state is refreshed after each page has been applied by the
                // base class.
                f.updateSortState();

            }
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> result, boolean isRequestSucc) {
        super.onRefreshSuccess(result, isRequestSucc);
        if (SdkUtils.isAlive(this)) {
            if (getParentFragment() instanceof HomeMarketFragment) {
                HomeMarketFragment f = (HomeMarketFragment) getParentFragment();
                f.updateSortState();
            }
        }
    }

    @Override
    public SearchSaleAppPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SearchSaleAppPresenter createPresenter() {
        // The fragment passes itself as the presenter's View2, so the presenter's results come
        // back through the callbacks above.
        return new SearchSaleAppPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        return new MarketListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The provider's constructor reads recyclerView, listCallback and presenter, so these must
        // already be set when this is called.
        return new EmptyStateProvider( this );
    }

    public RecyclerView findRecyclerView() {
        if( this.recyclerView != null ){
            return this.recyclerView;
        }
        return null;
    }

    public static class EmptyStateProvider extends ListStateViews<GoodsInfo> {
        /**
         * A soft reference, so the fragment can still be reclaimed; createEmptyView checks for
         * that case.
         */
        public final SoftReference<HomeMarketListFragment> fragmentRef;

        public EmptyStateProvider(HomeMarketListFragment f) {
            super( f.recyclerView, f.listCallback );
            String keyWord = f.presenter.getKeyword();
            String sortKey = f.presenter.getSortKey();
            // 关键字为空或为 "0" 时视为未指定游戏
            if (!TextUtils.isEmpty( keyWord ) && !"0".equals( keyWord ) || !TextUtils.isEmpty( sortKey )) {
                if (TextUtils.isEmpty( sortKey )) {
                    setPageKey( "该游戏暂无角色出售，请浏览其他游戏" );
                } else {
                    setPageKey( "该类型游戏暂无角色出售，请选择其他类型" );
                }
            } else {
                setPageKey( "暂无角色出售" );
            }
            this.fragmentRef = new SoftReference<>( f );
        }

        @Override
        public View createEmptyView() {
            HomeMarketListFragment f = fragmentRef.get();
            // If the fragment has been reclaimed, the base empty view is used instead.
            if( f == null ){
                return super.createEmptyView();
            }
            // The custom empty view is 400dp tall, is attached to the fragment's list and shows
            // the message chosen in the constructor.
            return StateViewHelper.StateViewBuilder.ofType( 1 )
                    .withParent( f.recyclerView )
                    .withHeight( AppUtils.dpToPx( 400.0F ) )
                    .withMessage( getPageKey() )
                    .build();
        }
    }
}
