/*
 * Lists VIP privileges, each row showing an icon loaded from the entry's URL and a title and
 * description rendered from HTML markup. Binding does nothing for a position whose item is null.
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
 * VIP福利列表适配器
 */
public class SdkVipWelfareListAdapter extends BaseRecyclerAdapter<VipPrivilegeInfo, SdkVipWelfareListAdapter.AppViewHolder> {
     /**
      * Created anew in each onCreateViewHolder call, which always comes before binding.
      */
     public ImageLoader imageLoader;

     @Override
     public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          imageLoader = new ImageLoader();
          // Inflates with the RecyclerView's own context rather than an application-wide one.
          return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vipWelfareItem, parent, false));
     }

     @Override
     public void onBindViewHolder(AppViewHolder holder, int position) {
          super.onBindViewHolder(holder, position);
          VipPrivilegeInfo info = getItem(position);
          if (info != null) {
               {
                    imageLoader.display(holder.getIcon(), R.drawable.defaultIcon, R.drawable.defaultIcon, info.getIcon());
                    // Prefixing an empty string turns a null title into the text "null" instead of
                    // passing null to Html.fromHtml; the description below is handled the same
                    // way.
                    holder.getTitle().setText(Html.fromHtml("" + info.getTitle()));
                    holder.getDescription().setText(Html.fromHtml("" + info.getDescription()));
               }
          }
     }

     public static class AppViewHolder extends RecyclerView.ViewHolder {
          public ImageView icon;
          public TextView title;
          public TextView description;

          public AppViewHolder(View itemView) {
               super(itemView);
               icon = itemView.findViewById(R.id.ivWelfareIcon);
               title = itemView.findViewById(R.id.tvWelfareTitle);
               description = itemView.findViewById(R.id.tvWelfareDesc);
          }

          public ImageView getIcon() {
               return icon;
          }

          public TextView getTitle() {
               return title;
          }

          public TextView getDescription() {
               return description;
          }
     }
}
