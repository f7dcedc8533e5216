/*
 * Binds a RecyclerView list of SyritiaItemInfo entries with an icon, a name and a button, in the
 * same way as SyritiaHeadFrameAdapter but with its own item layout. Button styling comes from
 * SyritiaHeadFrameAdapter.setButtonState, so both lists show the same labels for the same status.
 * Clicks follow the same decision tree. The difference is that a toggle calls
 * SyritiaHelper.asyncChangeUserTitle and BoxDecorationTracker.trackTitleUse.
 */
package com.brivivia.android.ui2.syritia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemSyritiaUserTitleBinding;
import com.brivivia.android.ui2.syritia.SyritiaActivity;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import app.exposure.BoxDecorationTracker;

import app.syritia.SyritiaHelper;

import app.util.ToastUtils;

public class SyritiaUserTitleAdapter extends BaseRecyclerAdapter<SyritiaItemInfo, SyritiaUserTitleAdapter.AppViewHolder> {

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemSyritiaUserTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null item leaves the holder's views as they were.
        final SyritiaItemInfo d = getItem(position);
        if (d != null) {
            loadIcon(holder, d);
            holder.binding.nameText.setText(d.getName());
            // This is a static call into the other adapter, so any change to its label rules
            // changes this list too.
            SyritiaHeadFrameAdapter.setButtonState(holder.binding.useButton, d);
            // Each bind sets a fresh listener tied to this item, replacing any listener left on a
            // recycled holder.
            holder.binding.useButton.setOnClickListener(v -> {
                onItemClick(d, v);
            });
        }
    }

    public final void loadIcon(AppViewHolder holder, SyritiaItemInfo itemInfo) {
        if (itemInfo == null || holder == null) {
            return;
        }
        // Glide load on the application context: source data is cached on disk and the image is
        // decoded at its original size.
        Glide.with(BaseApplication.getAppContext())
                .load(itemInfo.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(holder.binding.icon);
    }

    public static void onItemClick(SyritiaItemInfo itemInfo, View view) {
        handleClick(itemInfo);
    }

    public static void handleClick(SyritiaItemInfo itemInfo) {
        if (itemInfo != null) {
            // The click gate is owned by SyritiaActivity, and a refused click does nothing.
            if(!SyritiaActivity.isClickAllowed()){
                return;
            }
            // For status 0, a not-started or ended activity shows the tips as a toast. Any other
            // activity state opens the activity URL through a jump of type 2.
            if (itemInfo.getIsUse() == 0) { //未拥有
                if (itemInfo.getActivityType() == SyritiaItemInfo.TYPE_ACTIVITY_UNSTART || itemInfo.getActivityType() == SyritiaItemInfo.TYPE_ACTIVITY_END) {
                    //提示
                    ToastUtils.showShortToast(itemInfo.getTips());
                } else {
                    //前往获取
                    JumpInfo j = new JumpInfo();
                    j.setType(2);
                    j.setUrl(itemInfo.getActivityUrl());
                    ActivityNavigator.handleJump(j);
                }
            } else {
                // 当前 item 是否正在使用 -> 决定取消 / 使用
                final boolean isUsed = SyritiaItemInfo.isCurrentlyUsed(itemInfo);
                // Requests the reverse of the current state: status 2 is turned off and status 1
                // is turned on. The tracker gets the same flag.
                SyritiaHelper.asyncChangeUserTitle(!isUsed, itemInfo);
                BoxDecorationTracker.trackTitleUse(itemInfo.getId(), !isUsed); // 头衔使用
            }
        }
    }

    /**
     * Keeps the binding for direct view access.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemSyritiaUserTitleBinding binding;

        public AppViewHolder(AppItemSyritiaUserTitleBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
