/*
 * Shows a paged FAQ list in its own layout, loaded by a PagedRequest that serves as the presenter
 * and rendered by FaqAdapter.
 */
package com.brivivia.sdk.ui.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.FaqAdapter;

import app.list.PagedRequest;
import app.net.FaqListRequest;

public class RebateFaqFragment extends BaseListFragment<PagedRequest<FaqInfo>, FaqInfo> {
    @Override
    public PagedRequest<FaqInfo> createPresenter() {
        // Every page request carries optype set to FaqListRequest.TYPE_DEFAULT alongside the fixed
        // constructor settings.
        PagedRequest<FaqInfo> request = new PagedRequest<>(this, FaqInfo.class, 806,true);
        request.putParam("optype", FaqListRequest.TYPE_DEFAULT);
        return request;
    }

    /**
     * Item taps are accepted but trigger no action here.
     */
    @Override
    public void onItemClick(int pos, FaqInfo data) {
    }

    /**
     * Does nothing until the view has created recyclerView, so it can be called before the list
     * exists.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public static Fragment newInstance() {
        return new RebateFaqFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rebate_faq;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<FaqInfo, ?> createAdapter() {
        return new FaqAdapter();
    }
}
