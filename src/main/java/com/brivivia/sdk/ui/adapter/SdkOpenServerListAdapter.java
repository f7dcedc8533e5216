/*
 * Lists game servers split into already-opened and upcoming by comparing each open time with
 * nowTime, which the caller supplies. A header with a top divider appears on the first row and on
 * each row whose status differs from the row before it. Opened rows use secondary colours and hide
 * the notify button. Upcoming rows show a tag and highlight colours, and each row's
 * AffairsNotifyButton receives the server, nowTime and appInfo. setNowTime and setAppInfo only
 * store values, so the caller refreshes the list afterwards.
 */
package com.brivivia.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

import java.text.SimpleDateFormat;

public class SdkOpenServerListAdapter extends BaseRecyclerAdapter<ServerInfo, SdkOpenServerListAdapter.ChildViewHolder> {

    /**
     * Captured when the first holder is created; onBindViewHolder reads colours through it, so
     * binding relies on a holder having been created first.
     */
    private Context context;

    /**
     * Defaults to 0, which makes any server with a positive open time count as upcoming until
     * setNowTime is called.
     */
    private long nowTime;

    private AppInfo appInfo;

    /**
     * Formats in the default locale and time zone as month-day hour:minute, for example "03-07
     * 14:05".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        context = viewGroup.getContext();
        return new ChildViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_open_server, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder viewHolder, int postion) {
        super.onBindViewHolder(viewHolder, postion);
        ServerInfo arrangeDetailInfo = getItem(postion);
        if (arrangeDetailInfo != null) {
            // An open time equal to nowTime already counts as opened.
            boolean isTimeOut = arrangeDetailInfo.getOpenTimeMillis() <= nowTime;
            // The first row always opens a section, so it shows its header without a divider above
            // it.
            if (postion == 0) {
                viewHolder.getTopDivider().setVisibility(View.GONE);
                viewHolder.getHeaderLayout().setVisibility(View.VISIBLE);
            } else {
                ServerInfo preServerInfo = getItem(postion - 1);
                boolean prePostionOut = preServerInfo.getOpenTimeMillis() <= nowTime;
                // The divider and header appear only where the status flips; for rows opened,
                // opened, upcoming, only the third row shows them.
                viewHolder.getTopDivider().setVisibility((isTimeOut != prePostionOut) ? View.VISIBLE : View.GONE);
                // The header copies the divider's visibility so both toggle together.
                viewHolder.getHeaderLayout().setVisibility(viewHolder.getTopDivider().getVisibility());
            }
            viewHolder.getStatusText().setText(isTimeOut ? "已开服" : "即将开服");
            // The tag label and icon show only for upcoming servers, and the icon follows the
            // label's visibility.
            viewHolder.getStatusLabel().setVisibility(isTimeOut ? View.GONE : View.VISIBLE);
            viewHolder.getStatusIcon().setVisibility(viewHolder.getStatusLabel().getVisibility());
            viewHolder.getServerNameText().setTextColor(context.getResources().getColor(
                    isTimeOut ? R.color.text_secondary : R.color.text_highlight));
            viewHolder.getOpenTimeText().setTextColor(context.getResources().getColor(
                    isTimeOut ? R.color.text_secondary : R.color.text_highlight));
            // INVISIBLE keeps the button's space so opened and upcoming rows line up.
            viewHolder.getNotifyButton().setVisibility(isTimeOut ? View.INVISIBLE : View.VISIBLE);
            viewHolder.getServerNameText().setText(arrangeDetailInfo.getServerName());
            viewHolder.getOpenTimeText().setText(dateFormat.format(arrangeDetailInfo.getOpenTimeMillis()));
            // bindData runs before refreshState so the button redraws from this row's server
            // rather than a recycled one.
            viewHolder.getNotifyButton().bindData(arrangeDetailInfo, nowTime,appInfo);
            viewHolder.getNotifyButton().refreshState();
        }
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setAppInfo(AppInfo info){
        this.appInfo = info;
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        View topDivider;
        LinearLayout headerLayout;
        TextView statusText;
        ImageView statusIcon;
        TextView statusLabel;
        TextView serverNameText;
        TextView openTimeText;
        AffairsNotifyButton notifyButton;
        View bottomDivider;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            topDivider = itemView.findViewById(R.id.view_divider_top);
            headerLayout = itemView.findViewById(R.id.layout_header);
            statusText = itemView.findViewById(R.id.tv_status_title);
            statusIcon = itemView.findViewById(R.id.iv_tag);
            statusLabel = itemView.findViewById(R.id.tv_tag);
            serverNameText = itemView.findViewById(R.id.tv_name);
            openTimeText = itemView.findViewById(R.id.tv_open_time);
            notifyButton = itemView.findViewById(R.id.btn_notify);
            bottomDivider = itemView.findViewById(R.id.view_divider_bottom);
        }

        public View getTopDivider() {
            return topDivider;
        }


        public LinearLayout getHeaderLayout() {
            return headerLayout;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getStatusLabel() {
            return statusLabel;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public TextView getServerNameText() {
            return serverNameText;
        }

        public TextView getOpenTimeText() {
            return openTimeText;
        }

        public AffairsNotifyButton getNotifyButton() {
            return notifyButton;
        }
    }
}
