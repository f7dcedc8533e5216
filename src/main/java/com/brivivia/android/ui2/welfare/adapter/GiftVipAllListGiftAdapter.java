/*
 * Binds one gift row: its name and content, a button whose text and selected state follow the
 * gift's state, and a whole-number remaining percentage. The gift is stored as the tag on both the
 * row and the button, and the click listener shared by all rows reads that tag.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemGiftVipAllGiftBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;

/**
 * 游戏下的礼包 适配器
 */
public class GiftVipAllListGiftAdapter extends BaseRecyclerAdapter<GiftInfo, GiftVipAllListGiftAdapter.AppViewHolder> {

  /**
   * Given to each holder at creation, so it must be set before rows are created.
   */
  public View.OnClickListener clickListener;

  @NonNull
  @Override
  public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AppItemGiftVipAllGiftBinding binding = AppItemGiftVipAllGiftBinding.inflate(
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

    GiftInfo appResInfo = getItem(position);
    holder.bind(appResInfo);
  }


  public static class AppViewHolder extends RecyclerView.ViewHolder {
    public AppItemGiftVipAllGiftBinding binding;

    public AppViewHolder(@NonNull AppItemGiftVipAllGiftBinding binding, View.OnClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;

      // Every row's button uses the same listener; the tag set in bind identifies the gift.
      binding.btnGet.setOnClickListener(clickListener);
    }

    public void bind(GiftInfo data) {
      if (data == null) {
        return;
      }

      // 传递参数
      binding.getRoot().setTag(data);
      binding.btnGet.setTag(data);

      // 文字设置
      binding.tvName.setText(data.getGiftName());
      binding.tvDesc.setText(data.getGiftContent());
      // A state of 2 switches the button to the copy text and the selected look; any other state
      // shows the claim text.
      if (data.getState() == 2) {
        binding.btnGet.setText("复制");
        binding.btnGet.setSelected(true);
      } else {
        binding.btnGet.setText("领取");
        binding.btnGet.setSelected(false);
      }
      // 剩余百分比
      int remainPercent = data.getCount() == 0 ? 0 : (data.getRemain() * 100 / data.getCount());
      // Integer math truncates the percentage, for example remain 1 of count 3 gives 33, and a
      // count of 0 shows 0 instead of dividing by zero.
      binding.tvGiftGetProgress.setText(String.format("剩余 %s%%", remainPercent));
    }
  }
}
