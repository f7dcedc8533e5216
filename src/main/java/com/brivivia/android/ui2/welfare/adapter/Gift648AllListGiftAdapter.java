/*
 * Flattens one app's coupons and gifts into a single list of GiftEntry rows and binds each row
 * with an icon, texts, a remaining percentage and a claim button. setData replaces the whole list
 * and links every entity back to its app. Each bind stores the bound coupon or gift as the
 * button's tag, so the one click listener shared by all rows can find out which entity was tapped
 * by reading the tag.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGift648AllGiftBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.ArrayList;
import java.util.List;

// 游戏下的优惠券和礼包 适配器
public class Gift648AllListGiftAdapter extends
    BaseRecyclerAdapter<Gift648AllListGiftAdapter.GiftEntry, Gift648AllListGiftAdapter.AppViewHolder> {

  /**
   * Passed into each holder at creation, so it must be set before rows are created.
   */
  public View.OnClickListener clickListener;

  @NonNull
  @Override
  public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AppItemGift648AllGiftBinding binding = AppItemGift648AllGiftBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false
    );
    return new AppViewHolder(binding, clickListener);
  }

  public void setOnGiftClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    GiftEntry appResInfo = getItem(position);
    holder.bind(appResInfo);
  }

  /**
   * 设置全部的数据
   */
  public void setData(AppInfo appInfo, List<CouponInfo> couponInfoList,
      List<GiftInfo> giftInfoList) {
    // 将所有数据添加到一个新的ArrayList中
    List<GiftEntry> newList = new ArrayList<>();
    // Coupons are added before gifts, so coupons always appear first; a null list is skipped and
    // adds no rows.
    if (couponInfoList != null) {
      for (CouponInfo t : couponInfoList) {
        // The passed-in coupon objects are modified so that each one carries its app.
        t.setAppInfo(appInfo);
        newList.add(new GiftEntry(t));
      }
    }
    if (giftInfoList != null) {
      for (GiftInfo t : giftInfoList) {
        t.setAppInfo(appInfo);
        newList.add(new GiftEntry(t));
      }
    }
    // 清空现有的items并添加新的ArrayList
    clearItems();
    // The existing items were cleared just above, so each call replaces the list instead of adding
    // to it.
    appendItems(newList);
  }


  // 礼包实体
  public static class GiftEntry {
    /**
     * Each constructor sets exactly one of the two fields; bind checks the gift first.
     */
    public CouponInfo coupon;  //优惠券实体
    public GiftInfo gift;     // 礼包实体

    public GiftEntry(GiftInfo gift) {
      this.gift = gift;
    }

    public GiftEntry(CouponInfo coupon) {
      this.coupon = coupon;
    }
  }

  public static class AppViewHolder extends RecyclerView.ViewHolder {
    public AppItemGift648AllGiftBinding binding;

    public AppViewHolder(@NonNull AppItemGift648AllGiftBinding binding, View.OnClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;

      // The listener is shared by every row; the tag set in bind tells it which coupon or gift was
      // tapped.
      binding.btnGet.setOnClickListener(clickListener);
    }

    @SuppressLint("SetTextI18n")
    public void bind(GiftEntry data) {
      if (data == null) {
        return;
      }

      // 礼包的显示 (礼包的点击状态，存放的数据类型为GiftInfo)
      int total = 0;
      // An entry with neither field keeps 0, 0 and false, so its progress is hidden and its button
      // shows as claimable.
      int remain = 0;
      boolean isGot = false;
      if (data.gift != null) {
        binding.btnGet.setTag(data.gift);

        binding.ivGiftIcon.setImageResource(R.drawable.app_ic_welfare_center_gift_648_gift);
        binding.tvName.setText(data.gift.getGiftName());
        binding.tvDesc.setText(data.gift.getGiftContent());
        remain = data.gift.getRemain();
        total = data.gift.getCount();
        // A gift counts as claimed when its state equals 2.
        isGot = data.gift.getState() == 2;
      } else if (data.coupon != null) {
        binding.btnGet.setTag(data.coupon);

        // 优惠券的显示（优惠券的点击状态，存放的数据类型为CouponInfo）
        binding.ivGiftIcon.setImageResource(R.drawable.app_ic_welfare_center_gift_648_coupon);
        // The coupon title is built from the coupon's limit text and value text.
        binding.tvName.setText("满" + data.coupon.getLimitValueText() + "减" + data.coupon.getValueText() + "券");
        binding.tvDesc.setText(data.coupon.getTime());

        remain = data.coupon.getRemainCount();
        total = data.coupon.getCount();
        // A coupon counts as claimed when its received flag equals 1.
        isGot = data.coupon.getIsReceived() == 1;
      }

      // 按钮显示
      updateButtonState(total, remain, isGot);
    }

    /**
     * A total of 0 hides the percentage; the claimed flag wins over the counts, then a total of 0
     * or any remaining count makes the button claimable, otherwise it shows as sold out.
     */
    public final void updateButtonState(int total, int remain, boolean isGot) {
      // 礼包按钮显示
      if (total == 0) {
        binding.tvGiftGetProgress.setVisibility(View.GONE);
      } else {
        binding.tvGiftGetProgress.setVisibility(View.VISIBLE);

        // 剩余多少
        double remainRate = remain * 1.00 / total * 100;
        String remainRateText;
        // Rates above 1 are cut to whole numbers (33.3 becomes "33"), zero prints "0", and other
        // rates keep their decimal form, such as 1 of 200 giving "0.5".
        if (remainRate > 1) {
          remainRateText = String.valueOf((int) remainRate);
        } else if (remainRate == 0) {
          remainRateText = "0";
        } else {
          remainRateText = String.valueOf(remainRate);
        }
        binding.tvGiftGetProgress.setText("剩余" + remainRateText + "%");
      }

      // 按钮文字、状态
      if (isGot) {
        // 已领取
        binding.btnGet.setText("已领取");
        binding.btnGet.setEnabled(false);
      } else if (total == 0 || remain > 0) {
        // 可领取
        binding.btnGet.setText("领取");
        binding.btnGet.setEnabled(true);
      } else {
        // 已抢完
        binding.btnGet.setText("已领完");
        binding.btnGet.setEnabled(false);
      }
    }
  }
}
