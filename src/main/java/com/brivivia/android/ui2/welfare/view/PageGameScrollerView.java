/*
 * Shows a horizontally scrolling grid of game entries, three rows tall, backed by a gift adapter,
 * and keeps an optional external indicator in step with it. Each constructor calls init, which
 * wires the layout manager, the adapter, the item width and start snapping. setDatas passes items
 * to the adapter and refreshes the indicator after a delay. A scroll listener moves the
 * indicator's current tab whenever scrolling settles. The indicator must be attached with
 * setHomeModuleIndicator before these updates can reach it; until then they are skipped.
 */
package com.brivivia.android.ui2.welfare.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterGift648Adapter;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.AppUtils;

import java.util.List;

public class PageGameScrollerView extends RecyclerView {

    public final WelfareCenterGift648Adapter adapter = new WelfareCenterGift648Adapter();

    public HomeModuleIndicator indicator;

    public GridLayoutManager layoutManager;

    public PageGameScrollerView(Context context) {
        super(context);
        init();
    }

    public PageGameScrollerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageGameScrollerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setNestedScrollingEnabled(false);
        // With HORIZONTAL orientation, a span count of 3 means three rows, and items fill column
        // by column from left to right.
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(HORIZONTAL);
        setLayoutManager(layoutManager);
        setAdapter(adapter);

        int screenWidth = AppUtils.getScreenSize()[0];
        final int hPadding = AppUtils.dpToPx(12f);
        // The adapter gets the screen width minus 12dp on each side; for example, 1080px at
        // density 3 gives 1080 - 72 = 1008.
        adapter.applyContainerWidth(screenWidth - hPadding * 2);

        // 使指定Item与父容器按起始对齐
        new com.brivivia.android.common.helper.StartSnapHelper().attachToRecyclerView(this);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == SCROLL_STATE_IDLE) {
                    // This reports an item position, not a page index. It returns
                    // RecyclerView.NO_POSITION (-1) when no item is fully visible, and that value
                    // is passed to the indicator unchanged.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (indicator != null) {
                        indicator.setCurrentTab(position);
                    }
                }
            }
        });
    }

    public void setDatas(List<AppInfo> list){
        adapter.setItems(list);
        // The count is read 200 ms later from a posted callback on this view's thread, not
        // immediately after setItems.
        postDelayed(() -> updateIndicator(), 200);
    }

    private void updateIndicator() {
        Adapter adapter = getAdapter();
        if (indicator == null || adapter == null) {
            return;
        }
        // The count is the number of items, so the indicator gets one entry per item; with zero
        // items it is hidden instead.
        int totalCount = getAdapter().getItemCount();
        if (totalCount > 0) {
            indicator.setVisibility(VISIBLE);
            indicator.setCount(totalCount);
        } else {
            indicator.setVisibility(GONE);
        }
    }

    public void setHomeModuleIndicator(HomeModuleIndicator indicator) {
        this.indicator = indicator;
    }

    public void setOnGiftClickListener(OnClickListener listener) {
        adapter.setOnGiftClickListener(listener);
    }
}
