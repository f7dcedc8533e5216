/*
 * Shows a row of avatar images, one per URL string in the list. Glide loads each one into the
 * row's image view and shows a default head placeholder until the picture arrives.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppGameOnlineCelebrityBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 描述：app游戏详情用户视图
 */
public class OnlineCelebrityAdapter extends BaseRecyclerAdapter<String, OnlineCelebrityAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String url = getItem(position);
        // Glide.with(holder.itemView) ties the request to that view, so rebinding the recycled row
        // replaces the previous load.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView).load(url).placeholder(R.drawable.app_ic_head_default);
        requestBuilder.into(holder.binding.ivHead);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AppGameOnlineCelebrityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppGameOnlineCelebrityBinding binding;

        public ViewHolder(AppGameOnlineCelebrityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
