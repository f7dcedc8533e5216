/*
 * Shows a horizontal strip of calendar days, each HomeCalendarGameBean holding a day timestamp in
 * seconds and an app list. Binding labels the first two positions as today and tomorrow and the
 * rest by day of month, adds a Chinese weekday from formatWeekday, and greys out and disables days
 * whose app list is empty. Tapping a day runs selectItem, which moves the selected flag to that
 * position across the shared item list, rebinds every row so colours follow the flags, then
 * reports the bean to the listener.
 */
package com.brivivia.android.ui2.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SdkContext;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemCalendarViewBinding;
import com.brivivia.android.ui2.home.bean.HomeCalendarGameBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历横向
 */
public class CalendarHorAdapter extends BaseRecyclerAdapter<HomeCalendarGameBean, CalendarHorAdapter.AppViewHolder> {

    public interface OnItemSelectListener {
        void onItemSelected(HomeCalendarGameBean bean);
    }

    /**
     * Receives the tapped bean after the selection flags are updated; when null, the selection
     * still changes but nothing is reported.
     */
    public final OnItemSelectListener listener;

    public CalendarHorAdapter(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final HomeCalendarGameBean bean = getItem(position);
        if (bean != null) {
            // getDay is in seconds; multiplying by the long literal keeps the product in long
            // arithmetic before it becomes epoch milliseconds.
            Date date = new Date(bean.getDay() * 1000L);

            // The first two labels come from position alone, not from the date, so they read
            // correctly only when item 0 is today and item 1 is tomorrow.
            if (position == 0) {
                holder.binding.dayText.setText("今天");
            } else if (position == 1) {
                holder.binding.dayText.setText("明天");
            } else {
                holder.binding.dayText.setText(date.getDate() + "");
            }

            holder.binding.weekText.setText(formatWeekday(date));

            holder.binding.contentLayout.setSelected(bean.isSelected());

            // Text colour has three states: white when selected, title and content colours when
            // not selected, and a fixed grey for days without apps whatever their selection flag.
            boolean hasItems = hasItems(bean);

            holder.binding.contentLayout.setEnabled(hasItems);
            if (hasItems) {
                if (bean.isSelected()) {
                    holder.binding.dayText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
                    holder.binding.weekText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
                } else {
                    holder.binding.dayText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
                    holder.binding.weekText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_content));
                }
            } else {
                holder.binding.dayText.setTextColor(Color.parseColor("#BFBFBF"));
                holder.binding.weekText.setTextColor(Color.parseColor("#BFBFBF"));
            }

            // The lambda captures the position from this bind; the rebind after
            // notifyDataSetChanged refreshes the captured value on every row.
            holder.binding.contentLayout.setOnClickListener(v -> {
                selectItem(position, bean, v);
            });
        }
    }

    private void selectItem(int position, HomeCalendarGameBean bean, View v) {
        List<HomeCalendarGameBean> list = getItems();

        if (list == null || list.size() < 0) {
            return;
        }

        // Setting every flag, not just the tapped one, leaves exactly one day selected: tapping
        // position 2 of five items leaves only item 2 true.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(position == i);
        }

        // A full rebind is needed because the previously selected row, wherever it is, must change
        // colour as well.
        this.notifyDataSetChanged();

        if (listener != null) {
            listener.onItemSelected(bean);
        }

    }

    @NonNull
    @Override
    public CalendarHorAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemCalendarViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemCalendarViewBinding binding;

        public AppViewHolder(@NonNull AppItemCalendarViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final String formatWeekday(Date date) {
        // 创建一个日历实例，并设置为指定日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 获取指定日期是星期几
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 根据星期几的值，返回对应的中文表示
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            // Calendar.DAY_OF_WEEK only yields SUNDAY to SATURDAY, so this branch just satisfies
            // the required return.
            default:
                return "";
        }
    }


    /**
     * Null-safe: a null bean or a null app list both count as empty, which renders that day grey
     * and disabled.
     */
    public static boolean hasItems(HomeCalendarGameBean item) {
        if (item == null) return false;
        if (item.getAppList() == null) return false;
        return item.getAppList().size() > 0;
    }

}
