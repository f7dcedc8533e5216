/*
 * Shows a paged list of frequently asked questions, loaded through a PagedRequest with request
 * code 806 and the all-types optype. A contact button in the layout opens the service center,
 * which in turn links back here through its online-service button. Tapping a question row triggers
 * no extra action.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import app.list.PagedRequest;
import app.net.FaqListRequest;
import app.overlay.JumpNavigator;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.FaqAdapter;

/**
 * 常见问题
 */
public class ServiceqFaqActivity extends BaseListActivity<PagedRequest<FaqInfo>, FaqInfo> {
    @Override
    public void initView() {
        super.initView();
        showMessage(getString(R.string.service_faq_title));
        // Wired after super.initView so the layout, including btn_contact_service, is already
        // inflated.
        setViewClick(R.id.btn_contact_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_faq;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<FaqInfo, ?> createAdapter() {
        return new FaqAdapter();
    }

    @Override
    public PagedRequest<FaqInfo> createPresenter() {
        // The optype asks for every FAQ category; the request code and true flag are passed to
        // PagedRequest as they are.
        PagedRequest<FaqInfo> presenter = new PagedRequest<>(this, FaqInfo.class, 806, true);
        presenter.putParam("optype", FaqListRequest.TYPE_ALL);
        return  presenter;
    }

    @Override
    public void onItemClick2(int position, final FaqInfo data) {
    }
}
