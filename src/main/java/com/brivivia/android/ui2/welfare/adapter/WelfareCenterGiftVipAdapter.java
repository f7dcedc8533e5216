/*
 * Lists apps that come with gift packs, showing for each the app details, a score and up to three
 * gift rows. Tapping the app-info area opens the game detail page with the page source that was
 * fixed when the holder was created; tapping the claim button calls a shared listener. Both click
 * paths read the GiftVipAppEntity from a view tag that bind sets. Gift rows follow the list size:
 * none hides the button and all rows, one or two shows that many rows, and three or more shows
 * exactly three.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemWelfareCenterGiftVipBinding;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

import java.util.List;

public class WelfareCenterGiftVipAdapter extends BaseRecyclerAdapter<GiftVipAppEntity, WelfareCenterGiftVipAdapter.AppViewHolder> {

    /**
     * Must be set before holders are created, since each holder attaches it to its claim button
     * once in its constructor.
     */
    public View.OnClickListener giftClickListener;

    /**
     * Page name and source are stored on the base adapter, and getFullPageSource is later read
     * once per holder at creation time.
     */
    public WelfareCenterGiftVipAdapter(String pageName, String pageSource) {
        setPageName(pageName);
        setPageSource(pageSource);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemWelfareCenterGiftVipBinding binding = AppItemWelfareCenterGiftVipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding, giftClickListener, getFullPageSource());
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    public void setOnGiftClickListener(View.OnClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed for the holder's lifetime and passed to the game-detail navigation on every
         * info-area tap.
         */
        public final String pageSource;

        public AppItemWelfareCenterGiftVipBinding binding;

        public AppViewHolder(@NonNull AppItemWelfareCenterGiftVipBinding binding, View.OnClickListener giftClickListener, String pageSource) {
            super(binding.getRoot());
            this.binding = binding;
            this.pageSource = pageSource;
            // Attached once in the constructor; reportGiftClick finds the app through the tag set
            // in bind, not through a captured item.
            binding.layoutAppInfo.setOnClickListener(this::reportGiftClick);
            binding.btnGet.setOnClickListener(giftClickListener);
        }

        private void reportGiftClick(View viewInfo){
            // Relies on bind having stored a GiftVipAppEntity on this view as its tag.
            GiftVipAppEntity info = (GiftVipAppEntity) viewInfo.getTag();
            ActivityNavigator.openGameDetailWithTitle(info.getAppInfo().getAppId(), info.getAppInfo().getAppName(), pageSource);
        }

        public void bind(GiftVipAppEntity info) {
            // A null entity or null app info returns before any view is touched, so every view
            // keeps what it showed before.
            if (null == info || null == info.getAppInfo()) {
                return;
            }
            // Both tags carry the whole entity, so the navigation handler and the shared claim
            // listener can read it from the clicked view.
            binding.layoutAppInfo.setTag(info);
            binding.btnGet.setTag(info);
            binding.tvGameName.setText(info.getAppInfo().getAppName());
            Glide.with(BaseApplication.getAppContext())
                    .load(info.getAppInfo().getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(binding.ivAppIcon);

            if (!TextUtils.isEmpty(info.getAppInfo().getGameSuffixLabel())) {
                binding.tvSuffixTag.setVisibility(View.VISIBLE);
                binding.tvSuffixTag.setText(info.getAppInfo().getGameSuffixLabel());
            } else {
                binding.tvSuffixTag.setVisibility(View.GONE);
            }

            // The text is set even when hidden, so an empty name leaves a hidden, empty label.
            binding.tvClass.setVisibility(TextUtils.isEmpty(info.getAppInfo().getMargeName()) ? View.GONE : View.VISIBLE);
            binding.tvClass.setText(info.getAppInfo().getMargeName());
            // Score views are handed to a shared helper along with the app info.
            TextViewHelper.bindScoreWithSuffix(binding.layoutScore, binding.tvScore, info.getAppInfo());


            List<GiftInfo> giftList = info.getGiftList();
            // 复用的条目可能之前被隐藏了领取按钮
            binding.btnGet.setVisibility(View.VISIBLE);
            // No gifts hides the claim button; the rows become INVISIBLE rather than GONE, so the
            // card keeps its height.
            if (null == giftList || giftList.size() == 0) {
                binding.btnGet.setVisibility(View.GONE);
                binding.layoutGiftListItem1.setVisibility(View.INVISIBLE);
                binding.layoutGiftListItem2.setVisibility(View.INVISIBLE);
                binding.layoutGiftListItem3.setVisibility(View.INVISIBLE);
            } else if (giftList.size() == 1) {
                binding.layoutGiftListItem1.setVisibility(View.VISIBLE);
                binding.layoutGiftListItem2.setVisibility(View.INVISIBLE);
                binding.layoutGiftListItem3.setVisibility(View.INVISIBLE);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(0).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon1);
                binding.tvGiftName1.setText(giftList.get(0).getGiftContentDes());
            } else if (giftList.size() == 2) {
                binding.layoutGiftListItem1.setVisibility(View.VISIBLE);
                binding.layoutGiftListItem2.setVisibility(View.VISIBLE);
                binding.layoutGiftListItem3.setVisibility(View.INVISIBLE);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(0).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon1);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(1).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon2);
                binding.tvGiftName1.setText(giftList.get(0).getGiftContentDes());
                binding.tvGiftName2.setText(giftList.get(1).getGiftContentDes());
            } else {
                binding.layoutGiftListItem1.setVisibility(View.VISIBLE);
                binding.layoutGiftListItem2.setVisibility(View.VISIBLE);
                binding.layoutGiftListItem3.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(0).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon1);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(1).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon2);
                Glide.with(BaseApplication.getAppContext())
                        .load(giftList.get(2).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_ic_welfare_center_gift_vip_gift)
                        .into(binding.ivGiftIcon3);
                binding.tvGiftName1.setText(giftList.get(0).getGiftContentDes());
                binding.tvGiftName2.setText(giftList.get(1).getGiftContentDes());
                binding.tvGiftName3.setText(giftList.get(2).getGiftContentDes());
            }
        }
    }
}
