/*
 * Binds the membership comparison rows: a benefit title, then the normal-member and super-member
 * values. tableType decides which column is highlighted. In the highlighted column, row 0 gets
 * gradient text colours, every cell is bold, and the backgrounds form one framed column from a
 * top, middle and bottom shape. Changes to tableType take effect on the next bind.
 */
package com.brivivia.android.ui2.vip.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemVipComparisonTabBinding;
import com.brivivia.android.ui2.vip.bean.VipCompareItem;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.config.SdkContext;

/**
 * UI2-会员相关-【会员对比表】
 */
public class VipComparisonTableAdapter extends BaseRecyclerAdapter<VipCompareItem, VipComparisonTableAdapter.ViewHolder> {
    /**
     * Both row colours are chosen by position parity in onBindViewHolder.
     */
    public static final String ROW_COLOR_EVEN = "#FFFFFF"; // 偶数行背景色
    public static final String ROW_COLOR_ODD = "#FFFFFF";  // 奇数行背景色
    public static final String NORMAL_START_COLOR = "#FF993B";  // 普通会员 渐变起始色
    public static final String NORMAL_END_COLOR = "#FFBE53";    // 普通会员 渐变结束色
    public static final String SUPER_START_COLOR = "#9060F1";  // 超级会员 渐变起始色
    public static final String SUPER_END_COLOR = "#F062F9";    // 超级会员 渐变结束色
    /**
     * Text styling checks for TYPE_SUPER while the backgrounds check for TYPE_NORMAL, so only
     * these two values give a consistent highlighted column.
     */
    public int tableType = TYPE_NORMAL;

    public static int TYPE_NORMAL = 1;
    public static int TYPE_SUPER = 2;

    public void setTableType(int type) {
        this.tableType = type;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VipCompareItem item = getItem(position);
        if(item==null) return;

        // Even positions, starting with row 0, take the even colour.
        if(position%2 == 0){
            holder.binding.container.setBackgroundColor(Color.parseColor(ROW_COLOR_EVEN));
        }else {
            holder.binding.container.setBackgroundColor(Color.parseColor(ROW_COLOR_ODD));
        }

        holder.binding.equity.setTextColor(holder.binding.getRoot().getContext().getResources().getColor(R.color.ppx_text_content));

        // Direction and both colours are reset on every bind because holders are reused. Only row
        // 0 of the highlighted column gets a two-colour pair; every other cell uses the title
        // colour at both ends.
        holder.binding.normalVip.setDirection(0);
        holder.binding.normalVip.setStartColor(position == 0&&tableType!=TYPE_SUPER ? Color.parseColor(NORMAL_START_COLOR) : SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        holder.binding.normalVip.setEndColor(position == 0&&tableType!=TYPE_SUPER ? Color.parseColor(NORMAL_END_COLOR) : SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        // The highlighted column is bold and the other is normal weight.
        holder.binding.normalVip.setTypeface(Typeface.defaultFromStyle(tableType==TYPE_SUPER ? Typeface.NORMAL : Typeface.BOLD));

        holder.binding.superVip.setDirection(0);
        // This mirrors the normal column: gradient colours apply only in row 0 of a super table.
        holder.binding.superVip.setStartColor(position == 0&&tableType==TYPE_SUPER ? Color.parseColor(SUPER_START_COLOR) : SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        holder.binding.superVip.setEndColor(position == 0&&tableType==TYPE_SUPER ? Color.parseColor(SUPER_END_COLOR) : SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        holder.binding.superVip.setTypeface(Typeface.defaultFromStyle(tableType==TYPE_SUPER ? Typeface.BOLD : Typeface.NORMAL));

        holder.binding.equity.setText(item.getTitle());
        holder.binding.normalVip.setText(item.getVipEquity());
        holder.binding.superVip.setText(item.getSuperVipEquity());




        // 普通会员表格时，设置选中背景
        if(tableType == TYPE_NORMAL) {
            if (position == 0) {
                holder.binding.normalVip.setBackgroundResource(R.drawable.app_draw_vip_comparison_selected_top);
            } else if (position == getItems().size() - 1) {
                holder.binding.normalVip.setBackgroundResource(R.drawable.app_draw_vip_comparison_selected_bottom);
            } else {
                holder.binding.normalVip.setBackgroundResource(R.drawable.app_draw_vip_comparison_selected_normal);
            }
            // The other column's background is cleared so a recycled holder drops any earlier
            // highlight.
            holder.binding.superVip.setBackground(null);
        }else{
            // 超级会员表格，设置选中背景
            if (position == 0) {
                holder.binding.superVip.setBackgroundResource(R.drawable.app_draw_vip_super_comparison_selected_top);
            } else if (position == getItems().size() - 1) {
                holder.binding.superVip.setBackgroundResource(R.drawable.app_draw_vip_super_comparison_selected_bottom);
            } else {
                holder.binding.superVip.setBackgroundResource(R.drawable.app_draw_vip_super_comparison_selected_normal);
            }
            // The normal column is cleared for the same reuse reason as in the normal table.
            holder.binding.normalVip.setBackground(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        return new ViewHolder(AppItemVipComparisonTabBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppItemVipComparisonTabBinding binding;

        public ViewHolder(AppItemVipComparisonTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
