/*
 * Keeps a container of home-screen card views in step with a list of HomeCard data. replaceCards
 * and updateCards rebuild the container through addCardViews, which creates each view with
 * CardTypeHelper and records the card's type in cardIds and its bean in cardData in the same
 * order. appendCards adds more cards after removing the trailing load-more row. updateCards
 * compares the new type sequence with cardIds, and when it matches it rebinds the existing views
 * instead of recreating them. replaceCards leaves updating set and only appendCards clears it, so
 * a replace is expected to be followed by an append before updateCards, the offset lookup or
 * scrolling will do any work again.
 */
package app.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.HomeLoadMoreView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewGroupUtils;
import app.home.card.CardTypeHelper;
import app.home.cardview.BaseCardView2;

/**
 * 首页卡片列表管理器
 * 
 * 封装首页多卡片的展示与局部视图更新逻辑
 */
public class CardListManager {

    /**
     * Card types in the order their views were mounted, kept parallel to cardData;
     * isCardListChanged compares new lists against it.
     */
    public List<Integer> cardIds = new ArrayList<>(); // 已挂载在列表上的卡片类型集合（用来判定卡片组合顺序是否变化）
    /**
     * Beans of the mounted cards, in mount order. On the rebind path this is replaced by a copy of
     * the new list, while cardIds is kept because the types already match.
     */
    public List<HomeCard> cardData = new ArrayList<>(); // 卡片数据模型源
    /**
     * Set while replaceCards or updateCards runs. Repeat calls return at once, and
     * getCardOffsetById and scrolling refuse work while it is set.
     */
    public boolean updating = false; // 挂载过程中的加锁布尔量
    /**
     * Only consulted by hasCachedData.
     */
    public boolean cacheEnabled = false; // 是否启用缓存的卡片数据
    /**
     * One-way flag set by release() and never reset here. Mounting, rebinding and the visibility
     * finders stop once it is set.
     */
    public boolean released = false; // 释放状态标识

    /**
     * Caching is off by default.
     */
    public CardListManager() {
        this(false);
    }

    public CardListManager(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * 批量重挂卡视图
     * 
     * @param context      容器上下文
     * @param cardList     卡片数据列表
     * @param container    承载父容器视图
     * @param simId        传给卡片视图的标识
     * @param sourcePage   传给卡片视图的来源页
     */
    public void replaceCards(final Context context, final List<HomeCard> cardList, final ViewGroup container, final String simId,
                              final String sourcePage) {
        // A second replace or update is dropped while one is in progress rather than queued.
        if (this.updating) {
            return;
        }
        this.updating = true;
        // The bookkeeping is cleared before the input checks. A null or empty list, or a null
        // container, therefore still empties cardIds and cardData, while the views already in the
        // container stay.
        if (cardIds == null) {
            this.cardIds = new ArrayList<Integer>();
        } else {
            this.cardIds.clear();
        }
        if (this.cardData == null) {
            this.cardData = new ArrayList<HomeCard>();
        } else {
            this.cardData.clear();
        }
        if (cardList == null || cardList.size() <= 0) {
            return;
        }
        if (container == null) {
            return;
        }
        // removeAllViews drops every child, including an old load-more row, so a fresh row can be
        // added once at the end.
        removeAllCards(container);
        addCardViews(context, cardList, container, simId, sourcePage);
        addLoadMoreView(context, container);
    }
    
    /**
     * 列表尾部添加列表加载更多视图
     */
    public static void addLoadMoreView(final Context context, final ViewGroup container) {
        if (context == null) {
            return;
        }
        if (container == null) {
            return;
        }
        // Any failure while creating or adding the row is swallowed; the row spans the container's
        // width and wraps its height.
        try {
            final HomeLoadMoreView homeLoadMoreView = new HomeLoadMoreView(context);
            container.addView(homeLoadMoreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (final Exception ex) {}
    }
    
    /**
     * 在列表尾部追加卡片
     * 
     * @param context      上下文
     * @param cardList     追加的卡片数据
     * @param container    承载父容器视图
     * @param simId        传给卡片视图的标识
     * @param sourcePage   传给卡片视图的来源页
     */
    public void appendCards(final Context context, final List<HomeCard> cardList, final ViewGroup container, final String simId,
                            final String sourcePage) {
        // The lists are recreated if null because addCardViews appends to them without checking.
        if (this.cardIds == null) {
            this.cardIds = new ArrayList<Integer>();
        }
        if (this.cardData == null) {
            this.cardData = new ArrayList<>();
        }
        // appendCards does not check updating, so it runs while the lock from replaceCards is
        // held, and it clears that lock on every exit path.
        if (cardList == null) {
            this.updating = false;
            return;
        }
        if (container == null) {
            this.updating = false;
            return;
        }
        // The footer is taken off first so new cards land after the existing ones rather than
        // after the footer. No new footer is added here.
        removeLoadMoreViews(container);
        addCardViews(context, cardList, container, simId, sourcePage);
        this.updating = false;
    }
    
    /**
     * 移除尾部的加载更多视图
     */
    public static void removeLoadMoreViews(final ViewGroup container) {
        if (container == null) {
            return;
        }
        // Exceptions from reading or removing children are swallowed.
        try {
            final int childCount = container.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                final View child = container.getChildAt(childCount - 1);
                if (child instanceof HomeLoadMoreView) {
                    container.removeView(child);
                }
            }
        } catch (final Exception ex) {}
    }
    
    /**
     * 增量/全量更新卡片
     * 
     * @param forceFullUpdate      是否跳过顺序比较直接全量重建
     */
    public void updateCards(final Context context, final List<HomeCard> cardList, final ViewGroup container, final String simId,
                                         final boolean forceFullUpdate, final String sourcePage) {
        if (this.updating) {
            return;
        }
        this.updating = true;
        // Bad input releases the lock before returning, so later updates can still run.
        if (cardList == null || cardList.size() <= 0) {
            this.updating = false;
            return;
        }
        if (container == null) {
            this.updating = false;
            return;
        }
        if (released) {
            return;
        }
        // Example: cardIds [1,2,3] and new types [1,2,3] with no force leads to a rebind only. New
        // types [1,3,2], or four cards, lead to a full rebuild. An empty cardIds always counts as
        // changed, so the first update builds the views.
        if (!isCardListChanged(this.cardIds, cardList) && !forceFullUpdate) {
            rebindCards(cardList, container);
            // A copy is stored, so later changes to the caller's list do not reach cardData.
            this.cardData = new ArrayList<HomeCard>(cardList);
        } else {
            // Both lists are cleared because addCardViews appends to them; the full rebuild path
            // adds no load-more row.
            if (this.cardIds == null) {
                this.cardIds = new ArrayList<Integer>();
            } else {
                this.cardIds.clear();
            }
            if (this.cardData == null) {
                this.cardData = new ArrayList<HomeCard>();
            } else {
                this.cardData.clear();
            }
            removeAllCards(container);
            addCardViews(context, cardList, container, simId, sourcePage);
        }
        this.updating = false;
    }
    
    /**
     * 主动挂接卡片
     * 
     * @param cardList        当前业务中堆叠卡片数据
     * @param container       容器实例
     * @param sourcePage      触发源
     */
    public final void addCardViews(final Context context, final List<HomeCard> cardList, final ViewGroup container, final String simId,
                                final String sourcePage) {
        if (cardList == null || cardList.size() <= 0) {
            return;
        }
        if (released) {
            return;
        }
        // released is checked again on each pass, so a release during the loop stops mounting the
        // remaining cards.
        for (int i = 0; i < cardList.size() && !released; ++i) {
            final HomeCard bean = cardList.get(i);
            // Null beans and beans for which no view is created are skipped and not recorded. For
            // example, with one null entry among four, cardIds gets three types, and the next
            // updateCards with that same list sees a size difference and rebuilds.
            if (bean != null) {
                final BaseCardView2 cardView = CardTypeHelper.createCardView(context, bean, simId, sourcePage);
                if (cardView != null) {
                    final View thisView = cardView.getThisView();
                    // The view is added to the container before setData binds the bean to it.
                    ViewGroupUtils.addView(container, thisView);
                    // The type is recorded in the same order as the views, which rebindCards and
                    // isCardListChanged rely on.
                    this.cardIds.add(bean.getType()); // 原样存留序列
                    this.cardData.add(bean); // 关联入池
                    cardView.setData(bean);
                }
            }
        }
    }

    /**
     * 标记为已释放，之后不再挂载或更新卡片
     */
    public void release() {
        // Afterwards addCardViews, rebindCards and the four visibility finders do nothing or
        // return empty. getCardOffsetById and the scroll methods do not check this flag.
        this.released = true;
    }
    
    /**
     * 查找容器中属于卡片实例但在用户视界有可见一隅的视图
     * 
     * @param scrollView 父控件容器用以截取视界高度范围
     * @return 当前可见视界卡集合
     */
    public List<BaseCardView> getVisibleCards(final ViewGroup container, final ViewGroup scrollView) {
        // Always returns a list, never null; it is empty when released, when the container is
        // null, or when no card matches.
        final List<BaseCardView> visibleCards = new ArrayList<>();
        if (released) {
            return visibleCards;
        }
        if (container == null) {
            return visibleCards;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return visibleCards;
        }
        // Only children that are BaseCardView instances count, so the load-more row is skipped. An
        // exception on one child is logged and the scan continues.
        for (int i = 0; i < childCount; ++i) {
            try {
                final View view = container.getChildAt(i);
                if (view instanceof BaseCardView && isPartiallyVisible(view, scrollView)) {
                    visibleCards.add((BaseCardView)view);
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        return visibleCards;
    }
    
    /**
     * 判断视图是否位于滚动容器的可见区域内
     * 
     * @param targetView   卡片
     * @param scrollView   父视图容器限定
     */
    public static boolean isPartiallyVisible(final View targetView, final ViewGroup scrollView) {
        if (targetView == null) {
            return false;
        }
        if (scrollView == null) {
            return false;
        }
        try {
            if (!isGlobalVisible(targetView)) {
                return false;
            }
            // The card's top and bottom are relative to its own parent and are compared with the
            // scroll view's scroll offset. The result is only meaningful when the container starts
            // at the top of the scrolled content.
            final int scrollY = scrollView.getScrollY();
            final int measuredHeight = scrollView.getBottom() - scrollView.getTop();
            // The view counts if it is taller than the viewport and its top is above the scroll
            // offset, or if it lies wholly inside the viewport. Example: viewport 1000 and scrollY
            // 500; a card from 600 to 1400 gives true. A card from 400 to 900 gives false even
            // though its lower half is on screen.
            return (targetView.getHeight() > measuredHeight && targetView.getTop() < scrollY) || (targetView.getTop() >= scrollY && targetView.getBottom() < scrollY + measuredHeight);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * 查找第一个位于滚动容器可见区域内的卡片
     */
    @Nullable
    public BaseCardView findFirstVisibleCard(final ViewGroup container, final ViewGroup scrollView) {
        if (released) {
            return null;
        }
        if (container == null) {
            return null;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        for (int i = 0; i < childCount; ++i) {
            try {
                final View view = container.getChildAt(i);
                if (view instanceof BaseCardView && isPartiallyVisible(view, scrollView)) {
                    return (BaseCardView)view;
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
    
    /**
     * 判断视图在屏幕上是否有可见部分
     */
    public static boolean isGlobalVisible(final View view) {
        if (view == null) {
            return false;
        }
        try {
            // getGlobalVisibleRect reports whether any part of the view survives clipping by its
            // ancestors and the window. The rect is only scratch space and its contents are not
            // used.
            final Rect rect = new Rect();
            view.getDrawingRect(rect);
            return view.getGlobalVisibleRect(rect);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * 查找第一个在屏幕上可见的卡片
     */
    @Nullable
    public BaseCardView findFirstGlobalVisibleCard(final ViewGroup container) {
        if (released) {
            return null;
        }
        if (container == null) {
            return null;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        // Children are scanned in order, so the first match is the topmost visible card. No scroll
        // view is needed, unlike findFirstVisibleCard.
        for (int i = 0; i < childCount; ++i) {
            try {
                final View view = container.getChildAt(i);
                if (view instanceof BaseCardView && isGlobalVisible(view)) {
                    return (BaseCardView)view;
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
    
    /**
     * 列出所有在屏幕上可见的卡片
     */
    @NonNull
    public List<BaseCardView> getGlobalVisibleCards(final ViewGroup container) {
        final List<BaseCardView> globalVisibleCards = new ArrayList<>();
        if (released) {
            return globalVisibleCards;
        }
        if (container == null) {
            return globalVisibleCards;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return globalVisibleCards;
        }
        // Same filter as findFirstGlobalVisibleCard but collects every match. The result is never
        // null.
        for (int i = 0; i < childCount; ++i) {
            try {
                final View view = container.getChildAt(i);
                if (view instanceof BaseCardView && isGlobalVisible(view)) {
                    globalVisibleCards.add((BaseCardView)view);
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        return globalVisibleCards;
    }
    
    /**
     * 查询指定类型卡片在容器中的Y坐标
     * 
     * @return Y坐标；更新中或容器为空时为 -1，未找到时为 0
     */
    public int getCardOffsetById(final ViewGroup container, final int targetType) {
        // Returns -1 while updating or when there are no children to search.
        if (updating) {
            return -1;
        }
        if (container == null) {
            return -1;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return -1;
        }
        // Only the first child whose bound data has the target type is used.
        for (int i = 0; i < childCount; ++i) {
            try {
                final View view = container.getChildAt(i);
                if (view instanceof BaseCardView) {
                    final BaseCardView cardView = (BaseCardView)view;
                    if (cardView != null) {
                        final HomeCard data = cardView.getData();
                        if (data != null && data.getType() == targetType) {
                            // getY is the view's top plus its translation within the container.
                            return (int) cardView.getY();
                        }
                    }
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
                // An exception ends the search, which then falls through to 0.
                break;
            }
        }
        // 0 is also the Y of a card at the very top, so a 0 result does not by itself mean the
        // card was not found.
        return 0;
    }
    
    /**
     * 滚动到指定类型的卡片
     * 
     * @param delayMs     延迟毫秒数，不大于 0 时立即滚动
     */
    public void scrollToCardByIdDelayed(final ViewGroup container, final ViewGroup scrollView, final int targetType, final long delayMs) {
        if (updating) {
            return;
        }
        if (container == null) {
            return;
        }
        if (scrollView == null) {
            return;
        }
        final int childCount = container.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; ++i) {
            View view;
            HomeCard data;
            try {
                view = container.getChildAt(i);
                if (view instanceof BaseCardView) {
                    final BaseCardView viewHolder = (BaseCardView)view;
                    if (viewHolder != null) {
                        data = viewHolder.getData();
                        if (data != null && data.getType() == targetType) {
                            // Even with no delay the scroll is posted rather than run here, so it
                            // happens on a later turn of the view's message queue. The card's Y is
                            // read only when the runnable runs, so it reflects the layout at that
                            // moment.
                            if (delayMs <= 0L) {
                                viewHolder.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollToCardNow(scrollView, viewHolder);
                                    }
                                });
                                // Only the first matching card is scrolled to; nothing is
                                // scheduled if no card matches or an exception occurs.
                                return;
                            }
                            viewHolder.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToCardDelayed(scrollView, viewHolder);
                                }
                            }, delayMs);
                            return;
                        }
                    }
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
                break;
            }
        }
    }
    
    /**
     * 立即滚动到卡片位置
     */
    public static void scrollToCardNow(final ViewGroup scrollView, final BaseCardView cardView) {
        // Does the same as scrollToCardDelayed; the two serve only as the immediate and the
        // delayed callback.
        scrollContainerToCard(scrollView, cardView);
    }
    
    /**
     * 延迟后滚动到卡片位置
     */
    public static void scrollToCardDelayed(final ViewGroup scrollView, final BaseCardView cardView) {
        scrollContainerToCard(scrollView, cardView);
    }
    
    /**
     * 将滚动容器滚动到卡片所在位置
     * 
     * @param scrollView   底板容器
     * @param cardView     追踪卡实例参考点
     */
    public static void scrollContainerToCard(final ViewGroup scrollView, final BaseCardView cardView) {
        if (cardView == null) {
            return;
        }
        if (scrollView == null) {
            return;
        }
        // The card's Y inside the container is used directly as the scroll target, which assumes
        // the container sits at the top of the scroll content. x is always pinned to 0.
        final int y = (int) cardView.getY();
        scrollView.scrollTo(0, y);
    }
    
    /**
     * 比较卡片类型顺序是否与上次挂载时不同
     * 
     * @param oldList     上次挂载的卡片类型
     * @param newList     新的卡片数据
     * @return 是否发生变化
     */
    public boolean isCardListChanged(final List<Integer> oldList, final List<HomeCard> newList) {
        // Nothing mounted yet counts as changed, which forces a full build.
        if (oldList == null || oldList.size() == 0) {
            return true;
        }
        // An empty new list counts as unchanged; updateCards filters it out before calling anyway.
        if (newList == null || newList.size() == 0) {
            return false;
        }
        if (newList.size() != oldList.size()) {
            return true;
        }

        for (int i = 0; i < oldList.size(); ++i) {
            try {
                final Integer oldValue = oldList.get(i);
                final HomeCard newValue = newList.get(i);
                // A null entry matches only a null recorded type; otherwise the types must be
                // equal at every index.
                if (newValue == null && oldValue != null) {
                    return true;
                }
                if (oldValue == null && newValue != null) {
                    return true;
                }
                if ((oldValue == null && newValue == null) || oldValue.intValue() == newValue.getType()) {
                    continue;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the comparison is treated as a change, which leads to a
                // full rebuild.
                return true;
            }
        }
        return false;
    }
    
    /**
     * 卡片顺序未变时，仅为已有视图重新绑定数据
     * 
     * @param newJsonList       覆盖的新式模型数据
     */
    public final void rebindCards(final List<HomeCard> newJsonList, final ViewGroup container) {
        if (released) {
            return;
        }
        if (newJsonList == null || newJsonList.size() <= 0) {
            return;
        }
        // cardIndex advances only for BaseCardView2 children, so non-card children such as the
        // load-more row do not use up a data entry. The n-th card view receives the n-th bean.
        int cardIndex = 0;
        for (int i = 0; i < container.getChildCount(); ++i) {
            try {
                if (released) {
                    return;
                }
                final View view = container.getChildAt(i);
                if (!(view instanceof BaseCardView2)) {
                    continue;
                }
                // The index is consumed before the bean is checked, so a skipped bean keeps later
                // beans aligned with their views.
                final HomeCard headerInfo = newJsonList.get(cardIndex++);
                if (headerInfo == null) {
                    continue;
                }
                if (!CardTypeHelper.isKnownCardType(headerInfo)) {
                    continue;
                }
                final BaseCardView2 baseCardView = (BaseCardView2)view;
                // A bean is bound only if its type still matches the type already shown in the
                // view; otherwise the view keeps its old data.
                if (!CardTypeHelper.matchesCardType(headerInfo, baseCardView.getData().getType())) {
                    continue;
                }
                baseCardView.setData(headerInfo);
            }
            catch (final Exception ex) {
                // An exception on one child is logged and the remaining children are still
                // processed.
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * 移除容器中的所有视图
     */
    public static void removeAllCards(final ViewGroup container) {
        if (container == null) {
            return;
        }
        if (container.getChildCount() <= 0) {
            return;
        }
        // This removes every child, not just cards, including the load-more row.
        container.removeAllViews();
    }
    
    /**
     * 立即滚动到指定类型的卡片
     */
    public void scrollToCardById(final ViewGroup container, final ViewGroup scrollView, final int targetType) {
        // A zero delay still posts the scroll rather than running it synchronously.
        this.scrollToCardByIdDelayed(container, scrollView, targetType, 0L);
    }
    
    public boolean hasCachedData() {
        // True only when caching is enabled and at least one card has been recorded.
        return this.cacheEnabled && this.cardData != null && this.cardData.size() != 0;
    }

    public List<HomeCard> getCardData() {
        // Returns the live field itself, not a copy, so callers share it with this manager.
        return this.cardData;
    }

    public boolean isUpdating() {
        return this.updating;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public void setCacheEnabled(final boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
