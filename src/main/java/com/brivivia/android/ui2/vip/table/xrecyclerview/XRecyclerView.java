package com.brivivia.android.ui2.vip.table.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lock table's row list. Nothing in the app sets a refresh or load-more listener on it, so it
 * lists the rows as a RecyclerView does; the switches below only record what the table asked for.
 */
public class XRecyclerView extends RecyclerView {

    public boolean pullRefreshEnabled = true;
    public boolean loadingMoreEnabled = true;
    public int refreshProgressStyle;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }
}
