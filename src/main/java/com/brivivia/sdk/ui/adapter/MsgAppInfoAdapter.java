/*
 * Binds MsgAppInfo items to rows that show an app's name, icon and optional label, each inflated
 * from itemMsgApp. A row's whole item view is wired to the caller's click listener through the
 * item's JumpInfo tag. The hosting Activity is taken from the first parent context. One
 * ImageLoader, created in the constructor, loads the icon for every row.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MsgAppInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

public class MsgAppInfoAdapter extends BaseRecyclerAdapter<MsgAppInfo, MsgAppInfoAdapter.AppViewHolder> {

    public final View.OnClickListener clickListener;
    public Activity activity;
    /**
     * One loader shared by all rows for the life of the adapter.
     */
    public final ImageLoader imageLoader;

    public MsgAppInfoAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        imageLoader = new ImageLoader();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the first parent only; that context must be an Activity for the cast to
        // succeed.
        if (activity == null) {
            activity = (Activity) parent.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.itemMsgApp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MsgAppInfo info = getItem(position);
        // A null item or a null AppInfo ends binding before any view is touched, so the row is
        // left as it was.
        if (info == null) {
            return;
        }
        AppInfo appInfo = info.getAppInfo();
        if (appInfo == null) {
            return;
        }
        AppViewHolder.getTitleText(holder).setText(appInfo.getAppName());
        // The same placeholder drawable is passed for both drawable arguments, and the icon value
        // comes from AppInfo.
        imageLoader
                .display(AppViewHolder.getIconView(holder), R.drawable.appIconPlaceholder, R.drawable.appIconPlaceholder, appInfo.getIcon());
        // The label view is hidden when the suffix label is null or empty and shown with that text
        // otherwise; both cases are set so a recycled row does not keep an old label.
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            AppViewHolder.getTagText(holder).setVisibility(View.VISIBLE);
            AppViewHolder.getTagText(holder).setText(appInfo.getGameSuffixLabel());
        } else {
            AppViewHolder.getTagText(holder).setVisibility(View.GONE);
        }
        JumpInfo jumpInfo = info.getJumpInfo();
        // The listener reads the JumpInfo from the item view's tag. Rows without a JumpInfo have
        // the tag and listener cleared here.
        if (jumpInfo != null) {
            holder.itemView.setTag(jumpInfo);
            holder.itemView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Holds the icon, name and label views, found once when the row is created.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final ImageView iconView;
        public final TextView tagText;

        public AppViewHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.ivAppIcon);
            titleText = v.findViewById(R.id.tvAppName);
            tagText = v.findViewById(R.id.tvAppLabel);
        }

        public static TextView getTitleText(AppViewHolder holder) {
            return holder.titleText;
        }

        public static ImageView getIconView(AppViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTagText(AppViewHolder holder) {
            return holder.tagText;
        }

    }

}
