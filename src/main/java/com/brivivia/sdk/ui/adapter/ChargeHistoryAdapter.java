/*
 * Shows pay records in a RecyclerView, each row with a summary and a detail area that a tap opens
 * or closes. onCreateViewHolder inflates the row and AppViewHolder finds its views once.
 * onBindViewHolder fills the texts from the PayRecordInfo at that position and applies the open
 * state through refreshItemState. That state is stored on the record via setIsExpand, not on the
 * view, so a row keeps its open or closed look after it scrolls away and is bound again.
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
public class ChargeHistoryAdapter extends BaseRecyclerAdapter<PayRecordInfo, ChargeHistoryAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from AppContext rather than the parent's. attachToRoot is
        // false because RecyclerView adds the row itself.
        LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        return new AppViewHolder(inflater.inflate(R.layout.item_charge_history, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null item returns early, leaving the row's texts and listener exactly as they were
        // last bound.
        final PayRecordInfo data = getItem(position);
        if (data == null) {
            return;
        }
        // The detail visibility is applied before the texts, so a recycled holder never keeps the
        // previous record's open or closed state.
        refreshItemState(data, holder);
        // Each space in the time string becomes a line break, so a value containing one space
        // shows on two lines.
        AppViewHolder.getTitleText(holder).setText(data.getTimeStr().replaceAll(" ", "\n"));
        AppViewHolder.getTimeText(holder).setText(data.getFormattedMoney());
        AppViewHolder.getPriceText(holder).setText(data.getPayTypeDesc());
        AppViewHolder.getStatusText(holder).setText(data.getTargetDesc());
        AppViewHolder.getRemarkText(holder).setText(data.getTip());
        // The order id follows a fixed label; by string concatenation a null id shows as the text
        // "null".
        AppViewHolder.getOrderNoText(holder).setText("订单号：" + data.getOrderId());
        AppViewHolder.getItemLayout(holder).setTag(holder);
        // A new listener is made on every bind and captures this record, so a tap toggles the
        // record currently shown in the row.
        AppViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is flipped first; refreshItemState then reads it back and
                // redraws only this row, without notifying the adapter.
                data.setIsExpand(!data.getIsExpand());
                refreshItemState(data, holder);
            }
        });
    }

    /**
     * Maps the record's flag to the row. False hides the detail layout with GONE, so it takes no
     * space, and shows the collapsed arrow. True shows the layout with the expanded arrow. Called
     * both on bind and on tap.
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
     * Holds the row's views, looked up once in the constructor so that binding needs no repeated
     * findViewById. onBindViewHolder puts the time into titleText, the money into timeText, the
     * pay type description into priceText and the target description into statusText.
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
         * Each cast requires item_charge_history to use these ids with these view types; any other
         * type throws ClassCastException here.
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
         * These static getters only return the holder's fields; the adapter reads every view
         * through them.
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
