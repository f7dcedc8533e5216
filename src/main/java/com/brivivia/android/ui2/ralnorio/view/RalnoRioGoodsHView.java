/*
 * Shows the card packages as a horizontal row of items and keeps exactly one of them marked as
 * selected. A tap goes to onItemSelected, which marks the tapped item by matching id, or else the
 * first item, then refreshes the list and posts one of two bus events picked by type. Other
 * components read the current choice through getSelectItemInfo. The type is handed to the adapter
 * when createAdapter builds it, and setType passes later changes to an adapter that already
 * exists.
 */
package com.brivivia.android.ui2.ralnorio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.ralnorio.adapter.RalnoRioGoodsAdapter;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.common.AppUtils;

import java.util.List;

import app.util.EventBus;

/**
 * 二级水平 - 超号套餐
 * */
public class RalnoRioGoodsHView extends ItemCollectionView<RalnoRioItemInfo, RalnoRioGoodsAdapter.ViewHolder> {

    /**
     * Event posted when type is 0; any other type posts ACTION_HIGH_SUPER_CARD_ITEM.
     */
    public static final String ACTION_SUPER_CARD_ITEM = "BUS_CHANGE_SUPER_CARD_ITEM";
    public static final String ACTION_HIGH_SUPER_CARD_ITEM = "BUS_CHANGE_HIGH_SUPER_CARD_ITEM";
    /**
     * Stays null until createAdapter runs, which is why getSelectItemInfo and setType check it
     * first.
     */
    public RalnoRioGoodsAdapter adapter;
    public int type = 0;
    public boolean needSendBus = false;

    public RalnoRioGoodsHView(Context context) {
        super(context);
    }

    public RalnoRioGoodsHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RalnoRioGoodsHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<RalnoRioItemInfo, RalnoRioGoodsAdapter.ViewHolder> createAdapter() {
        // The adapter gets the type at the time it is built; a later setType reaches it through
        // setStyle.
        adapter = new RalnoRioGoodsAdapter(type);
        return adapter;
    }

    @Override
    public void onItemSelected(int position, RalnoRioItemInfo info) {
        if (info == null) {
            return;
        }

        //处理一下数据
        List<RalnoRioItemInfo> items = adapter.getItems();

        // The selection is kept in the item objects themselves: each non-null item with the tapped
        // id is marked and every other one is cleared.
        if (items != null && items.size() > 0) {

            boolean hasSelect = false;
            for (int i = 0; i < items.size(); i++) {
                RalnoRioItemInfo item = items.get(i);
                if (item != null) {
                    if (item.getId() == info.getId()) {
                        item.setSelected(true);
                        hasSelect = true;
                    } else {
                        item.setSelected(false);
                    }
                }
            }

            // If no item matches, the first one is marked. For ids 3, 5 and 7, tapping id 5
            // selects only 5, while an info with id 9 clears all three and then selects 3.
            if (!hasSelect) {
                items.get(0).setSelected(true);
            }
        }

        // Redraws the list so the new selection shows before listeners react to the event.
        notifyDataChanged();

        // type 0 posts the basic card event and every other value posts the high card event, so
        // listeners can tell the two rows apart.
        if (type == 0) {
            EventBus.post(ACTION_SUPER_CARD_ITEM);
        } else {
            EventBus.post(ACTION_HIGH_SUPER_CARD_ITEM);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Lets the layout manager prepare up to five items ahead of time when this row sits inside
        // another scrolling list.
        layoutManager.setInitialPrefetchItemCount(5);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // The divider is built from 12dp converted to pixels and the transparent colour resource.
        return new LinearDivider(0, AppUtils.dpToPx(12.0F), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    /**
     * Returns the first non-null item marked as selected, or null when the adapter has not been
     * built, the list is null or empty, nothing is selected, or the lookup throws.
     */
    @Nullable
    public RalnoRioItemInfo getSelectItemInfo() {
        try {
            if (adapter == null) {
                return null;
            }

            List<RalnoRioItemInfo> items = adapter.getItems();
            if (items == null || items.size() == 0) {
                return null;
            }

            for (int i = 0; i < items.size(); i++) {
                RalnoRioItemInfo info = items.get(i);
                if (info == null) {
                    continue;
                }

                if (info.isSelected()) {
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets the type that createAdapter will use and, if the adapter already exists, updates its
     * style at once.
     */
    public void setType(int type) {
        this.type = type;
        if (adapter != null) {
            adapter.setStyle(type);
        }
    }

    public int getType() {
        return type;
    }

    public boolean isNeedSendBus() {
        return needSendBus;
    }

    public void setNeedSendBus(boolean value) {
        this.needSendBus = value;
    }
}
