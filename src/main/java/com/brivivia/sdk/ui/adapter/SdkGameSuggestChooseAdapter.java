/*
 * Lists game issue types for the user to choose from, showing each SdkGameIssueTypeInfo's name in
 * a row inflated from the parent's context.
 */
package com.brivivia.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.SdkGameIssueTypeInfo;
import com.brivivia.android.R;

public class SdkGameSuggestChooseAdapter extends BaseRecyclerAdapter<SdkGameIssueTypeInfo, SdkGameSuggestChooseAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(SdkGameSuggestChooseAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SdkGameIssueTypeInfo item = getItem(position);
        // A null item leaves the label with whatever text the recycled holder last showed.
        if (item != null) {
            holder.labelText.setText(item.getName());
        }
        // The badge is hidden on every bind, null items included, so this adapter shows no badge
        // on any row.
        holder.badgeIcon.setVisibility(View.GONE);
    }

    @Override
    public SdkGameSuggestChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        Context context = vg.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_suggest_choose, vg, false));
    }

    /**
     * Public fields let onBindViewHolder reach the views directly; all three are looked up once
     * per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView labelText;
        public View dividerView;
        public ImageView badgeIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_issue_type);
            dividerView = itemView.findViewById(R.id.view_divider);
            badgeIcon = itemView.findViewById(R.id.iv_badge);
        }
    }
}
