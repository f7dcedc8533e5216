/*
 * Shows a paged FAQ list whose presenter is a generic PagedRequest of FaqInfo items, shown by
 * SdkFaqAdapter; item clicks do nothing.
 */
package com.brivivia.sdk.ui.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkFaqAdapter;

import app.net.FaqListRequest;

import app.list.PagedRequest;

public class SdkRebateFaqFragment extends BaseListFragment<PagedRequest<FaqInfo>, FaqInfo> {

    /**
     * 滑动到顶部
     */
    public void scrollToTop(){
        // The null check lets callers invoke this at any time; nothing happens while there is no
        // list view.
        if(recyclerView != null){
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rebate_faq_fragment;
    }

    @Override
    public PagedRequest<FaqInfo> createPresenter() {
        // The request is bound to this fragment and parses items as FaqInfo. The optype parameter,
        // set to FaqListRequest.TYPE_DEFAULT, is stored on it before it is returned.
        PagedRequest<FaqInfo> pagedRequest = new PagedRequest<>(this, FaqInfo.class, 806, true);
        pagedRequest.putParam("optype", FaqListRequest.TYPE_DEFAULT);
        return pagedRequest;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<FaqInfo, ?> createAdapter() {
        return new SdkFaqAdapter();
    }

    @Override
    public void onItemClick(int position, FaqInfo info) {

    }


    /**
     * 创建Fragment
     */
    public static Fragment newInstance() {
        return new SdkRebateFaqFragment();
    }
}
