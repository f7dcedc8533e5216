/*
 * Reuses the common app search list, with the action button hidden and the action text empty.
 */
package com.brivivia.android.ui2.vip.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui.adapter.CommonAppSearchAdapter;

/**
 * UI2-会员相关-【会员专区 - 搜索结果】
 */
public class VipAppSearchAdapter extends CommonAppSearchAdapter {
    public VipAppSearchAdapter(boolean isMine, RecyclerView recyclerView) {
        super(isMine, recyclerView);
    }

    public VipAppSearchAdapter(boolean isMine, RecyclerView recyclerView, CommonAppSearchAdapter.OnAppClickListener appClickListener) {
        super(isMine, recyclerView, appClickListener);
    }

    @Override
    public boolean showActionButton() {
        // Returning false hides each row's action button.
        return false;
    }

    @Override
    public String getActionText() {
        return "";
    }
}
