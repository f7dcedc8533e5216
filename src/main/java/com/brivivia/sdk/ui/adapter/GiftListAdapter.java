/*
 * Shows a list of gifts as RecyclerView rows, one inflated itemGift view per GiftInfo, and sends
 * every row's action button to one click listener supplied by the caller. onBindViewHolder picks
 * one of three button and panel layouts from the gift's state value. It stores the GiftInfo as the
 * button's tag so the shared listener can tell which gift was tapped. The hosting Activity is
 * taken from the first parent view rows are created for, then reused to inflate rows and resolve
 * colour resources.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class GiftListAdapter extends BaseRecyclerAdapter<GiftInfo, GiftListAdapter.AppViewHolder> {

    /**
     * Shared by every row's action button; it receives the button view, whose tag holds that row's
     * GiftInfo.
     */
    public View.OnClickListener clickListener;
    /**
     * Null until the first onCreateViewHolder call; onBindViewHolder reads it for colours, so
     * binding relies on a holder having been created first, which RecyclerView always does before
     * binding.
     */
    public Activity activity;

    public GiftListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public String getItemKey(GiftInfo item) {
        return item.getId();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept, and it must be an Activity or the cast throws
        // ClassCastException.
        if (activity == null) {
            activity = (Activity) parent.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.itemGift, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GiftInfo info = getItem(position);
        AppViewHolder.getTitleText(holder).setText(info.getGiftName());
        AppViewHolder.getSubtitleText(holder).setText(info.getGiftContent());
        boolean isLimitedGift = isLimitedGift(info);
        String str;
        // Each branch sets enabled, selected, label and both panels' visibility, because a
        // recycled holder still carries the previous gift's look. State 1 shows the remaining
        // count, state 2 shows the gift code, and any other value shows a disabled button with a
        // zero count.
        switch (info.getState()) {
            case 1:
                AppViewHolder.getActionButton(holder).setEnabled(true);
                AppViewHolder.getActionButton(holder).setSelected(false);
                AppViewHolder.getActionButton(holder).setText("领取");
                AppViewHolder.getCopyLayout(holder).setVisibility(View.GONE);
                AppViewHolder.getRemainLayout(holder).setVisibility(View.VISIBLE);
                str = "";
                // The method text is appended after a comma only for limited gifts that have a
                // non-empty one; for example, a limited gift with method "m" and 5 left shows the
                // count in the available colour followed by ",m".
                if (isLimitedGift && !TextUtils.isEmpty(info.getMethod())) {
                    str = "," + info.getMethod();
                }
                int count = info.getRemain();
                // The count sits in a font tag whose colour is remainAvailable when the count is
                // above zero and remainEmpty otherwise, so 0 or a negative remain uses the empty
                // colour.
                AppViewHolder.getRemainText(holder).setText(Html.fromHtml("剩余 <font color='" + activity.getResources().getColor(count > 0 ? R.color.remainAvailable : R.color.remainEmpty) + "'>" + count + "个</font>" + str));
                break;
            case 2:
                AppViewHolder.getActionButton(holder).setEnabled(true);
                AppViewHolder.getActionButton(holder).setSelected(true);
                AppViewHolder.getActionButton(holder).setText("复制");
                AppViewHolder.getCopyLayout(holder).setVisibility(View.VISIBLE);
                AppViewHolder.getRemainLayout(holder).setVisibility(View.GONE);
                AppViewHolder.getCopyCodeText(holder).setText(info.getGiftCode());
                break;
            default:
                AppViewHolder.getActionButton(holder).setEnabled(false);
                AppViewHolder.getActionButton(holder).setSelected(false);
                AppViewHolder.getActionButton(holder).setText("已领完");
                AppViewHolder.getCopyLayout(holder).setVisibility(View.GONE);
                AppViewHolder.getRemainLayout(holder).setVisibility(View.VISIBLE);
                AppViewHolder.getRemainText(holder).setText("剩余 0个");
                break;
        }
        // Set after the switch so every state, the disabled one included, tags the button with the
        // current GiftInfo and attaches the shared listener.
        AppViewHolder.getActionButton(holder).setTag(info);
        AppViewHolder.getActionButton(holder).setOnClickListener(clickListener);
    }

    /**
     * 是否为限量礼包
     */
    public static boolean isLimitedGift(GiftInfo info) {
        // A gift counts as limited when its type15 value is 3, 18 or 19; any other value is not
        // limited.
        return info.getType15() == 3
                || info.getType15() == 18
                || info.getType15() == 19;
    }

    /**
     * Looks up the row's child views once, at creation; the static getters only return these
     * fields.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AlphaButton actionButton;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout copyLayout;
        public TextView copyCodeText;
        public LinearLayout remainLayout;
        public TextView remainText;
        public View dividerView;

        public AppViewHolder(View v) {
            super(v);
            actionButton = v.findViewById(R.id.btnGiftAction);
            iconView = v.findViewById(R.id.ivGiftIcon);
            titleText = v.findViewById(R.id.tvGiftTitle);
            subtitleText = v.findViewById(R.id.tvGiftDesc);
            copyLayout = v.findViewById(R.id.layoutGiftCode);
            copyCodeText = v.findViewById(R.id.tvGiftCode);
            remainLayout = v.findViewById(R.id.layoutGiftRemain);
            remainText = v.findViewById(R.id.tvGiftRemain);
            dividerView = v.findViewById(R.id.viewGiftDivider);
        }

        public static TextView getTitleText(AppViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getSubtitleText(AppViewHolder holder) {
            return holder.subtitleText;
        }

        public static AlphaButton getActionButton(AppViewHolder holder) {
            return holder.actionButton;
        }

        public static LinearLayout getCopyLayout(AppViewHolder holder) {
            return holder.copyLayout;
        }

        public static LinearLayout getRemainLayout(AppViewHolder holder) {
            return holder.remainLayout;
        }

        public static TextView getRemainText(AppViewHolder holder) {
            return holder.remainText;
        }

        public static TextView getCopyCodeText(AppViewHolder holder) {
            return holder.copyCodeText;
        }

    }

}
