/*
 * Shows a game's server opening schedule, one row per ServerInfo. Each row is colored by whether
 * the server has already opened and whether a calendar reminder exists for it. The caller supplies
 * the reference time through setCurrentTime and the game through setAppInfo; both feed the bind
 * step and the notify button. onCreateViewHolder records the parent context, which binding later
 * uses for resource colors and reminder lookups.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.PermissionHelper;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.utils.ReminderHelper;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

/**
 * 游戏详情开服表Adapter
 */
public class GameDetailOpenServerAdapter extends BaseRecyclerAdapter<ServerInfo, GameDetailOpenServerAdapter.ChildViewHolder> {

    public Context context;
    /**
     * The reference time, compared directly with getOpenTimeMillis. It stays 0 until
     * setCurrentTime is called, so until then every server with a positive open time counts as not
     * yet opened.
     */
    public long currentTime;
    public AppInfo appInfo;

    public void setCurrentTime(long time) {
        currentTime = time;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ServerInfo info = getItem(position);
        if (info != null) {
            // An opening time equal to currentTime already counts as finished.
            boolean isFinish = info.getOpenTimeMillis() <= currentTime;
            boolean isSet = false;
            // The calendar is queried only for upcoming servers and only when calendar permissions
            // are granted. Otherwise isSet stays false and the row uses the link color.
            if (!isFinish && PermissionHelper.hasPermissions(PermissionHelper.CALENDAR_PERMISSIONS)) {
                isSet = ReminderHelper.hasReminder(context,
                        AffairsNotifyButton.buildReminderText(appInfo, info));
            }
            holder.mTvTime.setText("" + info.getServerTime());
            holder.mTvName.setText("" + info.getServerName());
            // Three possible colors: an opened server uses the hint color, an upcoming one with a
            // reminder uses the content color, and an upcoming one without a reminder uses the
            // link color.
            holder.mTvTime.setTextColor(context.getResources().getColor(isFinish ? R.color.ppx_text_hint : (isSet ? R.color.ppx_text_content : R.color.ppx_text_link)));
            // The name copies the time's color list, so both texts match.
            holder.mTvName.setTextColor(holder.mTvTime.getTextColors());
            // The button gets the same time and app as the row, so its state agrees with the row
            // colors. refreshState runs after bindData so it works from the new data.
            holder.mBtnSetNotify.bindData(info, currentTime, appInfo);
            holder.mBtnSetNotify.refreshState();
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_gamedetail_open_server, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_top)
        public View mViewDividerTop;
        @BindView(R.id.iv_point)
        public ImageView mIvPoint;
        @BindView(R.id.view_divider_bottom)
        public View mViewDividerBottom;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.btn_set_notify)
        public AffairsNotifyButton mBtnSetNotify;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
