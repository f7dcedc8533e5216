/*
 * Keeps a public, mutable list of items of type M behind a RecyclerView adapter, together with a
 * page counter for paged loading. setItems replaces the list and sets the page to 1, and
 * loadMoreItems appends a non-empty page, notifies the inserted range and advances the counter.
 * Key-based lookup and removal go through getItemKey, which subclasses override. Click and
 * long-click listeners are attached in onBindViewHolder. Page-source calls are forwarded to a
 * PageSourceTracker, which is reset once on the first payload bind.
 */
package com.brivivia.framework.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PageSourceInfo;
import app.base.PageSourceTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView 基础适配器
 */
public abstract class BaseRecyclerAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements PageSourceInfo {

    /**
     * getItems returns this same list object, so callers that change it must also notify the
     * adapter themselves.
     */
    public List<M> items = new ArrayList<>();

    /**
     * Page counter: 0 before setItems, 1 after it, then increased by each non-empty loadMoreItems
     * or by incrementPageNumber, and getNextPage reads it plus one.
     */
    public int pageNumber = 0;
    /**
     * Header offset is added only in removeItemByKeyAndNotify; loadMoreItems notifies with raw
     * list indexes.
     */
    public int headerCount;
    /**
     * Cleared by the first payload bind, so the page-source tracker is reset only once per adapter
     * instance.
     */
    public boolean firstBindPending = true;
    public final PageSourceTracker pageSourceDelegate = new PageSourceTracker(this);

    public interface OnItemClickListener<M> {
        void onItemClick(int position, M data);
    }

    public interface OnItemLongClickListener<M> {
        boolean onItemLongClick(int position, M data);
    }

    /**
     * Raw listener types; they are applied to item views only when bindItemListeners runs during a
     * bind.
     */
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    /*************************************************
     * 对外方法
     ************************************************/

    /**
     * 添加列表元素
     */
    public void appendItems(List<M> items) {
        // Null or empty input is ignored, and no notification is sent here; setItems and
        // loadMoreItems notify afterwards.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    /**
     * 绑定元素点击监听
     */
    public void bindItemListeners(VH holder, final int position) {
        // 点击监听
        if (itemClickListener != null) {
            // The position is fixed at bind time, so a click reports the item at that index when
            // the click happens, and it reports null if the index is then out of range.
            holder.itemView.setOnClickListener(new ItemClickListener(this, itemClickListener, position));
        }

        // 长按监听
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, itemLongClickListener, position));
        }
    }

    /**
     * 清除列表元素
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        // Notifies even when the list is null, so the RecyclerView always re-reads the count.
        notifyDataSetChanged();
    }

    /**
     * 该适配器加载的布局总数
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 删除一个元素
     *
     * @param data 要删除的元素
     */
    public boolean removeItem(M data) {
        boolean result = false;
        if (items != null && data != null) {
            // Removes the first element that is equal to data. It sends no notification, so the
            // caller must notify the adapter.
            result = items.remove(data);
        }
        return result;
    }

    /**
     * 通过key删除一个元素
     *
     * @param key 元素的key
     * @return 返回删除的元素的下标
     */
    public int removeItemByKey(String key) {
        int position = -1;
        if (items != null && items.size() > 0) {
            // The size is read once, which holds because the loop stops right after the single
            // removal.
            for (int i = 0, listSize = items.size(); i < listSize; i++) {
                M m = items.get(i);
                // With the default getItemKey, every key is null, so a null key matches the first
                // item and any non-null key matches nothing.
                if (TextUtils.equals(key, getItemKey(m))) {
                    items.remove(m);
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 通过key删除一个元素并刷新
     * @param key 元素的key
     */
    public void removeItemByKeyAndNotify(String key) {
        int position = removeItemByKey(key);
        if (position >= 0) {
            // Converts the list index to an adapter position. For example, with 1 header and a
            // removal at index 2, this notifies position 3.
            notifyItemRemoved(position + getHeaderCount());
        }
    }

    /**
     * 获取某个位置的列表元素
     */
    public M getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    /**
     * 通过key获取某个元素
     */
    public M getItemByKey(String key) {
        int position = indexOfKey(key);

        if (position >= 0) {
            return getItem(position);
        }
        return null;
    }

    /**
     * 通过key获取某个元素的位置
     *
     * @param key 元素的key
     * @return 元素的下标，找不到时返回-1
     */
    public int indexOfKey(String key) {
        int position = -1;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                M m = items.get(i);
                if (TextUtils.equals(key, getItemKey(m))) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 获取元素的key，因为每个模块的item不一样，所以子类看需要实现
     *
     * @param data 元素
     * @return 元素的key
     */
    public String getItemKey(M data) {
        // Default returns null; subclasses override it to enable key lookups.
        return null;
    }

    /**
     * 首次获取新数据列表后，调用这个方法
     */
    public void setItems(List<M> items) {
        // clearItems already notifies, and the second notify below shows the appended items.
        clearItems();

        appendItems(items);

        notifyDataSetChanged();

        // Set to 1 even when the new list is null or empty.
        pageNumber = 1;
    }

    /**
     * 加载更多数据设置
     */
    public void loadMoreItems(List<M> items) {
        if (items != null && items.size() > 0) {
            // Example: with 10 items and 5 new ones, the range 10 to 14 is notified as inserted
            // and the page goes from n to n+1.
            int range = getItemCount();
            appendItems(items);

            notifyItemRangeInserted(range, items.size());

            pageNumber++;
        }
    }

    /**
     * 替换某个位置的元素
     * @param position 下标
     * @param item 新元素
     */
    public void setItem(int position, M item) {
        // Out-of-range positions are ignored without error, and a valid replacement sends no
        // notification.
        if (items != null && items.size() > 0 && position > -1 && position < items.size()) {
            items.set(position, item);
        }
    }

    /**
     * 返回下一页的页码
     */
    public int getNextPage() {
        return pageNumber + 1;
    }

    /**
     * 获取当前页码
     */
    public int getPage() {
        return pageNumber;
    }

    /**
     * 设置元素的点击事件监听
     */
    public void setItemClickListener(OnItemClickListener<M> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 子元素的点击监听
     */
    public static class ItemClickListener implements View.OnClickListener {

        public OnItemClickListener listener;
        public int position;
        public BaseRecyclerAdapter adapter;

        public ItemClickListener(BaseRecyclerAdapter adapter, OnItemClickListener listener, int position) {
            this.adapter = adapter;
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(position, adapter.getItem(position));
            }
        }
    }

    /**
     * 设置元素的长按事件监听
     */
    public void setLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 子元素的长按监听
     */
    public static class ItemLongClickListener implements View.OnLongClickListener {

        public OnItemLongClickListener listener;
        public int position;
        public BaseRecyclerAdapter adapter;

        public ItemLongClickListener(BaseRecyclerAdapter adapter, OnItemLongClickListener listener, int position) {
            this.adapter = adapter;
            this.listener = listener;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                // Returning the listener's result lets it decide whether the long press is
                // consumed; with no listener the press is not consumed.
                return listener.onItemLongClick(position, adapter.getItem(position));
            }
            return false;
        }
    }

    /*************************************************
     * 基类逻辑
     ************************************************/

    public void incrementPageNumber() {
        pageNumber++;
    }

    public void addData(M data) {
        if (data != null) {
            items.add(data);
        }
    }

    public int indexOfItem(M data) {
        if (data != null) {
            // Uses equals through List.indexOf and returns -1 for null data or no match.
            return items.indexOf(data);
        }
        return -1;
    }

    public List<M> getItems() {
        return items;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Only attaches the item listeners, so a subclass that overrides this without calling
        // super loses click handling.
        bindItemListeners(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // The library's default for the payload version calls the two-argument onBindViewHolder
        // above, which attaches the listeners before the tracker reset.
        super.onBindViewHolder(holder, position, payloads);
        if (firstBindPending) {
            firstBindPending = false;
            pageSourceDelegate.reset();
        }
    }

    @Override
    public void setPageSource(String pageSource) {
        // The page-source getters and setters below all delegate to the same tracker.
        pageSourceDelegate.setPageSource(pageSource);
    }

    @Override
    public void setPageName(String pageName) {
        pageSourceDelegate.setPageName(pageName);
    }

    @Override
    public String getPageSource() {
        return pageSourceDelegate.getPageSource();
    }

    @Override
    public String getPageType() {
        return pageSourceDelegate.getPageType();
    }

    @Override
    public String getPageName() {
        return pageSourceDelegate.getPageName();
    }

    @Override
    public String getPageExtra() {
        return pageSourceDelegate.getPageExtra();
    }

    @Override
    public String getFullPageSource() {
        return pageSourceDelegate.getFullPageSource();
    }
}
