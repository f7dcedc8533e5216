/*
 * Shows search-history strings as wrapping tag chips and reports the tapped string to an optional
 * listener. createLayoutManager supplies a flexbox manager that lays chips left to right and wraps
 * them onto new rows. createAdapter inflates one tag layout per string and sets its text.
 * onItemClick passes the clicked string on to tagClickListener, which setOnTagClickListener or the
 * public field replaces.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemSearchHotClassTagBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class AppSearchHistoryFlowView extends ItemCollectionView<String, AppSearchHistoryFlowView.HistoryViewHolder> {

    /**
     * Null until setOnTagClickListener is called or the field is assigned; while null, clicks are
     * dropped.
     */
    public AppSearchHistoryFlowView.OnTagClickListener tagClickListener = null;

    @Override
    public LayoutManager createLayoutManager() {
        // maxLines is never set on this manager, so it stays 0 and every wrapped row is kept,
        // unlike the two-row cap in AppSearchTagsFlowHView.
        FlexboxLayoutManager layoutManager = new LineFleBoxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // WRAP with FLEX_START packs chips from the left and starts a new row when the next chip
        // does not fit.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    public AppSearchHistoryFlowView(@NonNull Context context) {
        super(context);
    }

    public AppSearchHistoryFlowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSearchHistoryFlowView(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<String, HistoryViewHolder>() {

            @NonNull
            @Override
            public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                        int viewType) {
                // attachToRoot is false because the RecyclerView adds the item view itself; the
                // parent is passed so the layout's params resolve against it.
                return new HistoryViewHolder(AppItemSearchHotClassTagBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent,
                                false));
            }

            @Override
            public void onBindViewHolder(@NonNull HistoryViewHolder holder,
                                         int position) {
                super.onBindViewHolder(holder, position);
                AppItemSearchHotClassTagBinding binding = holder.binding;
                // The item is the raw history string, shown as is with no trimming or empty check.
                String historyTag = getItem(position);
                binding.tagText.setText(historyTag);
            }
        };
    }

    @Override
    public void onItemClick(int position, String data) {
        // The null check lets the view be used with no listener attached.
        if (tagClickListener != null) {
            tagClickListener.onTagClick(data);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach tagText without a view lookup.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public AppItemSearchHotClassTagBinding binding;

        public HistoryViewHolder(@NonNull AppItemSearchHotClassTagBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }

    public void setOnTagClickListener(AppSearchHistoryFlowView.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
