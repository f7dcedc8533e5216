/*
 * Lists new games grouped by release day, on top of the common app-row adapter. For each row it
 * compares the item's formatted release date with the previous item's date, and shows a day header
 * only when they differ. The header reads as today's or yesterday's debut when the date matches
 * todayMillis or the day before. Today's games also show a release time. In NORMAL_MODE, clicks on
 * the download button are reported to Analytics.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.ReleaseTimeFormatter;
import analytics.Analytics;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class NewGameListAdapter extends AppListCommonPartAdapter<NewGameListAdapter.AppViewHolder> {

    /**
     * Static and not final; the mode check compares mode against whatever value this holds.
     */
    public static int NORMAL_MODE = 1;

    /**
     * Defaults to 0, so download reporting stays off until setMode(NORMAL_MODE) is called.
     */
    public int mode = 0;

    /**
     * Zero or negative leaves the today and yesterday strings empty, so no header uses the today
     * or yesterday title and no row is treated as today's.
     */
    public long todayMillis;

    /**
     * SimpleDateFormat instances are not thread-safe, so these shared formatters must be used only
     * from the thread that binds rows.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Sends one analytics event with the app's id and name as parameters.
     */
    public static void reportDownloadClick(AppInfo appInfo) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("appID", appInfo.getAppId());
        paramMap.put("appName", appInfo.getAppName());
        Analytics.onEvent("NEW_ACTION_CLICK_HOMEMAIN_BTNEW_ITEM_DOWNLOAD", paramMap);
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // The first row hides its top divider but keeps its space by using INVISIBLE, so the row
        // height does not change.
        viewHolder.mViewDividerTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        AppInfo appInfo = getItem(position);
        if (appInfo != null) {
            String todayStr = "";
            String yesterdayStr = "";
            if (todayMillis > 0) {
                todayStr = dateFormat.format(todayMillis);
                // Yesterday is exactly 86,400,000 ms (24 hours) before todayMillis, formatted with
                // the same month-day pattern.
                long yesterdayMillis = todayMillis - 86400000L;
                yesterdayStr = dateFormat.format(yesterdayMillis);
            }

            String releaseDate = ReleaseTimeFormatter.formatRelease(appInfo, "", dateFormat);
            AppInfo preAppInfo = null;
            String preReleaseDate = null;
            // The first row has no predecessor; preReleaseDate stays null, which never equals a
            // non-null date, so position 0 gets a header.
            if (position > 0) {
                preAppInfo = getItem(position - 1);
                preReleaseDate = ReleaseTimeFormatter.formatRelease(preAppInfo, "", dateFormat);
            }
            // Show the date header only for the first game of each release day
            if (!TextUtils.equals(releaseDate, preReleaseDate)) {
                viewHolder.mLayoutTop.setVisibility(View.VISIBLE);
                String title = releaseDate;
                // The title falls back to the formatted date itself; only an exact string match
                // with today or yesterday replaces it with 今日首发 or 昨日首发.
                if (TextUtils.equals(releaseDate, todayStr)) {
                    title = "今日首发";
                } else if (TextUtils.equals(releaseDate, yesterdayStr)) {
                    title = "昨日首发";
                }
                viewHolder.mTvTitle.setText(title);
            } else {
                viewHolder.mLayoutTop.setVisibility(View.GONE);
            }

            // The release time appears only for games whose release date string equals today's.
            viewHolder.mTvOpenTime.setVisibility(TextUtils.equals(releaseDate, todayStr) ? View.VISIBLE : View.GONE);
            viewHolder.mTvOpenTime.setText(ReleaseTimeFormatter.formatRelease(appInfo, " 上线", timeFormat));

            // Sets the callback only in NORMAL_MODE.
            if (mode == NORMAL_MODE) {
                viewHolder.mBtnMagic.setDownLoadButtonStateCallBack(() -> {
                    reportDownloadClick(appInfo);
                });
            }
        }

        // Runs even when the item is null, so welfare tips stay hidden in every new-game row.
        viewHolder.mTvWelfareTips.setVisibility(View.GONE);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_new_game, parent, false));
    }

    public static class AppViewHolder extends AppListCommonPartAdapter.CommonViewHolder {

        @BindView(R.id.view_divider_top)
        public View mViewDividerTop;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.layout_top)
        public LinearLayout mLayoutTop;
        @BindView(R.id.tv_open_time)
        public TextView mTvOpenTime;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public long getTodayMillis() {
        return todayMillis;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Read only during binding, so rows already on screen keep their titles until they are bound
     * again.
     */
    public void setTodayMillis(long todayMillis) {
        this.todayMillis = todayMillis;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
