/*
 * Binds MedalInfo entries to medal wall tiles, where each holder wraps an inflated item binding
 * and binding a position loads the medal icon through Glide and sets the medal name.
 */
package com.brivivia.android.ui2.medal.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemMedalWallBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MedalWallAdapter extends BaseRecyclerAdapter<MedalInfo, MedalWallAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MedalInfo medalInfo = getItem(position);
        // A null item leaves the recycled holder showing whatever it last displayed.
        if (medalInfo != null) {
            // Loading with the application context ties the request to the app rather than to a
            // screen's lifecycle; DATA caches the original image data on disk, and the placeholder
            // shows until the icon arrives.
            Glide.with(BaseApplication.getAppContext())
                    .load(medalInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.icon);
            holder.binding.name.setText(medalInfo.getName());
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemMedalWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; it only exposes the binding
     * to onBindViewHolder.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemMedalWallBinding binding;

        public AppViewHolder(AppItemMedalWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
