/*
 * Fills subscription-list rows. Each bind first runs the inherited common-row binding, then
 * replaces the title with a release-time line, shows the reservation count and hides the welfare
 * tips. The inflated row layout must contain the divider and title ids that ViewHolder binds,
 * alongside the common views used here.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.AppUtils;
import app.common.ReleaseTimeFormatter;

import java.text.SimpleDateFormat;

public class SubscribeListAdapter extends
        AppListCommonPartAdapter<SubscribeListAdapter.ViewHolder> {

    /**
     * One formatter per adapter instance, passed to every release-time call; the pattern gives
     * month, day and 24-hour time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.app_item_subscribe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        // INVISIBLE rather than GONE hides the line above the first row but keeps its space, so
        // the first row lines up with the others.
        holder.mViewDividerTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (appInfo != null) {
            String typeStr = " 上线";
            // The " 上线" suffix is handed to the formatter together with the shared date pattern to
            // build the title text.
            String timeStr = ReleaseTimeFormatter.formatRelease(appInfo, typeStr, dateFormat);
            holder.mTvTitle.setText(timeStr);
            holder.mTvFileSize.setVisibility(View.VISIBLE);
            int subNum = appInfo.getWarmUpCount();
            // A count of 0 or less hides the label. The text is set either way, so a holder
            // recycled to a positive count only needs the visibility change.
            holder.mTvNum.setVisibility(subNum < 1 ? View.GONE : View.VISIBLE);
            holder.mTvNum.setText(AppUtils.formatCount(subNum) + "人预约");
        }
        //预约列表没有福利提示
        holder.mTvWelfareTips.setVisibility(View.GONE);
    }

    /**
     * The fields are filled by the generated binding that ButterKnife.bind finds for this class.
     * That binding also fills the inherited common fields through its parent binding.
     */
    public static class ViewHolder extends CommonViewHolder {
        @BindView(R.id.view_divider_top)
        public View mViewDividerTop;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
