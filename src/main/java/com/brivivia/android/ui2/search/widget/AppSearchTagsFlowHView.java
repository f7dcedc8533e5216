/*
 * Shows game-class tags as a flexbox chip layout capped at two rows, and opens the matching genre
 * list when a chip is tapped. createLayoutManager sets up a LineFleBoxLayoutManager that wraps
 * rows and drops any beyond the second. createAdapter binds each HomeGameClassBean's class name
 * into the shared tag layout. onItemClick hands the class name and id to ActivityNavigator
 * together with a fixed source label.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemSearchHotClassTagBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

public class AppSearchTagsFlowHView extends ItemCollectionView<HomeGameClassBean, AppSearchTagsFlowHView.TagViewHolder> {

    @Override
    public LayoutManager createLayoutManager() {
        LineFleBoxLayoutManager layoutManager = new LineFleBoxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Rows past the second are cut by LineFleBoxLayoutManager.getFlexLinesInternal. So if 10
        // tags would wrap onto 4 rows, only the first 2 rows stay in the line list.
        layoutManager.setMaxLines(2);
        return layoutManager;
    }

    public AppSearchTagsFlowHView(@NonNull Context context) {
        super(context);
    }

    public AppSearchTagsFlowHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSearchTagsFlowHView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<HomeGameClassBean, TagViewHolder>() {
            @NonNull
            @Override
            public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
                // Reuses the same tag layout as the search-history chips in
                // AppSearchHistoryFlowView.
                return new TagViewHolder(AppItemSearchHotClassTagBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent,
                                false));
            }

            @Override
            public void onBindViewHolder(@NonNull TagViewHolder holder,
                                         int position) {
                super.onBindViewHolder(holder, position);
                AppItemSearchHotClassTagBinding binding = holder.binding;
                HomeGameClassBean tag = getItem(position);
                // Only the class name is shown; the class id is used only on click.
                binding.tagText.setText(tag.getClassName());
            }
        };
    }

    @Override
    public void onItemClick(int position, HomeGameClassBean data) {
        // Opens the genre list with the class name, the class id and a fixed label naming the
        // search page's hot tags as the source.
        ActivityNavigator.openGameGenreList(data.getClassName(), data.getClassId(), "搜索页热门标签");
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    @Override
    public void init() {
        super.init();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public AppItemSearchHotClassTagBinding binding;

        public TagViewHolder(@NonNull AppItemSearchHotClassTagBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
