/*
 * Lists comment templates as one text row each, using view binding instead of ButterKnife.
 * onCreateViewHolder inflates the generated binding with the parent's context and keeps it in the
 * holder. onBindViewHolder runs the base bind, then copies the template's content into tvContent.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.CommentTemplateInfo;
import com.brivivia.android.databinding.AppItemCommentTemplateBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class CommentTemplateAdapter extends BaseRecyclerAdapter<CommentTemplateInfo, CommentTemplateAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(CommentTemplateAdapter.AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CommentTemplateInfo item = getItem(position);
        viewHolder.binding.tvContent.setText(item.getContent());
    }

    @Override
    public CommentTemplateAdapter.AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new CommentTemplateAdapter.AppViewHolder(AppItemCommentTemplateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemCommentTemplateBinding binding;

        public AppViewHolder(AppItemCommentTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
