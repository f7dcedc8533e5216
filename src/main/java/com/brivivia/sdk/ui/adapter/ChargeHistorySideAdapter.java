/*
 * Shows pay records with an expandable detail area per row, in the same way as
 * ChargeHistoryAdapter but with the item_charge_history_side layout. Here the time string is shown
 * as it is, with no line breaks. The open flag lives on each PayRecordInfo, so binding and tapping
 * both go through refreshItemState and a recycled row reflects the record it now shows.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PayRecordInfo;
import com.brivivia.android.R;

/**
 * 充值历史适配器
 */
public class ChargeHistorySideAdapter extends BaseRecyclerAdapter<PayRecordInfo, ChargeHistorySideAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the AppContext context, and attachToRoot is false so that
        // RecyclerView controls when the row is added.
        LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        return new AppViewHolder(inflater.inflate(R.layout.item_charge_history_side, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no item at this position the method stops, so nothing about the row is updated.
        final PayRecordInfo data = getItem(position);
        if (data == null) {
            return;
        }
        // Open state is set before the texts on each bind, so a reused holder drops the visibility
        // left by its previous record.
        refreshItemState(data, holder);
        // Unlike ChargeHistoryAdapter, spaces in the time string are kept, so it stays on one line
        // unless the view wraps it.
        AppViewHolder.getTitleText(holder).setText(data.getTimeStr());
        AppViewHolder.getTimeText(holder).setText(data.getFormattedMoney());
        AppViewHolder.getPriceText(holder).setText(data.getPayTypeDesc());
        AppViewHolder.getStatusText(holder).setText(data.getTargetDesc());
        AppViewHolder.getRemarkText(holder).setText(data.getTip());
        // The label and order id are joined by concatenation; a null id appears as the word
        // "null".
        AppViewHolder.getOrderNoText(holder).setText("订单号：" + data.getOrderId());
        AppViewHolder.getItemLayout(holder).setTag(holder);
        // Recreated per bind and closing over this bind's record, so the tap always affects the
        // data shown in the row at that moment.
        AppViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the record's flag, then redraw just this holder; the rest of the list is
                // not refreshed.
                data.setIsExpand(!data.getIsExpand());
                refreshItemState(data, holder);
            }
        });
    }

    /**
     * Turns the flag into view state. A false flag gives a GONE detail layout and the collapsed
     * arrow; a true flag gives a VISIBLE layout and the expanded arrow.
     */
    public final void refreshItemState(PayRecordInfo data, AppViewHolder holder) {
        if (data.getIsExpand() == false) {
            AppViewHolder.getDetailLayout(holder).setVisibility(View.GONE);
            AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_collapsed);
        } else {
            AppViewHolder.getDetailLayout(holder).setVisibility(View.VISIBLE);
            AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_expanded);
        }
    }

    /**
     * Caches the side row's views. titleText receives the time, timeText the money, priceText the
     * pay type description and statusText the target description.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView arrowIcon;
        public TextView titleText;
        public TextView priceText;
        public TextView statusText;
        public TextView timeText;
        public TextView orderNoText;
        public TextView remarkText;
        public LinearLayout detailLayout;

        /**
         * The casts require item_charge_history_side to declare these ids as these view types, or
         * the constructor throws ClassCastException.
         */
        public AppViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.layout_item);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.layout_detail);
            remarkText = (TextView) itemView.findViewById(R.id.tv_remark);
            orderNoText = (TextView) itemView.findViewById(R.id.tv_order_no);
        }

        /**
         * Plain static accessors; the adapter reaches every view through them rather than through
         * the public fields.
         */
        public static TextView getOrderNoText(AppViewHolder holder) {
            return holder.orderNoText;
        }

        public static TextView getRemarkText(AppViewHolder holder) {
            return holder.remarkText;
        }

        public static TextView getStatusText(AppViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getPriceText(AppViewHolder holder) {
            return holder.priceText;
        }

        public static TextView getTimeText(AppViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getTitleText(AppViewHolder holder) {
            return holder.titleText;
        }


        public static RelativeLayout getItemLayout(AppViewHolder holder) {
            return holder.itemLayout;
        }

        public static LinearLayout getDetailLayout(AppViewHolder holder) {
            return holder.detailLayout;
        }

        public static ImageView getArrowIcon(AppViewHolder holder) {
            return holder.arrowIcon;
        }
    }

}
