/*
 * Binds AppInfo items into rows of a RecyclerView list of games, grouped under release-day
 * headers. onCreateViewHolder inflates one AppItemNewUiGameBinding per holder. onBindViewHolder
 * fills the name, icon, suffix tag, class label, discount and rebate tags, then calls
 * bindReleaseDate to decide whether the row starts a new day group. That decision reads the
 * previous item from the adapter and the currentTime field, which callers set through
 * setCurrentTime so the today and yesterday labels can be chosen. Every bind on this adapter
 * shares the two SimpleDateFormat fields.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewUiGameBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.ReleaseTimeFormatter;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;

public class NewUiGameListAdapter extends BaseScrollTextAdapter<AppInfo, NewUiGameListAdapter.AppViewHolder> {
    /**
     * Day-level pattern used both for the header text and for the today and yesterday strings, so
     * all of them are built by this same formatter and can be compared as text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    /**
     * Time-of-day pattern for the open-time text, which is only visible on rows released today.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Reference moment in epoch milliseconds. A value of 0 or less leaves the today and yesterday
     * strings empty in bindReleaseDate.
     */
    private long currentTime;

    public NewUiGameListAdapter(RecyclerView rv) {
        super(rv);
    }

    @Override
    public void onBindViewHolder(@NonNull NewUiGameListAdapter.AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Views below are set both ways on each bind because holders are reused. When the item is
        // null, only the divider is updated and the rest of the row keeps what an earlier bind
        // left.
        AppInfo currentInfo = getItem(position);
        // The first row hides its divider but keeps its space.
        holder.binding.viewDividerTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (currentInfo != null) {
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(currentInfo.getAppName());
            // Glide gets the application context, so the load is not tied to the hosting screen's
            // lifecycle. DATA caches the fetched source data on disk, and the default icon shows
            // until the image arrives.
            Glide.with(BaseApplication.getAppContext()).load(currentInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.binding.layoutGame.ivAppIcon);
            bindTips(holder, currentInfo);
            bindClassName(holder, currentInfo);
            TextViewHelper.setDiscountText(holder.binding.layoutGame.tvDiscount, currentInfo.getDiscount(), currentInfo.getFreeverTagStr());
            holder.binding.layoutGame.tagsLayout.setNeedDealTouchEvent(false);
            holder.binding.layoutGame.tagsLayout.setTagsDefault(currentInfo.getRebateTag());
            // Runs last because it also reads the neighbouring item and may hide the whole top
            // header section.
            bindReleaseDate(holder, position, currentInfo);
        }
    }

    @Override
    @NonNull
    public NewUiGameListAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewUiGameListAdapter.AppViewHolder(AppItemNewUiGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        private AppItemNewUiGameBinding binding;

        public AppViewHolder(@NonNull AppItemNewUiGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return this.binding.layoutGame.tvGameName;
        }
    }

    /**
     * An empty or null class name hides the label with GONE, so it takes no space in the row.
     */
    private static void bindClassName(@NonNull NewUiGameListAdapter.AppViewHolder holder, AppInfo appInfo) {
        // The text is set even when hidden.
        holder.binding.layoutGame.tvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.binding.layoutGame.tvClass.setText(appInfo.getMargeName());
    }

    /**
     * Shows the suffix label only when it is non-empty. The early return skips the hide, so each
     * call leaves the view in exactly one state.
     */
    private static void bindTips(@NonNull NewUiGameListAdapter.AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            holder.binding.layoutGame.tvSuffixTag.setVisibility(View.VISIBLE);
            holder.binding.layoutGame.tvSuffixTag.setText(appInfo.getGameSuffixLabel());
            return;
        }
        holder.binding.layoutGame.tvSuffixTag.setVisibility(View.GONE);
    }

    private void bindReleaseDate(@NonNull NewUiGameListAdapter.AppViewHolder holder, int position, AppInfo appInfo) {
        String todayStr = "";
        String yesterdayStr = "";
        // When currentTime is 0 or less, both strings stay empty. Then only an empty formatted
        // date could match them and get the today or yesterday label.
        if (this.currentTime > 0) {
            todayStr = this.dateFormat.format(Long.valueOf(this.currentTime));
            // one day in milliseconds
            yesterdayStr = this.dateFormat.format(Long.valueOf(this.currentTime - 86400000L));
        }
        // This call and the prevDate call below use the same empty suffix and dateFormat, so the
        // two strings compare like for like.
        String date = ReleaseTimeFormatter.formatRelease(appInfo, "", this.dateFormat);
        AppInfo prevAppInfo = position > 0 ? getItem(position - 1) : null;
        // At position 0 prevDate is null. TextUtils.equals(date, null) is true only when date is
        // also null, so the first row gets a header unless its date is null.
        String prevDate = position > 0 ? ReleaseTimeFormatter.formatRelease(prevAppInfo, "", this.dateFormat) : null;
        // The date header is shown only above the first game of each release day
        boolean isFromSameDay = TextUtils.equals(date, prevDate);
        if (!isFromSameDay) {
            holder.binding.layoutTop.setVisibility(View.VISIBLE);
            // A date equal to todayStr gets the today label. One equal to the day 24 hours before
            // currentTime gets the yesterday label, and any other date is shown as formatted.
            final String label = TextUtils.equals(date, todayStr) ? "今日首发" : TextUtils.equals(date, yesterdayStr) ? "昨日首发" : date;
            holder.binding.tvTitle.setText(label);
        } else {
            holder.binding.layoutTop.setVisibility(View.GONE);
        }
        // The open time is only visible for today's releases, but its text is still set on every
        // row.
        final boolean isToday = TextUtils.equals(date, todayStr);
        holder.binding.layoutGame.tvOpenTime.setVisibility(isToday ? View.VISIBLE : View.GONE);
        // Formats the same release with timeFormat and a suffix string instead of the day pattern,
        // so this text carries the time of day.
        final String timeStr = ReleaseTimeFormatter.formatRelease(appInfo, " 上线", timeFormat);
        holder.binding.layoutGame.tvOpenTime.setText(timeStr);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Only stores the value. Rows already on screen keep their labels until they are bound again.
     */
    public void setCurrentTime(long time) {
        this.currentTime = time;
    }
}
