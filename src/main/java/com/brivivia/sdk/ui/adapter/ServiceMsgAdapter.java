/*
 * Binds MessageInfo items into rows that show a time string, HTML-rendered content and an optional
 * action button. The adapter inflates one row layout per view holder, and each bind fills that
 * holder's four views from the item at that position. When an item carries a JumpInfo, that object
 * is stored as the action view's tag and the listener given to the constructor handles the click,
 * so it can read the tag to learn the target.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LinkTextView;

public class ServiceMsgAdapter extends BaseRecyclerAdapter<MessageInfo, ServiceMsgAdapter.AppViewHolder> {
    /**
     * Set once in the constructor and attached to the action view of every row whose item has a
     * JumpInfo.
     */
    public View.OnClickListener actionClickListener;

    public ServiceMsgAdapter(View.OnClickListener actionListener) {
        this.actionClickListener = actionListener;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from AppContext rather than the parent's, and passes false so
        // RecyclerView attaches the row itself.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MessageInfo info = getItem(position);

        AppViewHolder.getTitleText(holder).setText(info.getTimeStr());
        // Empty or null content clears the content view's text.
        if (!TextUtils.isEmpty(info.getContent())) {
            AppViewHolder.getContentText(holder).setText(Html.fromHtml(info.getContent()));
        } else {
            AppViewHolder.getContentText(holder).setText("");
        }
        JumpInfo jumpInfo = info.getActObj();
        // Both branches set visibility explicitly because holders are recycled, so a row that
        // earlier showed an action would otherwise keep showing it.
        if (jumpInfo != null) {
            AppViewHolder.getActionContainer(holder).setVisibility(View.VISIBLE);
            AppViewHolder.getActionText(holder).setVisibility(View.VISIBLE);
            // The tag is overwritten on every bind, so a recycled view never carries an earlier
            // item's JumpInfo to the shared listener.
            AppViewHolder.getActionText(holder).setTag(jumpInfo);
            AppViewHolder.getActionText(holder).setOnClickListener(actionClickListener);
            if (!TextUtils.isEmpty(info.getButtonTxt())) {
                AppViewHolder.getActionText(holder).setText(Html.fromHtml(info.getButtonTxt()));
            } else {
                // Without button text, a fixed default label is shown.
                AppViewHolder.getActionText(holder).setText("点击查看");
            }
        } else {
            AppViewHolder.getActionContainer(holder).setVisibility(View.GONE);
            AppViewHolder.getActionText(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses can override this to use another row layout, as long as it has the four view IDs
     * the holder looks up.
     */
    public int getLayoutId() {
        return R.layout.serviceMsgItem;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinkTextView contentText;
        public View actionContainer;
        public TextView actionText;

        public AppViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTime);
            contentText = itemView.findViewById(R.id.tvContent);
            actionContainer = itemView.findViewById(R.id.layoutAction);
            actionText = itemView.findViewById(R.id.tvAction);
        }

        /**
         * These static accessors only return the holder's public fields.
         */
        public static TextView getTitleText(AppViewHolder holder) {
            return holder.titleText;
        }

        public static LinkTextView getContentText(AppViewHolder holder) {
            return holder.contentText;
        }

        public static View getActionContainer(AppViewHolder holder) {
            return holder.actionContainer;
        }

        public static TextView getActionText(AppViewHolder holder) {
            return holder.actionText;
        }

    }
}
