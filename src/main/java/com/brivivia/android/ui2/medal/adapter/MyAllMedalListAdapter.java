/*
 * Renders the medal list as one flat sequence of year rows, month rows and medal cells, with each
 * MedalItemState's getCount value picking the row kind. getItemViewType maps that value to a type
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it by
 * checking the holder's class. The fragment's grid reads TYPE_DATA to give medal cells one column
 * and every other row the full width.
 */
package com.brivivia.android.ui2.medal.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemMyAllMedalBinding;
import com.brivivia.android.databinding.AppItemMyAllMedalMonthBinding;
import com.brivivia.android.databinding.AppItemMyAllMedalYearBinding;
import com.brivivia.android.ui2.medal.bean.MedalItemState;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MyAllMedalListAdapter extends BaseRecyclerAdapter<MedalItemState, RecyclerView.ViewHolder>  {

    /**
     * Each type constant equals the getCount value that selects it, so the mapping in
     * getItemViewType is one to one.
     */
    public static final int TYPE_YEAR = 10;
    public static final int TYPE_MONTH = 20;
    public static final int TYPE_DATA = 30;

    @Override
    public int getItemViewType(int position) {
        List<MedalItemState> medalItems = getItems();
        MedalItemState item = medalItems.get(position);
        // Any other count, or a null item, stays -1; onCreateViewHolder then builds a medal cell,
        // but the fragment's grid gives it the full row width.
        int type = -1;
        if (item != null) {
            if (item.getCount() == TYPE_YEAR) {
                type = TYPE_YEAR;
            } else if (item.getCount() == TYPE_MONTH) {
                type = TYPE_MONTH;
            } else if (item.getCount() == TYPE_DATA){
                type = TYPE_DATA;
            }
        }
        return type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MedalItemState item = getItem(position);
        if (holder instanceof YearHolder) {
            YearHolder yearHolder = (YearHolder) holder;
            // Year row: getPosition is shown as the year and getStatus as the medal count.
            yearHolder.binding.year.setText(item.getPosition() + " 年 · " + item.getStatus() + " 枚");
        } else if (holder instanceof MonthHolder) {
            MonthHolder monthHolder = (MonthHolder) holder;
            // A selected month row hides the divider above it.
            if (item.isSelected()) {
                monthHolder.binding.topDivider.setVisibility(View.GONE);
            } else {
                monthHolder.binding.topDivider.setVisibility(View.VISIBLE);
            }
            monthHolder.binding.title.setText(item.getNumber() + " 月");
        } else if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;

            // Medal cells require getMedal to be non-null, since icon, name and level are all read
            // from it.
            Glide.with(BaseApplication.getAppContext())
                    .load(item.getMedal().getIcon())//加载图片
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(dataHolder.binding.icon);

            // Shows the name followed by "Lv." and the level, with getTitle on the time line.
            dataHolder.binding.name.setText(item.getMedal().getName() + " Lv." + item.getMedal().getLevel());
            dataHolder.binding.time.setText(item.getTitle());
            // The divider shows when getLevel is a multiple of 3, so levels 0, 3 and 6 show it
            // while 4 and 5 do not.
            if ((item.getLevel() % 3) == 0) {
                dataHolder.binding.divider.setVisibility(View.VISIBLE);
            } else {
                dataHolder.binding.divider.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types, including -1, fall through to the medal cell layout.
        if (viewType == TYPE_YEAR) {
            return new YearHolder(AppItemMyAllMedalYearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_MONTH) {
            return new MonthHolder(AppItemMyAllMedalMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new DataHolder(AppItemMyAllMedalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Holders are static and only keep their inflated binding for onBindViewHolder.
     */
    public static class YearHolder extends RecyclerView.ViewHolder {
        public final AppItemMyAllMedalYearBinding binding;

        public YearHolder(AppItemMyAllMedalYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final AppItemMyAllMedalMonthBinding binding;

        public MonthHolder(AppItemMyAllMedalMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DataHolder extends RecyclerView.ViewHolder {
        public final AppItemMyAllMedalBinding binding;

        public DataHolder(AppItemMyAllMedalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
