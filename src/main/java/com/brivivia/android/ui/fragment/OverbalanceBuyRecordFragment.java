/*
 * Lists goods purchase records of a given type through a PagedRequest. Its header view stays
 * hidden until a load or refresh returns at least one record. After each non-empty result,
 * refreshHandler redraws the list once a second while the list is non-empty, the fragment is
 * alive, some record has goods status 2, and no more than ten minutes have passed since the
 * fragment last became visible. The type argument picks the adapter's mode and, together with
 * AppConfig.isOriginalRecycle, the request id. RecordHeaderProvider inflates the header and stores
 * it in headerView through static accessors.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.ui.adapter.FleaMarketRecordListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.list.ListStateViews;
import app.list.PagedRequest;

import java.lang.ref.SoftReference;

public class OverbalanceBuyRecordFragment extends BaseListFragment<PagedRequest<GoodsInfo>, GoodsInfo> {

    public FleaMarketRecordListAdapter recordAdapter;
    public View headerView;
    public int type;
    public final static int MSG_REFRESH = 12300;
    /**
     * 1000 * 60 * 10 = 600,000 ms, or ten minutes, measured from lastLoadTime.
     */
    public final static long EXPIRE_MS = 1000 * 60 * 10;
    /**
     * This is set when the fragment becomes visible, not when data loads. While it is 0, the
     * refresh loop stops at its first check.
     */
    public long lastLoadTime;


    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment. Every
     * branch returns false.
     */
    public Handler refreshHandler = new Handler(new Handler.Callback() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_REFRESH) {
                if (recordAdapter == null) {
                    return false;
                }
                if (!SdkUtils.isFragmentAlive(OverbalanceBuyRecordFragment.this)) {
                    return false;
                }
                // Example: if lastLoadTime was 700,000 ms ago, 700,000 > 600,000, so the tick
                // stops without redrawing and schedules nothing.
                if (recordAdapter.getItems() == null || recordAdapter.getItems().size() == 0
                        || lastLoadTime <= 0
                        || (System.currentTimeMillis() - lastLoadTime > EXPIRE_MS)) {
                    return false;
                }
                // The redraw happens before the status scan, so the final tick still redraws once
                // even when no record has status 2 any more.
                recordAdapter.notifyDataSetChanged();
                // Keep refreshing every second while any item still has status 2
                for (GoodsInfo goodsInfo : recordAdapter.getItems()) {
                    if (goodsInfo.getGoodsStatus() == 2) {
                        // The loop returns after the first match, so each tick schedules at most
                        // one follow-up message.
                        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
    });

    public static OverbalanceBuyRecordFragment newInstance(int type) {
        OverbalanceBuyRecordFragment fragment = new OverbalanceBuyRecordFragment();
        Bundle bundle = new Bundle();
        // initArguments reads this key with a default of 0, and leaves type at 0 when there are no
        // arguments at all.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        // The adapter's mode depends on type, so initArguments must already have run for a
        // non-zero type to take effect.
        recordAdapter = new FleaMarketRecordListAdapter(type);
        return recordAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecordHeaderProvider(this);
    }

    @Override
    public PagedRequest<GoodsInfo> createPresenter() {
        // Example: isOriginalRecycle 1 with type 0 uses request 19104. Type 1, or any
        // isOriginalRecycle other than 1, uses 12116.
        if (AppConfig.isOriginalRecycle == 1 && type == 0) {
            return new PagedRequest<>(this, GoodsInfo.class, 19104, false);
        }
        return new PagedRequest<>(this, GoodsInfo.class, 12116, false);
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
    }

    /**
     * Supplies the record list header view, hidden until data arrives.
     */
    public static class RecordHeaderProvider extends ListStateViews<GoodsInfo> {

        /**
         * The reference may be cleared if the fragment is collected. createHeaderView then falls
         * back to the base header instead of touching the fragment.
         */
        public final SoftReference<OverbalanceBuyRecordFragment> fragmentRef;

        public RecordHeaderProvider(OverbalanceBuyRecordFragment fragment) {
            // The list view and data listener are read from the fragment now, so they are whatever
            // recyclerView and listCallback hold when createDecorator runs.
            super(getListView(fragment), getPresenter(fragment));
            this.fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            OverbalanceBuyRecordFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createHeaderView();
            }

            if (fragment.getActivity() == null) {
                return super.createHeaderView();
            }

            // The header is inflated with the RecyclerView as parent for its layout params but not
            // attached. It is then stored in the fragment's headerView and hidden, so the load
            // callbacks can reveal it.
            setHeaderView(fragment, LayoutInflater.from(fragment.getActivity()).inflate(R.layout.app_view_header_flea_record, getHeaderParent(fragment), false));
            OverbalanceBuyRecordFragment.getHeaderView(fragment).setVisibility(View.GONE);
            return OverbalanceBuyRecordFragment.getHeaderView(fragment);
        }
    }

    /**
     * These static accessors let RecordHeaderProvider read and write the fragment's fields;
     * getListView and getHeaderParent both return recyclerView.
     */
    public static RecyclerView getListView(OverbalanceBuyRecordFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener getPresenter(OverbalanceBuyRecordFragment fragment) {
        return fragment.listCallback;
    }

    public static View getHeaderView(OverbalanceBuyRecordFragment fragment) {
        return fragment.headerView;
    }

    public static View setHeaderView(OverbalanceBuyRecordFragment fragment, View view) {
        return fragment.headerView = view;
    }

    public static RecyclerView getHeaderParent(OverbalanceBuyRecordFragment fragment) {
        return fragment.recyclerView;
    }

    public static FleaMarketRecordListAdapter getAdapter(OverbalanceBuyRecordFragment fragment) {
        return fragment.recordAdapter;
    }

    public static long getLastLoadTime(OverbalanceBuyRecordFragment fragment) {
        return fragment.lastLoadTime;
    }

    @Override
    public void dispatchVisible(boolean firstTimeVisible, boolean lazyLoad) {
        super.dispatchVisible(firstTimeVisible, lazyLoad);
        // Each time the fragment becomes visible, the ten-minute window restarts. A loop that has
        // already stopped resumes only after the next non-empty load or refresh.
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> data, boolean append) {
        super.onLoadSuccess(data, append);
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            // Pending ticks are removed first, so repeated loads leave a single one-second loop
            // instead of several running in parallel.
            refreshHandler.removeMessages(MSG_REFRESH);
            refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> data, boolean append) {
        super.onRefreshSuccess(data, append);
        // This mirrors onLoadSuccess: a non-empty refresh reveals the header and restarts the
        // single refresh loop.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            refreshHandler.removeMessages(MSG_REFRESH);
            refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
        }
    }
}
