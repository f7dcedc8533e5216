/*
 * Shows a row of TopEntranceInfo entrances inside a horizontal scroll view, with a scroll
 * indicator synced to it. bindData passes the list to the row view, sets the indicator's
 * visibility from the item count, and routes item clicks to tracking. The first time the shared
 * flag is unset, bindData also schedules a scroll to the end and back. That once-only check uses
 * the static HomeTopEntranceView.isFlagged, so it is shared with every other reader of that flag
 * in the process.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.databinding.AppCardviewQuickLinkBinding;
import com.brivivia.android.ui.widget.container.HomeTopEntranceView;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;

import java.util.List;

public class QuickLinkCardView extends BaseCardView<List<TopEntranceInfo>> {
    public AppCardviewQuickLinkBinding binding;

    /**
     * Item count from the last bind that changed it; it stays 0 until the first non-empty bind.
     */
    public int lastSize = 0;

    public QuickLinkCardView(Context context) {
        super(context);
    }

    public QuickLinkCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickLinkCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(@NonNull Context context) {
        binding = AppCardviewQuickLinkBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    public RecyclerView getRecyclerView() {
        if (binding != null) {
            return binding.recyclerView;
        }
        return null;
    }

    @Override
    public void bindData(HomeCard<List<TopEntranceInfo>> item) {
        // A null card is ignored, leaving whatever was shown before.
        if (item == null)
            return;
        List<TopEntranceInfo> items = item.getCardData();
        if (items != null && items.size() > 0) {
            binding.recyclerView.setDatas(items);
            
            // 入口数量变化时显示指示器
            if (lastSize != items.size()) {
                // For example, a first bind of 8 items finds lastSize 0, shows the indicator and
                // stores 8, and since 8 > 5 the indicator stays. A bind of 4 items shows it and
                // then the next check hides it. A later bind with the same count above 5 leaves
                // visibility as it was.
                binding.scrollIndicator.setVisibility(View.VISIBLE);
                lastSize = items.size();
            }
            // 不超过5个元素时隐藏指示器
            if (null != items && items.size() <= 5) {
                binding.scrollIndicator.setVisibility(View.GONE);
            }
                        
            // 绑定ScrollView以同步滚动
            binding.scrollIndicator.setScrollView(binding.scrollView);

            // 仅首次：延时滚动到终点，再回到起点
        if (!HomeTopEntranceView.isFlagged) {
                // The end scroll fires after 3.5 s and the return to the start 0.5 s later. The
                // flag is set as soon as both are queued, so later binds on any instance skip
                // this.
                new Handler().postDelayed(this::scrollToEnd, 3500);
                new Handler().postDelayed(this::scrollToStart, 4000);

            HomeTopEntranceView.isFlagged = true;
            }

            // Listener and page source are set again on every non-empty bind.
            binding.recyclerView.setOnItemClickListener(this::handleItemClick);
            binding.recyclerView.setPageSource(getPageNamePath());
        } else {
            // With no items the indicator is hidden, but setDatas is not called, so the row keeps
            // its previous entries.
            binding.scrollIndicator.setVisibility(View.GONE);
        }
    }

    private void handleItemClick(int position, Object item) {
        super.trackItemClick(position, item);
    }

    @Override
    public boolean isDataEmpty(@Nullable HomeCard<List<TopEntranceInfo>> item) {
        // Empty means a null card, a null or empty list, or an exception from getCardData, which
        // is printed first.
        if (item == null)
            return true;

        try {
            List<TopEntranceInfo> items = item.getCardData();
            if (items != null && items.size() > 0) {
                return false;
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        return true;
    }

    @Override
    public void onVideoPause(boolean pause) {

    }

    @Override
    public void onScrollTextPause(boolean pause) {

    }

    @Override
    public boolean needTopMargin() {
        return true;
    }

    @Override
    public boolean needBottomMargin() {
        // This card takes a top margin but no bottom margin.
        return false;
    }

    // 滚动到起点
    private void scrollToStart() {
        if (binding.scrollView != null) {
            // Smoothly returns the scroll view to its left edge.
            binding.scrollView.smoothScrollTo(0, 0);
        }
    }

    // 滚动到终点
    private void scrollToEnd() {
        if (binding.scrollView != null && binding.recyclerView != null) {
            // The target is content width minus viewport width, e.g. a 1500px row in a 1080px
            // scroll view scrolls to x = 420, its right end.
            int scrollX = binding.recyclerView.getWidth() - binding.scrollView.getWidth();
            binding.scrollView.smoothScrollTo(scrollX, 0);
        }
    }
}
