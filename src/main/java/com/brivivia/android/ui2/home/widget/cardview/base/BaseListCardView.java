/*
 * Base for cards that show their list data in a RecyclerView through an adapter the subclass
 * creates. initView, called from the base constructor, attaches the subclass's list view, a
 * vertical linear layout manager unless overridden, the adapter, and this card as item click
 * listener. bindData then replaces the adapter's items with each non-empty card list.
 */
package com.brivivia.android.ui2.home.widget.cardview.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 需要自定义Adapter封装一层。
 * M 普通资源类型；A 指向了BaseRecyclerAdapter
 * 创建RecyclerView的Adapter,与控件之间的关系
 */
public abstract class BaseListCardView<M, A extends BaseRecyclerAdapter>
        extends BaseCardView<List<M>> implements BaseRecyclerAdapter.OnItemClickListener<M> {

    public RecyclerView recyclerView;
    public A adapter;

    public BaseListCardView(Context context) {
        super(context);
    }

    public BaseListCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public A getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Overridable. A new vertical LinearLayoutManager is made on each call, and initView calls it
     * once.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        return lm;
    }

    public abstract RecyclerView getListView();

    public abstract A createAdapter();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void bindData(HomeCard<List<M>> bean) {
        if (bean == null) return;
        List<M> dataListBeanList = bean.getCardData();
        if (dataListBeanList != null && dataListBeanList.size() > 0) {
            if (adapter == null) {
                adapter = createAdapter();
            }
            adapter.clearItems();
            adapter.appendItems(dataListBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        recyclerView = getListView();
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    @Override
    public boolean isDataEmpty(HomeCard<List<M>> bean) {
        if (bean == null) {
            return true;
        }
        try {
            List<M> dataListBeanList = bean.getCardData();
            if (dataListBeanList != null && dataListBeanList.size() > 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }
}
