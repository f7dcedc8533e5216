/*
 * Shows servers in an opened group and an upcoming group by comparing each item's open time with a
 * current time set through setCurrentTime. Each row's state is compared with its neighbours' to
 * place the top divider, the group header and the bottom divider. The row's own state picks the
 * status text, colours, label and notify button. Call setAppInfo and setCurrentTime before
 * binding, since every bind reads both and passes them to the notify button.
 */
package com.brivivia.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

import java.text.SimpleDateFormat;

public class OpenServerListAdapter extends BaseRecyclerAdapter<ServerInfo, OpenServerListAdapter.ChildViewHolder> {
    //当前时间
    public long currentTime;
    public AppInfo appInfo;
    /**
     * Formats open times as month-day and 24-hour time in the default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Set in onCreateViewHolder and read during binding for colours; a holder is always created
     * before it is bound, so this is set by then.
     */
    public Context context;

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final ServerInfo serverInfo = getItem(position);
        if (serverInfo == null) {
            return;
        }

        // An open time equal to currentTime already counts as opened.
        final boolean isOpened = serverInfo.getOpenTimeMillis() <= currentTime;

        // The group header is shown where the opened state changes between neighbouring items
        if (position == 0) {
            ChildViewHolder.getTopDivider(holder).setVisibility(View.VISIBLE);
        } else {
            boolean isPrevOpened = getItem(position - 1).getOpenTimeMillis() <= currentTime;
            ChildViewHolder.getTopDivider(holder).setVisibility(isOpened != isPrevOpened ? View.VISIBLE : View.GONE);
        }

        // The bottom divider hides when the next row begins a different group. The last row has no
        // next row and keeps its divider hidden.
        if (position < getItemCount() - 1) {
            boolean isNextOpened = getItem(position + 1).getOpenTimeMillis() <= currentTime;
            ChildViewHolder.getBottomDivider(holder).setVisibility(isOpened != isNextOpened ? View.GONE : View.VISIBLE);
        } else {
            ChildViewHolder.getBottomDivider(holder).setVisibility(View.GONE);
        }

        // The header follows the top divider, so it appears only where a group starts. For states
        // [opened, opened, upcoming], row 0 shows the header and bottom divider, row 1 shows
        // neither, and row 2 shows the header alone. A list with mixed states gets a header at
        // every change.
        ChildViewHolder.getInfoLayout(holder).setVisibility(ChildViewHolder.getTopDivider(holder).getVisibility());

        ChildViewHolder.getStatusText(holder).setText(isOpened ? "已开服" : "即将开服");
        // The label and icon show only for upcoming servers, and the icon copies the label's
        // visibility.
        ChildViewHolder.getOpenLabel(holder).setVisibility(isOpened ? View.GONE : View.VISIBLE);
        ChildViewHolder.getIconImage(holder).setVisibility(ChildViewHolder.getOpenLabel(holder).getVisibility());
        ChildViewHolder.getNameText(holder).setTextColor(context.getResources().getColor(isOpened ? R.color.server_opened_text : R.color.server_upcoming_text));
        ChildViewHolder.getDateText(holder).setTextColor(context.getResources().getColor(isOpened ? R.color.server_opened_text : R.color.server_upcoming_text));

        // INVISIBLE rather than GONE keeps the button's space in opened rows.
        ChildViewHolder.getNotifyButton(holder).setVisibility(isOpened ? View.INVISIBLE : View.VISIBLE);
        ChildViewHolder.getNameText(holder).setText(serverInfo.getServerName());
        ChildViewHolder.getDateText(holder).setText(dateFormat.format(serverInfo.getOpenTimeMillis()));
        // refreshState runs after bindData, so it works on this row's server and time, not those
        // from the holder's previous row.
        ChildViewHolder.getNotifyButton(holder).bindData(serverInfo, currentTime, appInfo);
        ChildViewHolder.getNotifyButton(holder).refreshState();
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_server, parent, false);
        return new ChildViewHolder(rootView);
    }


    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public View topDivider;
        public View bottomDivider;
        public LinearLayout infoLayout;
        public TextView statusText;
        public ImageView iconImage;
        public TextView openLabel;
        public TextView nameText;
        public TextView dateText;
        public AffairsNotifyButton notifyButton;

        public ChildViewHolder(View itemView) {
            super(itemView);

            topDivider = itemView.findViewById(R.id.view_top_divider);
            infoLayout = (LinearLayout) itemView.findViewById(R.id.layout_server_status);
            statusText = (TextView) itemView.findViewById(R.id.tv_server_status);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_server_status);
            openLabel = (TextView) itemView.findViewById(R.id.tv_open_label);
            nameText = (TextView) itemView.findViewById(R.id.tv_server_name);
            dateText = (TextView) itemView.findViewById(R.id.tv_open_time);
            notifyButton = (AffairsNotifyButton) itemView.findViewById(R.id.btn_affairs_notify);
            bottomDivider = itemView.findViewById(R.id.view_bottom_divider);
        }

        public static View getTopDivider(ChildViewHolder vh) {
            return vh.topDivider;
        }

        public static View getBottomDivider(ChildViewHolder vh) {
            return vh.bottomDivider;
        }

        public static LinearLayout getInfoLayout(ChildViewHolder vh) {
            return vh.infoLayout;
        }

        public static TextView getStatusText(ChildViewHolder vh) {
            return vh.statusText;
        }

        public static TextView getOpenLabel(ChildViewHolder vh) {
            return vh.openLabel;
        }

        public static ImageView getIconImage(ChildViewHolder vh) {
            return vh.iconImage;
        }

        public static TextView getNameText(ChildViewHolder vh) {
            return vh.nameText;
        }

        public static TextView getDateText(ChildViewHolder vh) {
            return vh.dateText;
        }

        public static AffairsNotifyButton getNotifyButton(ChildViewHolder vh) {
            return vh.notifyButton;
        }
    }
}
