/*
 * Lists strings as plain text rows. The ItemCollectionView constructor calls createAdapter, which
 * returns an anonymous BaseRecyclerAdapter. Its onCreateViewHolder builds each row as a TextView
 * in code, with no layout file. Its onBindViewHolder writes the string at that position into the
 * row.
 */
package com.brivivia.sdk.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * The rebate list's tips: one line of text per tip, in order.
 */
public class RebateTipsCollectionView extends ItemCollectionView<String, RebateTipsCollectionView.TipViewHolder> {

    public RebateTipsCollectionView(Context context) {
        super(context);
    }

    public RebateTipsCollectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RebateTipsCollectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<String, TipViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<String, TipViewHolder>() {
            @NonNull
            @Override
            public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // RecyclerView.LayoutParams fit a direct child of the list; full width with
                // wrapped height lets a long tip run over several lines.
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new TipViewHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
                // The base adapter's own binding runs before the text is set.
                super.onBindViewHolder(holder, position);
                holder.tipView.setText(getItem(position));
            }
        };
    }

    public static class TipViewHolder extends RecyclerView.ViewHolder {
        public TextView tipView;

        public TipViewHolder(TextView itemView) {
            super(itemView);
            // Keeps the row typed as a TextView, so binding needs no cast or view lookup.
            tipView = itemView;
        }
    }
}
