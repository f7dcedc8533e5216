/*
 * Shows a list of apps, each row with its own nested vertical list of coupons and gifts filled
 * through Gift648AllListGiftAdapter. The gift click listener is passed into every view holder when
 * it is created and from there into the holder's inner adapter. For that reason
 * setOnGiftClickListener must be called before rows are created; rows that already exist keep the
 * listener they were built with.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGift648AllBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

// 游戏列表适配器，每个游戏下展示优惠券和礼包
public class Gift648AllListAdapter extends BaseRecyclerAdapter<AppInfo, Gift648AllListAdapter.AppViewHolder> {

  /**
   * Read only in onCreateViewHolder, so changing it later does not reach holders that already
   * exist.
   */
  public View.OnClickListener giftClickListener;

  @NonNull
  @Override
  public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AppItemGift648AllBinding binding = AppItemGift648AllBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false
    );
    return new AppViewHolder(binding, giftClickListener);
  }

  public void setOnGiftClickListener(View.OnClickListener clickListener) {
    this.giftClickListener = clickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    // The row is bound from the item at this position in the base adapter's list.
    AppInfo appResInfo = getItem(position);
    holder.bind(appResInfo);
  }

  public static class AppViewHolder extends RecyclerView.ViewHolder {
    public AppItemGift648AllBinding binding;
    /**
     * Each holder owns one inner adapter for its lifetime; a recycled holder gets new data through
     * setData rather than a new adapter.
     */
    public final Gift648AllListGiftAdapter giftAdapter;

    public AppViewHolder(@NonNull AppItemGift648AllBinding binding, View.OnClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.giftAdapter = new Gift648AllListGiftAdapter();

      // 配置礼包列表
      LinearLayoutManager layoutManager = new LinearLayoutManager(
          binding.getRoot().getContext()
      );
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      this.binding.rcGiftList.setLayoutManager(layoutManager);
      this.binding.rcGiftList.setHasFixedSize(false);
      // The inner list does not scroll on its own; it lays out all its rows inside the outer row,
      // and scroll gestures go to the parent list.
      this.binding.rcGiftList.setNestedScrollingEnabled(false);
      this.binding.rcGiftList.setAdapter(giftAdapter);

      giftAdapter.setOnGiftClickListener(clickListener);
    }

    public void bind(AppInfo appInfo) {
      // A null item returns early, so a recycled row keeps whatever it showed before.
      if (appInfo == null) {
        return;
      }

      binding.tvGameName.setText(appInfo.getAppName());
      // 设置应用图标
      Glide
          .with(BaseApplication.getAppContext())
          .load(appInfo.getIcon())
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .placeholder(R.drawable.app_img_default_icon)
          .into(binding.ivAppIcon);
      // 设置tag
      if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
        binding.tvSuffixTag.setVisibility(View.VISIBLE);
        binding.tvSuffixTag.setText(appInfo.getGameSuffixLabel());
      } else {
        binding.tvSuffixTag.setVisibility(View.GONE);
      }
      // 设置分类标签
      binding.tvClass.setVisibility(TextUtils.isEmpty(appInfo.getClassName()) ? View.GONE : View.VISIBLE);
      binding.tvClass.setText(appInfo.getClassName());
      // 设置评分
      TextViewHelper.bindScoreWithSuffix(binding.layoutScore, binding.tvScore, appInfo);
      // 标签、折扣
      TextViewHelper.setDiscountText(
          binding.tvDiscount,
          appInfo.getDiscount(),
          appInfo.getDiscountDesc()
      );
      // 标签布局
      binding.tagsLayout.setTagsDefault(appInfo.getRebateTag());

      // 礼包列表
      giftAdapter.setData(appInfo, appInfo.getCouponList(), appInfo.getGiftInfos());
    }
  }
}
