/*
 * Shows rule or tip entries as rows: the title and description are parsed as HTML, and Glide loads
 * the icon. Each holder inflates both the plain layout and the dialog layout, then uses one root
 * as its item view depending on dialogStyle. The holder's accessors pick the matching binding by
 * the same flag, so onBindViewHolder writes to whichever layout is on screen without checking the
 * style itself.
 */
package com.brivivia.android.ui2.play_without_worry.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemTelbeDexTipsBinding;
import com.brivivia.android.databinding.AppItemTelbeDexTipsDialogBinding;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexTipsItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 无忧游戏-规则列表适配器
 */
public class TelbeDexTipsListAdapter extends BaseRecyclerAdapter<TelbeDexTipsItemInfo, TelbeDexTipsListAdapter.AppViewHolder> {
    /**
     * 是否用在对话框样式
     */
    public boolean dialogStyle;

    /**
     * The style is copied into each holder when it is created, so changing dialogStyle later
     * affects only holders made afterwards.
     */
    public TelbeDexTipsListAdapter(boolean dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TelbeDexTipsItemInfo bodyInfo = getItem(position);
        if (bodyInfo != null) {
            // An exception in any of these three steps is caught and dropped, which skips the
            // remaining steps for this row only.
            try {
                // Concatenating with an empty string passes fromHtml a String object even when a
                // getter returns null.
                holder.titleView().setText(Html.fromHtml("" + bodyInfo.getTitle()));
                holder.descriptionView().setText(Html.fromHtml("" + bodyInfo.getDescription()));
                Glide.with(BaseApplication.getAppContext()).load(bodyInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon).into(holder.iconView());
            } catch (Exception e) {
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemTelbeDexTipsBinding binding = AppItemTelbeDexTipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both layouts are inflated with attachToRoot false. Only the root chosen below becomes
        // the ViewHolder's itemView, and the other binding is kept but never displayed.
        AppItemTelbeDexTipsDialogBinding dialogBinding = AppItemTelbeDexTipsDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both roots must be RelativeLayout for this assignment to compile, so each layout file
        // has to keep that root type.
        RelativeLayout relativeLayout = dialogStyle ? dialogBinding.getRoot() : binding.getRoot();
        return new AppViewHolder(binding, dialogBinding, relativeLayout, dialogStyle);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemTelbeDexTipsBinding binding;
        public AppItemTelbeDexTipsDialogBinding dialogBinding;
        /**
         * Read by all three accessors and set together with the root view. It must agree with that
         * root, or the text would go to the layout that is not shown.
         */
        public boolean isDialog;

        public AppViewHolder(AppItemTelbeDexTipsBinding binding, AppItemTelbeDexTipsDialogBinding dialogBinding, View view, boolean isDialog) {
            super(view);
            this.binding = binding;
            this.dialogBinding = dialogBinding;
            this.isDialog = isDialog;
        }

        public TextView titleView() {
            return isDialog ? dialogBinding.tvTitle : binding.tvTitle;
        }

        public ImageView iconView() {
            return isDialog ? dialogBinding.ivIcon : binding.ivIcon;
        }

        public TextView descriptionView() {
            return isDialog ? dialogBinding.tvDescription : binding.tvDescription;
        }

    }
}
