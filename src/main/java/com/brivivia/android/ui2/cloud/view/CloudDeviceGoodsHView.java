/*
 * A horizontal, single-selection strip of goods items built on ItemCollectionView. The adapter is
 * created in createAdapter and kept in a field, so the click handler and the selection reader work
 * on the same item list. Selection is stored as a flag on each item object. onItemClick rewrites
 * those flags by id, refreshes the view, and then forwards the click. getSelectItemInfo later
 * reads back the first flagged item.
 */
package com.brivivia.android.ui2.cloud.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.cloud.adapter.CloudDeviceGoodsAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.common.AppUtils;

import java.util.List;

/**
 * 商品选择
 */
public class CloudDeviceGoodsHView extends ItemCollectionView<CloudDeviceGoodsItemInfo, CloudDeviceGoodsAdapter.ViewHolder> {
    /**
     * Assigned in createAdapter; both onItemClick and getSelectItemInfo read the item list through
     * it.
     */
    public CloudDeviceGoodsAdapter adapter;
    /**
     * Optional outside listener, called after the selection flags have been updated and the view
     * refreshed.
     */
    public BaseRecyclerAdapter.OnItemClickListener<CloudDeviceGoodsItemInfo> itemClickListener;

    public CloudDeviceGoodsHView(Context context) {
        super(context);
    }

    public CloudDeviceGoodsHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudDeviceGoodsHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<CloudDeviceGoodsItemInfo, CloudDeviceGoodsAdapter.ViewHolder> createAdapter() {
        // The reference is kept so the selection logic can reach the same item list the adapter
        // renders.
        adapter = new CloudDeviceGoodsAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // Prefetches five items during the initial layout, which LinearLayoutManager applies when
        // this list is nested inside another scrolling RecyclerView.
        manager.setInitialPrefetchItemCount(5);
        return manager;
    }

    @Override
    public void onItemClick(int position, CloudDeviceGoodsItemInfo itemInfo) {
        if (itemInfo == null) {
            return;
        }
        // Items are matched by getId() rather than by reference, so a different object with the
        // same id still counts. Example: ids 1, 2, 3 and a click on id 2 leaves only item 2
        // selected.
        List<CloudDeviceGoodsItemInfo> datas = adapter.getItems();
        if (datas != null && datas.size() > 0) {
            boolean isSelected = false;
            for (int i = 0; i < datas.size(); i++) {
                CloudDeviceGoodsItemInfo goodsItemInfo = datas.get(i);
                if (goodsItemInfo != null) {
                    if (goodsItemInfo.getId() == itemInfo.getId()) {
                        goodsItemInfo.setSelected(true);
                        isSelected = true;
                    } else {
                        goodsItemInfo.setSelected(false);
                    }
                }
            }
            // Fall back to the first item when the clicked one is not in the list
            if (!isSelected) {
                // Example: a click on id 9 with items 1, 2, 3 clears all three flags, then selects
                // item 1.
                datas.get(0).setSelected(true);
            }
        }
        // The refresh runs even when the list is empty. The listener receives the clicked item and
        // position, not the fallback item chosen above.
        notifyDataChanged();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, itemInfo);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // A zero-width transparent divider, so items sit with no gap between them.
        return new LinearDivider(LinearLayoutManager.HORIZONTAL, AppUtils.dpToPx(0.0F), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Nullable
    public CloudDeviceGoodsItemInfo getSelectItemInfo() {
        // Returns the first item whose flag is set. It returns null when the adapter is not yet
        // created, the list is empty, or no item is flagged; any exception is printed and also
        // gives null.
        try {
            if (adapter == null) {
                return null;
            }
            List<CloudDeviceGoodsItemInfo> datas = adapter.getItems();
            if (datas == null || datas.size() ==0) {
                return null;
            }

            for (int i = 0; i < datas.size(); i++) {
                CloudDeviceGoodsItemInfo goodsItemInfo = datas.get(i);
                if (goodsItemInfo != null && goodsItemInfo.isSelected()) {
                    return goodsItemInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<CloudDeviceGoodsItemInfo> listener) {
        // Replaces any earlier listener; passing null stops clicks from being forwarded.
        this.itemClickListener = listener;
    }

}
