/*
 * Shows a list of VIP privileges, each with an icon, a title and a description. The icon loads
 * from the item's URL with a default image, and the title and description are parsed as HTML
 * before display.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.VipPrivilegeInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

/**
 * 会员福利Adapter
 */
public class VipWelfareListAdapter extends BaseRecyclerAdapter<VipPrivilegeInfo, VipWelfareListAdapter.AppViewHolder> {
    /**
     * Assigned in onCreateViewHolder, so it is set before any bind reads it.
     */
    public ImageLoader imageLoader ;
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        imageLoader = new ImageLoader();
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VipPrivilegeInfo data = getItem(position);
        // A null item returns early, so a recycled holder keeps the icon and texts of the item it
        // showed before.
        if (data==null){
            return;
        }
        // The same default drawable fills both resource arguments while the URL from getIcon
        // loads.
        imageLoader.display(AppViewHolder.getIconView(holder), R.drawable.ic_default_image, R.drawable.ic_default_image, data.getIcon());
        // Html.fromHtml renders tags in the text as styling. Appending an empty string turns a
        // null title into the text "null" rather than passing null.
        AppViewHolder.getTitleView(holder).setText(  Html.fromHtml( data.getTitle() + "") );

        AppViewHolder.getDescView(holder).setText(   Html.fromHtml(data.getDescription() + "") );
    }


    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;

        public AppViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_welfare_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_welfare_title);
            descView = (TextView) itemView.findViewById(R.id.tv_welfare_desc);
        }

        public static ImageView getIconView(AppViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(AppViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(AppViewHolder holder) {
            return holder.descView;
        }
    }
}
