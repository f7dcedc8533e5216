/*
 * Shows the user's VIP open records as a paged list. The base list activity combines three parts
 * built here: PagedRequest as presenter, VipOpenRecordAdapter for the rows, and
 * VipOpenRecordHeaderAdapter, which adds a header view above them.
 */
package com.brivivia.android.ui2.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.adapter.VipOpenRecordAdapter;
import com.brivivia.android.ui2.vip.bean.VipOpenRecord;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;

import app.list.ListStateViews;
import app.list.PagedRequest;

public class VipOpenRecordListActivity extends BaseListActivity<PagedRequest<VipOpenRecord>, VipOpenRecord> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("开通记录");
        // A failed color lookup or a missing view_line only prints a stack trace and does not stop
        // the page.
        try {
            refreshLayout.setBackgroundColor(getResources().getColor(R.color.ppx_view_bg_f9));
            findViewById(R.id.view_line).setBackgroundColor(getResources().getColor(R.color.ppx_view_line_app));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new VipOpenRecordHeaderAdapter(recyclerView, listCallback);
    }

    /**
     * Row taps do nothing.
     */
    @Override
    public void onItemClick2(int position, VipOpenRecord vipOpenRecord) {

    }

    @Nullable
    @Override
    public VipOpenRecordAdapter createAdapter() {
        return new VipOpenRecordAdapter();
    }

    @Override
    public PagedRequest createPresenter() {
        // Pages are parsed as VipOpenRecord; the numeric and boolean arguments go to PagedRequest
        // unchanged.
        return new PagedRequest<>(this, VipOpenRecord.class, 1604, true);
    }

    public static class VipOpenRecordHeaderAdapter extends ListStateViews<VipOpenRecord> {

        public VipOpenRecordHeaderAdapter(RecyclerView recyclerView, ListController.DataListener<VipOpenRecord> listener) {
            super(recyclerView, listener);
        }

        @Override
        public View createHeaderView() {
            // The header is inflated with no parent, so the layout root's own layout params are
            // not applied.
            return LayoutInflater.from(getContext()).inflate(R.layout.app_view_header_vip_open_record, null);
        }
    }
}
