/*
 * Lists the user's gift packs through the shared paged-list base. createPresenter builds a
 * PagedRequest for GiftInfo with a fixed query type. createAdapter supplies a click handler that
 * copies a gift code to the clipboard.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.GiftListAdapter;

import app.list.PagedRequest;
import app.net.GiftRequest;
import app.util.ToastUtils;

/**
 * 我的礼包列表页
 */
public class MyGiftListActivity extends BaseListActivity<PagedRequest<GiftInfo>, GiftInfo> {

    @Override
    public void initView() {
        super.initView();
        showMessage("我的礼包");
    }

    @Override
    public PagedRequest<GiftInfo> createPresenter() {
        // 601 and true are passed through as given, and qtype is added as an extra request
        // parameter.
        PagedRequest<GiftInfo> request = new PagedRequest<>(this, GiftInfo.class, 601, true);
        request.putParam("qtype", GiftRequest.qType);
        return request;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GiftInfo, ?> createAdapter() {
        return new GiftListAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制礼包码
                GiftInfo item = (GiftInfo) v.getTag();
                // The item is read from the clicked view's tag. A missing tag, or any state other
                // than 2, does nothing.
                if (item != null && item.getState() == 2) {
                    SdkUtils.copyToClipboard(item.getGiftCode());
                    ToastUtils.showShortToast("已复制");
                }
            }
        });
    }

    @Override
    public void onItemClick2(int itemType, GiftInfo item) {

    }

    public void resetList() {

    }
}
