/*
 * Lists a game's servers with their open times and splits them into two runs, already opened and
 * opening soon, by comparing each open time with the time given to setCurrentTime. Each row looks
 * at its neighbours' status to decide whether to show a top divider with a run header, a bottom
 * divider, and a rounded bottom background. setCurrentTime and setAppInfo should be called before
 * rows are bound, because binding reads both and hands them to each row's notify button. The
 * context captured when a holder is created is used during binding to load colours and drawables.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

import java.text.SimpleDateFormat;

public class GameDetailServerListAdapter extends BaseRecyclerAdapter<ServerInfo, GameDetailServerListAdapter.ChildViewHolder> {
    /**
     * Formats open times as month-day and hour:minute, e.g. "03-15 14:30".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public AppInfo appInfo;

    public Context context;

    /**
     * Compared directly with each server's open time, so it uses the same unit; while it is 0, any
     * server with a positive open time counts as not yet open.
     */
    public long currentTime;

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Kept for binding, where it loads drawables and colours.
        context = viewGroup.getContext();
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_game_detail_open_server_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ServerInfo serverInfo = getItem(position);
        if (serverInfo != null) {
            // A server whose open time equals the current time already counts as opened.
            boolean isOpenServer = serverInfo.getOpenTimeMillis() <= currentTime;

            if (position == 0) {//第一个项，必需显示上顶部分割线
                holder.getDividerTop().setVisibility(View.VISIBLE);
            } else {
                // The top divider appears only where status changes: for statuses opened, opened,
                // upcoming, rows 0 and 2 show it and row 1 does not.
                boolean isLastIsOpenServer = getItem(position - 1).getOpenTimeMillis() <= currentTime;
                holder.getDividerTop().setVisibility(isOpenServer != isLastIsOpenServer ? View.VISIBLE : View.GONE);
            }
            if (position == getItemCount() - 1) {//最后一个
                // The last row always gets the rounded bottom; the others start with a plain white
                // background, which a run's last row may replace below.
                holder.getContentLayout().setBackground(context.getResources().getDrawable(R.drawable.app_bg_white_r6_bottom));
            } else {
                holder.getContentLayout().setBackground(context.getResources().getDrawable(R.color.ppx_view_white));
            }
            if (position < getItemCount() - 1) {//前面的项，则显示下面分割线
                boolean isNextIsOpenServer = getItem(position + 1).getOpenTimeMillis() <= currentTime;
                // The bottom divider is hidden at a run boundary. When this row ends a run, it
                // also gets the rounded-bottom background, replacing the one set above.
                holder.getDividerBottom().setVisibility(isOpenServer != isNextIsOpenServer ? View.GONE : View.VISIBLE);
                if (isOpenServer != isNextIsOpenServer){
                    holder.getContentLayout().setBackground(context.getResources().getDrawable(R.drawable.app_bg_white_r6_bottom));
                }
            } else {
                holder.getDividerBottom().setVisibility(View.GONE);
            }
            // The header follows the top divider, so it appears only on the first row of each run,
            // for example at row 0.
            holder.getTipLayout().setVisibility(holder.getDividerTop().getVisibility());
            holder.getTipText().setText(isOpenServer ? "已开服" : "即将开服");
            // The extra tip text and icon are shown only for servers that have not opened yet.
            holder.getOtherTipText().setVisibility(isOpenServer ? View.GONE : View.VISIBLE);
            holder.getTipIcon().setVisibility(holder.getOtherTipText().getVisibility());
            holder.getTitleText().setTextColor(context.getResources().getColor(isOpenServer ? R.color.ppx_text_hint : R.color.ppx_text_title));
            holder.getOpenTimeText().setTextColor(context.getResources().getColor(isOpenServer ? R.color.ppx_text_hint : R.color.ppx_text_title));
            // INVISIBLE keeps the button's space so opened and upcoming rows share one layout.
            holder.getNotifyButton().setVisibility(isOpenServer ? View.INVISIBLE : View.VISIBLE);

            holder.getTitleText().setText(serverInfo.getServerName());
            holder.getOpenTimeText().setText(dateFormat.format(serverInfo.getOpenTimeMillis()));
            // The button is given this server, the current time and the app info first, then asked
            // to refresh, so refreshState works from this row's data.
            holder.getNotifyButton().bindData(serverInfo, currentTime, appInfo);
            holder.getNotifyButton().refreshState();
        }
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding reuses them.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public View dividerTop;
        public RelativeLayout tipLayout;
        public TextView tipText;
        public TextView otherTipText;
        public ImageView tipIcon;
        public TextView titleText;
        public TextView openTimeText;
        public AffairsNotifyButton notifyButton;
        public View dividerBottom;
        public LinearLayout contentLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            dividerTop = itemView.findViewById(R.id.view_divider_top);
            tipLayout = itemView.findViewById(R.id.layout_tip);
            tipText = itemView.findViewById(R.id.tv_tip);
            tipIcon = itemView.findViewById(R.id.iv_tip);
            otherTipText = itemView.findViewById(R.id.tv_other_tip);
            titleText = itemView.findViewById(R.id.tv_title);
            openTimeText = itemView.findViewById(R.id.tv_open_time);
            notifyButton = itemView.findViewById(R.id.affairs_notify_button);
            dividerBottom = itemView.findViewById(R.id.view_divider_bottom);
            contentLayout = itemView.findViewById(R.id.layout_content);
        }

        public View getDividerTop() {
            return dividerTop;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public View getDividerBottom() {
            return dividerBottom;
        }

        public RelativeLayout getTipLayout() {
            return tipLayout;
        }

        public TextView getTipText() {
            return tipText;
        }

        public TextView getOtherTipText() {
            return otherTipText;
        }

        public ImageView getTipIcon() {
            return tipIcon;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getOpenTimeText() {
            return openTimeText;
        }

        public AffairsNotifyButton getNotifyButton() {
            return notifyButton;
        }
    }
}
