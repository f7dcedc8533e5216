/*
 * Shows a paged list of goods records from a PagedRequest built with 12116, using
 * FleaMarketRecordListAdapter(1). FleaBuyRecordHelper inflates a header, stores it in the
 * activity's headerView and hides it. Load and refresh success show the header once a page comes
 * back with at least one item. Clicking an item does nothing.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListStateViews;
import app.list.PagedRequest;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.ui.adapter.FleaMarketRecordListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;

import java.lang.ref.SoftReference;

public class FleaBuyRecordListActivity extends BaseListActivity<PagedRequest<GoodsInfo>,GoodsInfo> {

    /**
     * Stays null until the helper's createHeaderView sets it; both success callbacks read it.
     */
    public View headerView; //头部视图

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("交易记录");
    }

    @Override
    public PagedRequest<GoodsInfo> createPresenter() {
        return new PagedRequest<GoodsInfo>(this, GoodsInfo.class, 12116, false);
    }

    @Override
    public void onItemClick2(int position, GoodsInfo data) {

    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        return new FleaMarketRecordListAdapter(1);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new FleaBuyRecordHelper(this);
    }

    public static RecyclerView getRecyclerView(FleaBuyRecordListActivity activity) {
        return activity.recyclerView;
    }

    public static ListController.DataListener<GoodsInfo> getListState(FleaBuyRecordListActivity activity) {
        return activity.listCallback;
    }

    public static View getHeaderView(FleaBuyRecordListActivity activity) {
        return activity.headerView;
    }

    public static View setHeaderView(FleaBuyRecordListActivity activity, View view) {
        activity.headerView = view;
        return view;
    }

    public static RecyclerView getHeaderParent(FleaBuyRecordListActivity activity) {
        return activity.recyclerView;
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> result, boolean isEmptyData) {
        super.onLoadSuccess(result, isEmptyData);
        // Example: a page with zero items, or a null list, leaves the header as it is; a page with
        // three items makes it visible. This path never hides the header again.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> result, boolean isEmptyData) {
        super.onRefreshSuccess(result, isEmptyData);
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            headerView.setVisibility(View.VISIBLE);
        }
    }


    public static class FleaBuyRecordHelper extends ListStateViews<GoodsInfo> {

        /**
         * A soft reference keeps the helper from holding the activity strongly; once it is
         * cleared, the base header is used instead.
         */
        public final SoftReference<FleaBuyRecordListActivity> activityRef;

        public FleaBuyRecordHelper(FleaBuyRecordListActivity context) {
            super(FleaBuyRecordListActivity.getRecyclerView(context), getListState(context));
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createHeaderView() {
            FleaBuyRecordListActivity context = activityRef.get();
            if (context == null) {
                return super.createHeaderView();
            }
            //头部
            setHeaderView(context, LayoutInflater.from(context)
                    .inflate(R.layout.app_view_header_flea_record, getHeaderParent(context), false));
            //默认隐藏
            FleaBuyRecordListActivity.getHeaderView(context).setVisibility(View.GONE);
            // Returns the same view that was just stored on the activity, so the header in the
            // list is the one the success callbacks later reveal.
            return FleaBuyRecordListActivity.getHeaderView(context);
        }
    }


}
