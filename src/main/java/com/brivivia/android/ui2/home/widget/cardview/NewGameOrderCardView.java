/*
 * Shows AppInfo entries as a horizontally swipeable stack of cards, with a progress bar marking
 * the card on top. initView builds the CardStackAdapter and CardStackLayoutManager on the inflated
 * binding, so createContentView must run first. bindData uses both without null checks, so
 * initView must run before it. Each card that appears moves the progress bar to its index. Except
 * for the first appearance after a bind, it also posts SWITCH_TYPE_EVENT on the EventBus with this
 * view. The list height comes from the header height minus 12dp and is computed once, into a
 * static field shared by every instance of this class.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EventBus;
import app.home.CardListManager;
import app.cardstack.CardStackListener;
import app.common.AppUtils;

import com.brivivia.android.databinding.AppCardviewNewGameOrderBinding;
import com.brivivia.android.ui2.home.adapter.CardStackAdapter;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;
import com.brivivia.android.ui2.home.widget.stackview.Direction;
import com.brivivia.android.ui2.home.widget.stackview.StackFrom;
import com.brivivia.android.ui2.home.widget.stackview.SwipeableMethod;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

public class NewGameOrderCardView extends BaseCardView<List<AppInfo>> {

    /**
     * Event key posted each time a card appears, from the second appearance after a bind onward.
     * The payload is the card view itself.
     */
    public static final String SWITCH_TYPE_EVENT = "BUS_NEW_GAME_ORDER_CARD_SWITCH_TYPE";

    // 静态缓存：列表高度仅计算一次（不依赖 Adapter 状态）
    // ⚠️ 要点：缓存一次即可避免重复布局；若后续屏幕/布局变化，可考虑失效策略
    public static int cachedHeight = 0;

    public AppCardviewNewGameOrderBinding binding;
    public CardStackLayoutManager layoutManager;
    public CardStackAdapter adapter;

    // ✅ 标记是否跳过下一次切换事件
    public boolean skipNextSwitch = true;

    public NewGameOrderCardView(Context context) {
        super(context);
    }

    public NewGameOrderCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGameOrderCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(@NonNull Context context) {
        binding = AppCardviewNewGameOrderBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public boolean canScrollChild(ViewGroup recycleview, ViewGroup adapterView) {
        // A child may scroll only when CardListManager.isPartiallyVisible holds for this card and
        // the given adapter view.
        return CardListManager.isPartiallyVisible(this, adapterView);
    }

    public RecyclerView getRecyclerView() {
        if (binding != null) {
            return binding.recyclerView;
        }
        return null;
    }

    @Override
    public void initView() {
        // The two setters below pass through the overridden getCardDataTitle and getPageSource.
        // Those already push the value into the adapter now that it is assigned, so the page name
        // and source are each set twice here.
        adapter = new CardStackAdapter(binding.recyclerView);
        adapter.setOnItemClickListener(this::handleItemClick);
        adapter.setPageName(getCardDataTitle());
        adapter.setPageSource(getPageSource());

        // 高度更新方案（结合 post 时机与静态缓存）
        // ⚠️ 要点：通过 post 在布局完成后获取高度，缓存后续复用
        scheduleHeightUpdate();

        layoutManager = new CardStackLayoutManager(getContext(), new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
            }

            @Override
            public void onCardSwiped(Direction direction) {
            }

            @Override
            public void onCardRewound() {
            }

            @Override
            public void onCardCanceled() {
            }

            @Override
            public void onCardAppeared(View view, int position) {
                if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
                    int count = adapter.getItems().size();
                    // The modulo keeps the index inside the bar's range of 0 to size-1, e.g. with
                    // 5 items position 7 gives index 2.
                    int index = position % count;
                    binding.progressBar.setProgress(index);
                }
                // ✅ 跳过首次切换事件
                if (skipNextSwitch) {
                    // bindData sets this flag back to true. After each bind, the first card to
                    // appear only updates the progress, and the event fires from the next
                    // appearance on.
                    skipNextSwitch = false;
                    return;
                }
                EventBus.post(SWITCH_TYPE_EVENT, NewGameOrderCardView.this);
            }

            @Override
            public void onCardDisappeared(View view, int position) {
            }
        });

        // Cards stack from the right with two visible, and swiping is horizontal and manual.
        // Horizontal scrolling starts enabled here, and bindData turns it off when fewer than two
        // items are bound.
        layoutManager.setStackFrom(StackFrom.Right);
        layoutManager.setVisibleCount(2);
        layoutManager.setTranslationInterval(12f);
        layoutManager.setScaleInterval(0.9f);
        layoutManager.setSwipeThreshold(0.1f);
        layoutManager.setMaxDegree(0.0f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(false);
        layoutManager.setSwipeableMethod(SwipeableMethod.Manual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With fixed size, item changes do not re-measure the list, whose height is set by
        // updateHeight instead. Nested scrolling is off, so drags are not passed to a nested
        // scroll parent.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * 安排高度更新任务（结合 post + 静态缓存）
     * ⚠️ 要点：post 确保在布局完成后获取高度，缓存后续直接复用
     */
    public final void scheduleHeightUpdate() {
        // Posting to the header defers the read until after layout, when getHeight can return a
        // non-zero value.
        binding.header.post(this::updateHeight);
    }

    /**
     * 更新高度
     * ⚠️ 要点：检查高度有效性，缓存仅首次生效，后续直接复用
     */
    private void updateHeight() {
        int headerHeight = binding.header.getHeight();
        // ⚠️ 要点：仅在头部高度有效（> 0）时计算缓存
        
        ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
        // Only the first positive header height fills the cache, e.g. a 300px header at 3x density
        // gives 300 - 36 = 264px. Later calls on any instance reuse that value. While the cache is
        // still 0, the list height is set to 0.
        if (cachedHeight <= 0 && headerHeight > 0) {
            cachedHeight = headerHeight - AppUtils.dpToPx(12f);
        }
        params.height = cachedHeight; // 直接使用缓存高度，避免重复计算
        binding.recyclerView.setLayoutParams(params);
    }

    private void handleItemClick(int position, Object item) {
        super.trackItemClick(position, item);
    }

    @Override
    public void bindData(HomeCard<List<AppInfo>> card) {
        // The card must be non-null. The skip flag is reset before anything else, so the first
        // appearance after this bind posts no event.
        List<AppInfo> items = card.getCardData();
        // ✅ 重置跳过标志
        skipNextSwitch = true;

        // With no items, the adapter keeps its old data and only the progress bar is hidden.
        if (items != null && items.size() > 0) {
            // 清除旧数据，并设置新数据
            adapter.clearItems();
            adapter.appendItems(card.getCardData());
            adapter.setBtnText(card.getButtonLabel());
            adapter.notifyDataSetChanged(); // 通知数据变动
                
            if (items.size() < 2) {
                // A single item cannot be swiped and needs no indicator. INVISIBLE keeps the bar's
                // space in the layout.
                layoutManager.setCanScrollHorizontal(false); // 禁用滑动
                binding.progressBar.setVisibility(View.INVISIBLE);
            } else {
                layoutManager.setCanScrollHorizontal(true); // 启用滑动
                // The bar's maximum is size-1, e.g. 5 items give progress 0 to 4, matching the
                // modulo index from onCardAppeared.
                binding.progressBar.setVisibility(View.VISIBLE);
                // 设置滑动指示器最大值
                binding.progressBar.setMax(items.size() - 1);
                // 延时将进度先设为 1 再归零
                binding.progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting 1 and then 0 makes the final 0 a real change even when the bar
                        // already reads 0. This leaves the indicator on the first card 200 ms
                        // after binding.
                        binding.progressBar.setProgress(1);
                        binding.progressBar.setProgress(0);
                    }
                }, 200);
            }
        } else {
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isDataEmpty(@Nullable HomeCard<List<AppInfo>> item) {
        // Empty means a null card, a null or empty list, or an exception from getCardData, which
        // is printed and then treated as empty.
        if (item == null)
            return true;

        try {
            List<AppInfo> items = item.getCardData();
            if (items != null && items.size() > 0) {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return true;
    }

    @Override
    public void onVideoPause(boolean pause) {
        // true calls pauseVideo and false calls releaseVideo. The adapter is used without a null
        // check, so initView must have run.
        if (pause) {
            adapter.pauseVideo();
        } else {
            adapter.releaseVideo();
        }
    }

    @Override
    public void onScrollTextPause(boolean pause) {
        // Before initView has run, adapter is null and this does nothing.
        if (null != adapter) {
            if (pause) {
                adapter.stopAllScroll();
            } else {
                adapter.startAllScroll();
            }
        }
    }


    @Override
    @Nullable
    public String getCardDataTitle() {
        // Besides returning the base title, this refreshes the adapter's page name every time the
        // title is read. Before initView it only returns the title.
        String title = super.getCardDataTitle();
        if (adapter != null) {
            adapter.setPageName(title);
        }
        return title;
    }

    @Override
    public String getPageSource() {
        // Like getCardDataTitle, each read also pushes the page source into the adapter once the
        // adapter exists.
        String pageSource = super.getPageSource();
        if (adapter != null) {
            adapter.setPageSource(pageSource);
        }
        return pageSource;
    }

    @Override
    public boolean needTopMargin() {
        return true;
    }

    @Override
    public boolean needBottomMargin() {
        return true;
    }
}
