package com.brivivia.sdk.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 元素集合视图: 一个自带适配器的列表. Subclasses create the adapter, and may change the layout
 * manager and the item decoration; a tap on an item reaches onItemClick.
 *
 * @param <T>  元素类型
 * @param <VH> 适配器的ViewHolder
 */
public abstract class ItemCollectionView<T, VH extends RecyclerView.ViewHolder> extends RecyclerView
        implements BaseRecyclerAdapter.OnItemClickListener<T> {

    public BaseRecyclerAdapter<T, VH> adapter;
    public String pageSource;
    public BaseRecyclerAdapter.OnItemClickListener<T> onItemClickListener;

    public ItemCollectionView(Context context) {
        super(context);
        init();
    }

    public ItemCollectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemCollectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 创建列表的适配器
     */
    public abstract BaseRecyclerAdapter<T, VH> createAdapter();

    /**
     * 列表的布局, 默认竖向列表
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * 列表的分割线, 默认没有
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Runs once, from the constructor: sets the layout manager, the decoration and the adapter.
     */
    public void init() {
        setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            addItemDecoration(decoration);
        }
        adapter = createAdapter();
        if (adapter != null) {
            adapter.setItemClickListener(this);
            if (pageSource != null) {
                adapter.setPageSource(pageSource);
            }
        }
        setAdapter(adapter);
    }

    /**
     * 设置列表数据
     */
    public void setDatas(List<T> datas) {
        if (adapter != null) {
            adapter.setItems(datas);
        }
    }

    /**
     * 刷新列表
     */
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 停止正在进行的滚动
     */
    public void clear() {
        stopScroll();
    }

    @Override
    public void onItemClick(int position, T item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item);
        }
        onItemSelected(position, item);
    }

    /**
     * Told of each item click, before the view's own onItemSelected.
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 元素被选中, 子类按需处理
     */
    public void onItemSelected(int position, T item) {
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
        if (adapter != null) {
            adapter.setPageSource(pageSource);
        }
    }

    public String getPageSource() {
        return pageSource;
    }
}
