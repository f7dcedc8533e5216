/*
 * Shows a horizontal row of genre tag labels, one per TagInfo, each displaying the tag's class
 * name. Clicking a tag opens the genre list through ActivityNavigator, passing the tag's class
 * name and id together with a fixed source label.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGameDetailGenreTagsBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.TagInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

public class GameDetailGenreTagsHView extends ItemCollectionView<TagInfo, GameDetailGenreTagsHView.GenreTagViewHolder> {

    public GameDetailGenreTagsHView(@NonNull Context context) {
        super(context);
    }

    public GameDetailGenreTagsHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailGenreTagsHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation keeps all tags in a single row that scrolls sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<TagInfo, GenreTagViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull GenreTagViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TagInfo tagInfo = getItem(position);
                AppItemGameDetailGenreTagsBinding binding = holder.binding;
                // Null items clear the label and skip the rest of the bind.
                if (tagInfo == null) {
                    binding.tvTagName.setText("");
                    return;
                }
                // A null or empty class name is shown as an empty label rather than leaving text
                // from a recycled holder. For example, a tag whose name is "" ends up showing "".
                if (!TextUtils.isEmpty(tagInfo.getClassName())) {
                    binding.tvTagName.setText(tagInfo.getClassName());
                } else {
                    binding.tvTagName.setText("");
                }
            }

            @NonNull
            @Override
            public GenreTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                AppItemGameDetailGenreTagsBinding binding = AppItemGameDetailGenreTagsBinding.inflate(inflater, parent, false);
                return new GenreTagViewHolder(binding);
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    @Override
    public void onItemClick(int position, @Nullable TagInfo tagInfo) {
        // Passes the tag's name and id plus a constant source label, so every navigation from this
        // row carries the same origin.
        ActivityNavigator.openGameGenreList(tagInfo.getClassName(), tagInfo.getClassId(), "游戏详情页标签");
    }

    /**
     * Holds the generated binding so that binds can set the tag label directly.
     */
    public static class GenreTagViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameDetailGenreTagsBinding binding;

        public GenreTagViewHolder(AppItemGameDetailGenreTagsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
