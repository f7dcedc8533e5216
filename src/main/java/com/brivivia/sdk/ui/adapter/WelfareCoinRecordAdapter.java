/*
 * Lists welfare coin records, with a title, a time and a coin amount per row. A divider separates
 * the rows and is hidden on the last one. The layout comes from getLayoutId, so a subclass can
 * change it while keeping the same view ids.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.android.R;

import app.support.AppContext;

public class WelfareCoinRecordAdapter extends BaseRecyclerAdapter<WelfareCoinRecordInfo, WelfareCoinRecordAdapter.ViewHolder>{

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates whatever getLayoutId returns; that layout must contain the four ids the
        // ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WelfareCoinRecordInfo data = getItem(position);

        if(data != null) {
            // Hides the divider only on the final row. With 5 items, position 4 is 5 - 1, so it
            // has no divider, while positions 0 to 3 keep theirs.
            holder.dividerView.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);
            holder.titleView.setText(data.getTitle());
            holder.timeView.setText(data.getTime());
            holder.coinView.setText(data.getCoin());
        }
    }

    public int getLayoutId() {
        return R.layout.item_welfare_coin_record;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, timeView, coinView;
        public View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_record_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_record_time);
            coinView = (TextView) itemView.findViewById(R.id.tv_record_coin);
            dividerView = itemView.findViewById(R.id.view_record_divider);
        }
    }
}
