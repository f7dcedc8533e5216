/*
 * Shows VIP purchase options as a horizontally scrolling row whose adapter is created by
 * createAdapter and kept in the adapter field. The card style comes from the type field. Tapping
 * an option makes it the only selected item, redraws the row, centres it, posts
 * EVENT_CHANGE_VIP_ITEM on the EventBus and reports the tap. The selected flag lives on the item
 * objects in the adapter list, so getSelectItemInfo and scrollToSelectedItem see what onItemClick
 * last set. getCountDownFlag and hasNoAvailableGoods read each item's timeout to judge whether
 * anything is still on offer.
 */
package com.brivivia.android.ui2.vip.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.adapter.VipGoodsAdapter;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.exposure.VipStatReporter;

import app.log.Logger2;

import app.common.AppUtils;

import app.util.EventBus;

import java.util.List;

public class VipGoodsHView extends ItemCollectionView<VipGoodsItemInfo, VipGoodsAdapter.ViewHolder> {
    /**
     * Posted with no payload after each tap, so listeners must re-read the choice, for example
     * through getSelectItemInfo.
     */
    public static final String EVENT_CHANGE_VIP_ITEM = "BUS_CHANGE_VIP_ITEM";

    /**
     * Stays null until createAdapter runs, which is why setType checks it first.
     */
    public VipGoodsAdapter adapter;
    /**
     * Defaults to 1; getCountDownFlag returns false whenever this is 2.
     */
    public int type = 1;

    /**
     * Stores the style even before the adapter exists, but only pushes it into an adapter that has
     * already been created, then redraws the row.
     */
    public void setType(int type) {
        this.type = type;
        if (adapter != null) {
            adapter.setCardStyle(type);
        }
        notifyDataChanged();
    }

    public int getType() {
        return type;
    }

    public VipGoodsHView(Context context) {
        super(context);
    }

    public VipGoodsHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VipGoodsHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the created adapter in the field so the selection and timeout helpers below can read
     * its items.
     */
    @Override
    public BaseRecyclerAdapter<VipGoodsItemInfo, VipGoodsAdapter.ViewHolder> createAdapter() {
        adapter = new VipGoodsAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Lets up to five cards be prefetched when this horizontal row is nested in a vertical
        // list.
        layoutManager.setInitialPrefetchItemCount(5);
        return layoutManager;
    }
    /**
     * Ignores a null item. An item counts as selected only when its id equals the tapped item's
     * id, and every other non-null item is cleared.
     */
    @Override
    public void onItemClick(int position, VipGoodsItemInfo data) {
        if (data == null) {
            return;
        }
        List<VipGoodsItemInfo> dataList = adapter.getItems();
        boolean hit = false;
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                VipGoodsItemInfo itemInfo = dataList.get(i);
                if (itemInfo != null) {
                    if (itemInfo.getId() == data.getId()) {
                        itemInfo.setSelected(true);
                        hit = true;
                    } else {
                        itemInfo.setSelected(false);
                    }
                }
            }
            // If no id matched, the first item is selected so the row never ends up with nothing
            // chosen.
            if (!hit) {
                dataList.get(0).setSelected(true);
            }
        }
        // The redraw comes before the scroll and the event, so listeners that read the selection
        // see the updated flags.
        notifyDataChanged();
        scrollToItemCenter(position);
        EventBus.post(EVENT_CHANGE_VIP_ITEM);

        VipStatReporter.reportTabWithName(getPageSource(), "会员", data.getTitle());
    }

    /**
     * Rebinds every position, counting header rows too, with the "updateView" payload so the
     * adapter can refresh views in place without a full rebind; any exception is printed and
     * dropped.
     */
    public void refreshItems() {
        try {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount() + adapter.getHeaderCount(), "updateView");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when type is not 2 and every item's timeout minus the server time offset
     * is at most -1. For example, a timeout of 100 with an offset of 50 gives 50, which is above
     * -1, so the result is false.
     */
    public boolean getCountDownFlag() {
        if (type == 2) {
            return false;
        }

        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getTimeout() - VipGoodsAdapter.getServerTimeOffset() > -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when there is no adapter or no item, and false as soon as one item has a
     * timeout above 0. An exception while reading the items is printed and treated as having no
     * goods.
     */
    public boolean hasNoAvailableGoods() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0) {
            return true;
        }

        try {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i).getTimeout() > 0) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        return true;
    }

    /**
     * Places a 14dp transparent gap between cards.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDivider(LinearLayoutManager.HORIZONTAL, AppUtils.dpToPx(14), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    /**
     * Returns the first non-null item whose selected flag is set, or null when there is no
     * adapter, the list is empty, or nothing is selected.
     */
    @Nullable
    public VipGoodsItemInfo getSelectItemInfo() {
        try {
            if (adapter == null) {
                return null;
            }
            List<VipGoodsItemInfo> list = adapter.getItems();
            if (list == null || list.size() == 0) {
                return null;
            }
            for (int i = 0; i < list.size(); i++) {
                VipGoodsItemInfo itemInfo = list.get(i);
                if (itemInfo == null) {
                    continue;
                }
                if (itemInfo.isSelected()) {
                    return itemInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The offset is half of the row width minus the first child's width. With a 1080px row and
     * 300px cards it is 390px, which centres the card when all cards are the same width.
     */
    public final void scrollToItemCenter(int position) {
        try {
            // When no child is laid out yet, getChildAt(0) is null; the resulting exception is
            // caught and printed, and no scroll happens.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, (getWidth() - getChildAt(0).getWidth()) / 2);
            } else {
                scrollToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres the first selected item, or position 0 when nothing is selected.
     */
    public void scrollToSelectedItem() {
        try {
            List<VipGoodsItemInfo> list = adapter.getItems();
            int p = 0;
            for (int i = 0; i < list.size(); i++) {
                VipGoodsItemInfo itemInfo = list.get(i);
                if (itemInfo == null) {
                    continue;
                }
                if (itemInfo.isSelected()) {
                    p = i;
                    break;
                }
            }
            Logger2.logDebug("scrollToSelectPosition", "p = " + p);
            scrollToItemCenter(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
