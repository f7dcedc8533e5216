/*
 * Binds trial-game rows: a title, a suffix label, a countdown, a description, a two-state operate
 * button and an icon loaded through Glide. A partial rebind with the string payload "updateView"
 * refreshes only the countdown text. A caller can therefore tick the timer without reloading
 * images or restyling buttons. The countdown treats endTime as remaining seconds, and
 * formatRemainingTime splits those seconds into days plus zero-padded hours, minutes and seconds,
 * using padZero for each part.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TrialTaskListInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.TextViewHelper;

import java.util.List;

public class TrialTaskListAdapter extends BaseRecyclerAdapter<TrialTaskListInfo, TrialTaskListAdapter.ChildViewHolder> {

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_trial_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TrialTaskListInfo info = getItem(position);
        if (info != null) {
            holder.mTvTitle.setText(info.getGameTitle());
            // The label is handed to TextViewHelper.setTextHideIfEllipsized rather than set
            // directly.
            TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());

            // An endTime of -1 or below means no countdown. INVISIBLE keeps the view's space in
            // the layout, unlike GONE. An endTime of 0 shows "0天 00:00:00".
            if (info.getEndTime() > -1) {
                holder.mTvEndtime.setText("距结束: " + formatRemainingTime(info.getEndTime()));
                holder.mTvEndtime.setVisibility(View.VISIBLE);
            } else {
                holder.mTvEndtime.setVisibility(View.INVISIBLE);
            }
            holder.mTvDesc.setText(info.getDesc());
            //0：去试玩，其他：试玩中
            if (info.getState() == 0) {
                holder.mTvOperate.setText("去试玩");
            } else {
                holder.mTvOperate.setText("试玩中");
            }
            holder.mTvOperate.setBackgroundResource(info.getState() == 0 ?
                    R.drawable.ppx_bg_coupon_btn : R.drawable.ppx_bg_gray_round_14);
            holder.mTvOperate.setTextColor(holder.mTvOperate.getContext().getResources().getColor(info.getState() == 0 ?
                    R.color.ppx_text_white : R.color.ppx_theme));
            // Glide is tied to the application context, not the row's context.
            // DiskCacheStrategy.DATA caches the fetched source data, and the placeholder shows
            // until the image arrives.
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(info.getImgUrl()) //加载图片
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvIcon);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the full bind runs, as RecyclerView expects.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is examined. An unknown flag or a non-String payload leaves the
        // row untouched. So does an item whose endTime is -1 or below, which keeps whatever the
        // view already showed.
        if (payloads.size() > 0 && payloads.get(0) instanceof String) {
            String flag = (String) payloads.get(0);
            if ("updateView".equals(flag)) {
                TrialTaskListInfo info = getItem(position);
                if (info != null && info.getEndTime() > -1) {
                    holder.mTvEndtime.setText("距结束: " + formatRemainingTime(info.getEndTime()));
                    holder.mTvEndtime.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_operate)
        public TextView mTvOperate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.tv_end_time)
        public TextView mTvEndtime;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    // 剩余秒数格式化为 "X天 HH:mm:ss"
    public final String formatRemainingTime(long seconds) {
        // Negative input is clamped so the output never shows negative parts.
        if (seconds < 0) {
            seconds = 0;
        }
        // For example, 90061 seconds gives 1 day with 3661 left. That becomes 1 hour with 61 left,
        // then 1 minute and 1 second, so the result is "1天 01:01:01".
        long days = seconds / (24 * 3600);
        seconds %= (24 * 3600);
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;

        // Days are not padded, so they can take any number of digits.
        String daysStr = String.valueOf(days);
        String hoursStr = padZero(hours);
        String minutesStr = padZero(minutes);
        String secondsStr = padZero(seconds);

        return daysStr + "天 " + hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    // 小于 10 时补一个前导 0
    public final String padZero(long value) {
        // The value 7 becomes "07" and 12 stays "12". From formatRemainingTime the value is never
        // negative, because of the clamp.
        return (value < 10 ? "0" : "") + value;
    }


}
