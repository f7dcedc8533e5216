/*
 * Shows game categories in a four-column grid where tapping a category toggles whether it is
 * selected. Each row's name view is marked selected from the category's select flag. A tap flips
 * that flag and redraws the grid. getOnSelectedListJson walks the adapter's items in order and
 * joins the ids of the selected ones into a bracketed, comma-separated string.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.databinding.AppItemGameClassifyListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

import java.util.ArrayList;
import java.util.List;

public class GameClassifyListHView extends ItemCollectionView<ClassInfo, GameClassifyListHView.GameClassifyViewHolder> {
    public GameClassifyListHView(Context context) {
        super(context);
    }

    public GameClassifyListHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameClassifyListHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns, filled row by row from top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter<ClassInfo, GameClassifyViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<ClassInfo, GameClassifyViewHolder>() {

            @Override
            public void onBindViewHolder(GameClassifyViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ClassInfo itemData = getItem(position);
                GameClassifyViewHolder.getBinding(holder).tvName.setText(itemData.getClassName());
                // The selected state comes only from select == 1, so the layout can style chosen
                // categories through a selected state.
                GameClassifyViewHolder.getBinding(holder).tvName.setSelected(itemData.getSelect() == 1);
            }

            @Override
            public GameClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GameClassifyViewHolder(
                        AppItemGameClassifyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
    }


    @Override
    public void onItemClick(int position, ClassInfo itemData) {
        // Flag 1 becomes 0, and any other value, including 0, becomes 1. The grid is redrawn so
        // the name's selected state follows.
        itemData.setSelect(itemData.getSelect() == 1 ? 0 : 1);
        notifyDataChanged();
    }




    /**
     * 获取所有选择项的json。
     */

    public String getOnSelectedListJson() {
        // Returns null if the adapter has not been created yet. It returns an empty string when
        // nothing is selected, because the builder is then never appended to.
        if (adapter != null) {
            List<ClassInfo> selectList = new ArrayList<>();
            List<ClassInfo> dataList = adapter.getItems();
            StringBuilder builder = new StringBuilder();
            for (ClassInfo classInfo : dataList) {
                if (classInfo.getSelect() == 1) {
                    selectList.add(classInfo);
                }
            }
            if (selectList.size() > 0) {
                builder.append("[");
                for (int i = 0; i < selectList.size(); i++) {
                    // Ids are appended as they are, without quotes, in adapter order. With ids 3
                    // and 7 selected the result is "[3,7]".
                    builder.append(selectList.get(i).getClassId());
                    if (i != selectList.size() - 1) {
                        builder.append(",");
                    }
                }
                builder.append("]");
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Keeps the view binding of one category row. getBinding only returns that stored object and
     * inflates nothing.
     */
    public static class GameClassifyViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameClassifyListBinding binding;
        public GameClassifyViewHolder(@NonNull AppItemGameClassifyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public static AppItemGameClassifyListBinding getBinding(GameClassifyViewHolder viewHolder){
            return viewHolder.binding;
        }
    }
}
