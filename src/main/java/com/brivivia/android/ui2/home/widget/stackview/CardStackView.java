package com.brivivia.android.ui2.home.widget.stackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.widget.stackview.internal.CardStackSnapHelper;

/**
 * A RecyclerView that shows its items as a stack of cards laid out by {@link CardStackLayoutManager};
 * the snap helper turns a released drag into a swipe or a return to the middle.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new CardStackSnapHelper().attachToRecyclerView(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
