/*
 * Binds AppInfo items into a list of upcoming games with reservation counts, using
 * AppItemNewSubscribeBinding rows. onBindViewHolder writes the formatted release date and time
 * into the row's title. It then calls bindDateHeader to show that title section only where the
 * text differs from the previous item's. After that it fills the reservation count, icon, suffix
 * tag, class label, discount and rebate tags. dateTimeFormat is static, so every instance of this
 * adapter formats through the same object.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewSubscribeBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.ReleaseTimeFormatter;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;

public class NewUiSubscribeListAdapter extends BaseScrollTextAdapter<AppInfo, NewUiSubscribeListAdapter.AppViewHolder> {
    private static final boolean enabled = true;
    /**
     * The pattern includes the time of day, so rows group under one header only when the day and
     * the minute of release both match.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    private boolean checked = false;

    public NewUiSubscribeListAdapter(RecyclerView rv) {
        super(rv);
    }

    @Override
    public void onBindViewHolder(@NonNull NewUiSubscribeListAdapter.AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo currentInfo = getItem(position);
        // The first row keeps its divider space without drawing it.
        holder.binding.viewDividerTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // A null item updates only the divider. The other views keep a previous bind's content.
        if (currentInfo != null) {
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(currentInfo.getAppName());
            // Uses the same suffix and formatter that bindDateHeader applies to the previous item,
            // so the two strings can be compared.
            final String date = ReleaseTimeFormatter.formatRelease(currentInfo, " 上线", dateTimeFormat);
            // The title text is written on every bind, even when bindDateHeader then hides its
            // section.
            holder.binding.tvTitle.setText(date);
            bindDateHeader(holder, position, date);
            final int warmCount = currentInfo.getWarmUpCount();
            // A count below 1 hides the label, so 0 gives GONE. The text is still formatted and
            // set for any count.
            holder.binding.layoutGame.tvWarmUp.setVisibility(warmCount < 1 ? View.GONE : View.VISIBLE);
            holder.binding.layoutGame.tvWarmUp.setText(AppUtils.formatCount(warmCount) + "人预约");
            // The application context keeps the icon load off the screen's lifecycle. DATA caches
            // source data, and a placeholder shows meanwhile.
            Glide.with(BaseApplication.getAppContext()).load(currentInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.binding.layoutGame.ivAppIcon);
            bindTips(holder, currentInfo);
            bindClassName(holder, currentInfo);
            TextViewHelper.setDiscountText(holder.binding.layoutGame.tvDiscount, currentInfo.getDiscount(), currentInfo.getFreeverTagStr());
            holder.binding.layoutGame.tagsLayout.setNeedDealTouchEvent(false);
            holder.binding.layoutGame.tagsLayout.setTagsDefault(currentInfo.getRebateTag());
        }
    }

    @Override
    @NonNull
    public NewUiSubscribeListAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewUiSubscribeListAdapter.AppViewHolder(AppItemNewSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        private AppItemNewSubscribeBinding binding;

        public AppViewHolder(@NonNull AppItemNewSubscribeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return this.binding.layoutGame.tvGameName;
        }
    }

    /**
     * A null or empty class name hides the label with GONE, and the text is still set.
     */
    private static void bindClassName(@NonNull NewUiSubscribeListAdapter.AppViewHolder holder, AppInfo appInfo) {
        // The text is set even when the label is hidden.
        holder.binding.layoutGame.tvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.binding.layoutGame.tvClass.setText(appInfo.getMargeName());
    }

    /**
     * Sets visibility in both branches so reused holders are reset.
     */
    private static void bindTips(@NonNull NewUiSubscribeListAdapter.AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            holder.binding.layoutGame.tvSuffixTag.setVisibility(View.VISIBLE);
            holder.binding.layoutGame.tvSuffixTag.setText(appInfo.getGameSuffixLabel());
        } else {
            holder.binding.layoutGame.tvSuffixTag.setVisibility(View.GONE);
        }
    }

    // The date header is shown only where the release time differs from the previous item
    private void bindDateHeader(@NonNull NewUiSubscribeListAdapter.AppViewHolder holder, int position, String date) {
        // Position 0 has no previous item, so prevDate stays null and the header shows unless date
        // is null as well.
        AppInfo prevAppInfo = position > 0 ? getItem(position - 1) : null;
        String prevDate = position > 0 ? ReleaseTimeFormatter.formatRelease(prevAppInfo, " 上线", dateTimeFormat) : null;
        boolean isFromSameDay = TextUtils.equals(date, prevDate);

        if (!isFromSameDay) {
            // The point marker is shown and hidden together with the header section.
            holder.binding.layoutTop.setVisibility(View.VISIBLE);
            holder.binding.ivPoint.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutTop.setVisibility(View.GONE);
            holder.binding.ivPoint.setVisibility(View.GONE);
        }
    }
}
