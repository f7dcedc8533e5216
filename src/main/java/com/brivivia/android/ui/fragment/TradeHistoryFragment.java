/*
 * Shows the user's GoodsInfo trade records, loaded by GoodsListPresenter2 for a sortType taken
 * from the arguments. After each load or refresh, a Handler posts MSG_AUTO_REFRESH one second
 * later. The handler then redraws the list each second while any item has goods status 2, but only
 * within REFRESH_INTERVAL_MS of lastRefreshTime, which restarts each time the page becomes
 * visible. showLoading opens a progress dialog, and the trade-state callbacks close it before they
 * remove a row or refresh the list. Every onResume also refreshes the list.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.TradeHistoryListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.list.ListStateViews;

import app.presenter2.GoodsListPresenter2;

/**
 * 交易记录
 */
public class TradeHistoryFragment extends BaseListFragment<GoodsListPresenter2, GoodsInfo>
    implements GoodsListPresenter2.GoodsListView {

    /**
     * Sort type values. The fragment never checks sortType against them; it passes whatever int it
     * receives straight to the presenter.
     */
    public static final int SORT_TYPE_0 = 0;
    public static final int SORT_TYPE_1 = 1;
    public static final int SORT_TYPE_2 = 2;
    public static final int SORT_TYPE_3 = 3;

    // 排序类型
    public int sortType;

    public static TradeHistoryFragment newInstance(int sortType, String pageSource, String filterStr) {
        TradeHistoryFragment fragment = new TradeHistoryFragment();
        // newArguments returns the Bundle holding the page source and filter. sortType is added to
        // it before it is set back as the arguments.
        Bundle bundle = fragment.newArguments(pageSource, filterStr);
        bundle.putInt("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 0, and missing arguments leave the field at its default of 0.
            // createPresenter reads sortType, so it gets whatever value has been set here by then.
            sortType = args.getInt("sortType", 0);
        }
    }


    public TradeHistoryListAdapter historyAdapter;
    public long                    lastRefreshTime;
    /**
     * 10 × 60 × 1000 = 600,000 ms.
     */
    public static final long       REFRESH_INTERVAL_MS = 10 * 60 * 1000;    // 10分钟
    public static final int        MSG_AUTO_REFRESH    = 12300;

    /**
     * Built as a field initializer with no Looper argument, so it uses the looper of the thread
     * that constructs the fragment.
     */
    public Handler refreshHandler = new Handler(new Handler.Callback() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_AUTO_REFRESH) {
                // The tick is dropped when there is no adapter, when the fragment is no longer
                // alive, or when the list is empty. A dropped tick does not reschedule itself.
                if (historyAdapter == null) return false;
                if(!SdkUtils.isFragmentAlive(TradeHistoryFragment.this)) return false;
                if (historyAdapter.getItems() == null || historyAdapter.getItems().size() == 0 ) return false;
                // Example: page shown at time T. A tick at T+599 s still redraws, while a tick at
                // T+601 s fails this test, so the chain stops until the next load or refresh. A
                // lastRefreshTime of 0 (never shown) also stops it.
                if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime <= REFRESH_INTERVAL_MS) {
                    historyAdapter.notifyDataSetChanged();
                    boolean needCycle = false;
                    // The loop keeps ticking once a second as long as at least one item has goods
                    // status 2, and stops as soon as none do.
                    for (GoodsInfo goodsInfo : historyAdapter.getItems()) {
                        if (goodsInfo.getGoodsStatus() == 2) {
                            needCycle = true;
                            break;
                        }
                    }
                    if (needCycle) {
                        refreshHandler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, 1000);
                    }
                }
            }
            return false;
        }
    });

    @Override
    public void dispatchVisible(boolean viewCreated, boolean isVisibleToUser) {
        super.dispatchVisible(viewCreated, isVisibleToUser);
        // Restarts the ten-minute window for the once-a-second redraws.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> resultList, boolean hasMore) {
        super.onLoadSuccess(resultList, hasMore);
        // Clearing any pending tick first keeps exactly one chain running. Without it, each load
        // would start another chain and the redraws would multiply.
        refreshHandler.removeMessages(MSG_AUTO_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, 1000);
    }

    @Override
    public void onTradeStateChanged(String id, int code) {
        ProgressDialogManager.getInstance().dismissLarge();
        // Code -2 removes the row locally by id and shows a "deleted" toast. Any other code
        // reloads the whole list and shows a "revoked" toast. Both paths first close the dialog
        // opened by showLoading.
        if (code == -2) {
            adapter.removeItemByKeyAndNotify(id);
            showToast4("该交易记录已删除");
        } else {
            presenter.refresh();
            showToast4("撤销成功");
        }
    }

    @Override
    public void onTradeStateFailed() {
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onGoodsDeleted(String id) {
        // Only the local row is removed; the list is not reloaded.
        adapter.removeItemByKeyAndNotify(id);
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> resultList, boolean hasMore) {
        super.onRefreshSuccess(resultList, hasMore);
        refreshHandler.removeMessages(MSG_AUTO_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, 1000);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        ListStateViews<GoodsInfo> stateViews =
            new ListStateViews<>(recyclerView, listCallback);
        // Text shown when the list is empty.
        stateViews.setListKey("你没有相关的交易记录");
        return stateViews;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        // The adapter receives the current presenter field, so it is given whatever
        // createPresenter has produced by this point.
        historyAdapter = new TradeHistoryListAdapter(presenter);
        return historyAdapter;
    }

    @Override
    public GoodsListPresenter2 createPresenter() {
        return new GoodsListPresenter2(this, sortType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a detail page shows current data.
        presenter.refresh();
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
        // Items missing either the goods id or the app id are ignored, even though only the goods
        // id is used to navigate.
        if (data == null || TextUtils.isEmpty(data.getGoodsId())
            || TextUtils.isEmpty(data.getAppId())) {
            return;
        }
        ActivityNavigator.openGoodsDetail(data.getGoodsId(), getFullPageSource());
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在操作中...");
    }

}
