/*
 * Lays special classes out four to a row with a GridLayoutManager and binds only each class's name
 * into its cell. Cells set no click listener of their own. A selection arrives through
 * onItemSelected, which opens that class's genre list by name and id and passes along the page
 * source. The same navigation call serves the class link in HomeClassAppListView.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.databinding.AppItemSpecialClassBinding;

/**
 * Grid of special classes (four a row) on the hot page; a tap opens the games of that class.
 */
public class HomeClassView extends ItemCollectionView<ClassInfo, HomeClassView.ViewHolder> {

    public HomeClassView(Context context) {
        super(context);
    }

    public HomeClassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeClassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Each cell takes one of four equal spans, so a class count not divisible by four leaves
        // the last row short.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public BaseRecyclerAdapter<ClassInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<ClassInfo, ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(AppItemSpecialClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Only the name is bound here; click handling lives in onItemSelected rather than
                // in a listener set on each bind.
                holder.binding.tvClassName.setText(getItem(position).getClassName());
            }
        };
    }

    @Override
    public void onItemSelected(int position, ClassInfo item) {
        // The name and id come from the selected item, so the opened list matches the cell that
        // was tapped.
        ActivityNavigator.openGameGenreList(item.getClassName(), item.getClassId(), getPageSource());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemSpecialClassBinding binding;

        public ViewHolder(AppItemSpecialClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
