/*
 * Shows a horizontal strip of app cards, each with a claim button, a name, an icon, optional tags
 * and a discount label. Every card except the last is narrower than the container by 22dp, and the
 * last card takes the full container width. applyContainerWidth sets both widths and must be
 * called before binding. setOnGiftClickListener must be called before holders are created, because
 * each holder attaches that listener to its inner card once. During binding, each AppInfo is
 * stored as a tag on the card so the single shared listener can tell which app was tapped.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemWelfareCenterGift648Binding;
import com.brivivia.android.databinding.AppItemWelfareCenterGift648ListBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

public class WelfareCenterGift648Adapter extends BaseRecyclerAdapter<AppInfo, WelfareCenterGift648Adapter.AppViewHolder>{
    /**
     * Captured by each holder when it is created, so replacing it later only affects holders made
     * afterwards.
     */
    public View.OnClickListener giftClickListener;

    public int itemWidth = 0;

    /**
     * Width used for the last card only; itemWidth is derived from it.
     */
    public int containerWidth = 0;

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemWelfareCenterGift648ListBinding binding = AppItemWelfareCenterGift648ListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding, giftClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // With a single item, that item is also the last and gets the full container width.
        if (position == getItemCount() - 1) {
            layoutParams.width = containerWidth;
        } else {
            layoutParams.width = itemWidth;
        }
        holder.bind(getItem(position));
    }

    public void setOnGiftClickListener(View.OnClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    public void applyContainerWidth(int width) {
        this.containerWidth = width;
        // E.g. a container of 1000 pixels with dpToPx(22) returning 66 gives other cards 934
        // pixels.
        setItemWidth(width - AppUtils.dpToPx(16 + 6));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemWelfareCenterGift648ListBinding binding;

        public AppViewHolder(@NonNull AppItemWelfareCenterGift648ListBinding binding, View.OnClickListener giftClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder rather than on each bind; the tag set in bindInfo tells the
            // listener which app it belongs to.
            bindClickListener(binding.item, giftClickListener);
        }

        public void bind(AppInfo info) {
            bindInfo(binding.item, info);
        }

        public void bindClickListener(AppItemWelfareCenterGift648Binding binding, View.OnClickListener giftClickListener) {
            binding.getRoot().setOnClickListener(giftClickListener);
        }

        public void bindInfo(AppItemWelfareCenterGift648Binding viewBinding, AppInfo info) {
            if (null == info) {
                // INVISIBLE rather than GONE, so a missing app still occupies its card's space.
                viewBinding.getRoot().setVisibility(View.INVISIBLE);
                return;
            }

            viewBinding.getRoot().setVisibility(View.VISIBLE);
            // The shared click listener sits on this root view, so this tag is what identifies the
            // tapped app.
            viewBinding.getRoot().setTag(info);

            viewBinding.btnGet.setTag(info);

            viewBinding.tvGameName.setText(info.getAppName());
            Glide.with(BaseApplication.getAppContext())
                    .load(info.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(viewBinding.ivAppIcon);

            if (!TextUtils.isEmpty(info.getGameSuffixLabel())) {
                viewBinding.tvSuffixTag.setVisibility(View.VISIBLE);
                viewBinding.tvSuffixTag.setText(info.getGameSuffixLabel());
            } else {
                viewBinding.tvSuffixTag.setVisibility(View.GONE);
            }

            // Reset on every bind because holders are reused, and a recycled button may carry
            // another app's text or disabled state.
            viewBinding.btnGet.setText("领取");
            viewBinding.btnGet.setEnabled(true);

            // The text is still set when the view is hidden, so an empty name just leaves an
            // empty, hidden label.
            viewBinding.tvClass.setVisibility(TextUtils.isEmpty(info.getMargeName()) ? View.GONE : View.VISIBLE);
            viewBinding.tvClass.setText(info.getMargeName());

            TextViewHelper.setDiscountText(viewBinding.tvAppDiscount, info.getDiscount(), info.getFreeverTagStr());
        }
    }
}
