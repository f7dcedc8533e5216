/*
 * Fills each row of a RecyclerView list with an item's app icon, an optional coloured tag label
 * and a title. onCreateViewHolder inflates the row binding and wraps it in ChildViewHolder, which
 * keeps the binding for onBindViewHolder to fill. When the item has a tag, buildIndentedTitle
 * indents the title's first line by a width that grows with the tag's character count.
 */
package com.brivivia.android.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MockGameActivityInfo;
import com.brivivia.android.databinding.AppItemMock3GameActivityListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.TagInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

public class Mock3ListAdapter extends BaseRecyclerAdapter<MockGameActivityInfo, Mock3ListAdapter.ChildViewHolder> {

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 直接通过 binding 创建
        AppItemMock3GameActivityListBinding binding = AppItemMock3GameActivityListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChildViewHolder(binding);
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's views without looking them up.
         */
        public AppItemMock3GameActivityListBinding binding;

        public ChildViewHolder(AppItemMock3GameActivityListBinding binding) {
            // The binding's root becomes the itemView that RecyclerView lays out and recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 构造带缩进的标题(利用 LeadingMarginSpan 实现段落左内边距)
     *
     * @param tagStr 标签文本
     * @param title 标题(不含标签)
     * @return SpannableString 对象
     */
    public final SpannableString buildIndentedTitle(String tagStr, String title) {
        // 如果未指定标签文本，自然也无需计算动态距离，直接返回 title
        if (TextUtils.isEmpty(tagStr)) {
            // A null or empty tag adds no span, so the title starts at the left edge.
            return new SpannableString(title);
        }
        // 计算动态缩进参数(内边距 = 字符数量 * 固定宽度)
        SpannableString spannableString = new SpannableString(title);
        // The width grows with the tag's length; for example, if dpToPx(15f) returns 45 px, a
        // three-character tag gives a 135 px indent.
        int indent = tagStr.length() * AppUtils.dpToPx(15f);

        // 仅首行缩进
        LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard(indent, 0);

        // 设置段落左内边距
        spannableString.setSpan(leadingMarginSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        // The base adapter's binding runs first, then this row's own fields are set.
        super.onBindViewHolder(holder, position);

        MockGameActivityInfo itemInfo = getItem(position);
        if (itemInfo != null) {
            // 游戏应用图标
            Glide.with(holder.binding.appIcon.getContext()).load(itemInfo.getApp().getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.appIcon);
            /*
                活动标签
             */
            TagInfo tagInfo = itemInfo.getTagInfo();
            // A null tag hides the label, and the title gets no indent.
            if (tagInfo != null) {
                // Recycled holders may still be hidden from an earlier tagless row, so visibility
                // is set again each time.
                holder.binding.label.setVisibility(View.VISIBLE);
                holder.binding.label.setText(tagInfo.getTag());
                if (!TextUtils.isEmpty(tagInfo.getColor())) {
                    // mutate() gives this label its own drawable, so the colour does not change
                    // other views sharing that background. A non-GradientDrawable background or an
                    // unparsable colour string throws, is caught, and leaves the current colour.
                    try {
                        ((GradientDrawable) holder.binding.label.getBackground().mutate()).setColor(Color.parseColor(tagInfo.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                holder.binding.label.setVisibility(View.GONE);
            }

            // 标题
            holder.binding.title.setText(buildIndentedTitle(tagInfo != null ? tagInfo.getTag() : null, itemInfo.getTitle()));
        }
    }
}
