package com.brivivia.android.ui2.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

/**
 * Inflates the load-more layout into itself; every constructor ends in the four-argument one,
 * which the platform provides from API 21.
 */
public class HomeLoadMoreView extends RelativeLayout {
    public HomeLoadMoreView(Context context) {
        this(context, null);
    }

    public HomeLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLoadMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // Using this as the parent attaches the layout's children directly to this view.
        inflate(context, R.layout.loadMoreLayout, this);
    }
}
