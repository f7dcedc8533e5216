/*
 * Shows one block per class. The adapter's bind sets the class name, resets the holder to its
 * first page and hands the class's games to the holder's showPage, which passes the current slice
 * of six to the inner collection. The refresh button moves the holder's page on and calls showPage
 * again, and showPage wraps past the last slice. The other link opens the class's genre list. The
 * page lives in the reused ViewHolder, so each bind starts it over.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.ClassAppListInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemHomeClassAppListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

import java.util.List;

/**
 * The hot page's classes, one block each: the class name, six of its games in a grid, a refresh
 * button that shows the next six, and a link to the whole class.
 */
public class HomeClassAppListView extends ItemCollectionView<ClassAppListInfo, HomeClassAppListView.ViewHolder> {

    /**
     * Games per page; showPage rounds the page count up with it, so a short last page still counts
     * as a page.
     */
    private static final int PAGE_SIZE = 6;

    public HomeClassAppListView(Context context) {
        super(context);
    }

    public HomeClassAppListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeClassAppListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<ClassAppListInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<ClassAppListInfo, ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(AppItemHomeClassAppListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ClassAppListInfo info = getItem(position);
                holder.binding.tvClassName.setText(info.getClassName());
                // Holders are reused across classes, so without this reset a block could open on
                // the page left by the class that used the holder before.
                holder.page = 0;
                holder.showPage(info.getAppInfos());
                // The listener captures this bind's info, and a later bind replaces it, so a tap
                // pages through the class now shown.
                holder.binding.layoutRefresh.setOnClickListener(v -> {
                    holder.page++;
                    holder.showPage(info.getAppInfos());
                });
                holder.binding.layoutToWeldaDex.setOnClickListener(v ->
                        ActivityNavigator.openGameGenreList(info.getClassName(), info.getClassId(), getPageSource()));
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemHomeClassAppListBinding binding;
        /** Which six of the class's games are shown; wraps to the first six after the last. */
        public int page;

        public ViewHolder(AppItemHomeClassAppListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void showPage(List<AppInfo> apps) {
            if (apps == null || apps.isEmpty()) {
                binding.viewCollection6app.setDatas(apps);
                return;
            }
            // Ceiling division: 14 games give (14 + 5) / 6 = 3 pages, and the last page holds
            // games 12 and 13.
            int pages = (apps.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            // This keeps page below pages, so the list never runs off its end and page never grows
            // without bound. With 3 pages, the tap after page 2 makes page 3, which becomes 0.
            page = page % pages;
            int from = page * PAGE_SIZE;
            // subList is a view backed by the class's list, not a copy; for page 2 of 14 games it
            // spans index 12 up to min(14, 18) = 14.
            binding.viewCollection6app.setDatas(apps.subList(from, Math.min(apps.size(), from + PAGE_SIZE)));
        }
    }
}
