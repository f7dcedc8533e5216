/*
 * Renders MsgButtonInfo items as a column of text buttons inflated from itemMsgButton, and gives
 * the final row its own background. Each button's title is parsed as HTML. A button with a
 * JumpInfo is tagged with it and wired to the caller's click listener.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MsgButtonInfo;
import com.brivivia.android.R;

public class MsgButtonAdapter extends BaseRecyclerAdapter<MsgButtonInfo, MsgButtonAdapter.AppViewHolder> {

    public View.OnClickListener clickListener;
    public Activity activity;

    public MsgButtonAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept, and it must be an Activity for the cast to
        // succeed.
        if (activity == null) {
            activity = (Activity) parent.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.itemMsgButton, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With three items only position 2 gets bgMsgButtonLast, while positions 0 and 1 get
        // bgMsgButton; the choice is made at bind time from the current item count.
        boolean isLast = position == getItemCount() - 1;
        AppViewHolder.getButtonText(holder).setBackgroundResource(isLast ? R.drawable.bgMsgButtonLast : R.drawable.bgMsgButton);
        MsgButtonInfo info = getItem(position);
        // Html.fromHtml makes tags in the title show as formatting rather than as literal text.
        AppViewHolder.getButtonText(holder).setText(Html.fromHtml(info.getTitle()));
        JumpInfo jumpInfo = info.getJumpInfo();
        // The listener reads the JumpInfo from the tag. Without a JumpInfo the tag and listener are
        // cleared here.
        if (jumpInfo != null) {
            AppViewHolder.getButtonText(holder).setTag(jumpInfo);
            AppViewHolder.getButtonText(holder).setOnClickListener(clickListener);
        } else {
            AppViewHolder.getButtonText(holder).setTag(null);
            AppViewHolder.getButtonText(holder).setOnClickListener(null);
        }
    }

    /**
     * Wraps the single TextView that acts as the button.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView buttonText;

        public AppViewHolder(View v) {
            super(v);
            buttonText = v.findViewById(R.id.tvMsgButton);
        }

        public static TextView getButtonText(AppViewHolder holder) {
            return holder.buttonText;
        }
    }

}
