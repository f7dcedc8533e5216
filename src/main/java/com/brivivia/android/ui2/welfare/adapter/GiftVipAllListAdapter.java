/*
 * Shows a list of apps, each row with a nested vertical list of that app's gifts filled through
 * GiftVipAllListGiftAdapter. The gift click listener travels from this adapter into each holder at
 * creation and then into the inner adapter. This means it must be set before rows are created.
 * Each bind links the app to its gifts before handing the gift list to the inner adapter.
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
import com.brivivia.android.databinding.AppItemGiftVipAllBinding;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

import java.util.List;

/**
 * 游戏列表适配器，每个游戏下展示礼包
 */
public class GiftVipAllListAdapter extends BaseRecyclerAdapter<GiftVipAppEntity, GiftVipAllListAdapter.AppViewHolder> {

  /**
   * Only read in onCreateViewHolder, so existing holders keep the listener they were created with.
   */
  public View.OnClickListener giftClickListener;

  @NonNull
  @Override
  public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AppItemGiftVipAllBinding binding = AppItemGiftVipAllBinding.inflate(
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

    GiftVipAppEntity appResInfo = getItem(position);
    holder.bind(appResInfo);
  }

  public static class AppViewHolder extends RecyclerView.ViewHolder {
    public AppItemGiftVipAllBinding binding;
    /**
     * Created once per holder and reused for every entity the holder is bound to.
     */
    public final GiftVipAllListGiftAdapter giftAdapter;

    public AppViewHolder(@NonNull AppItemGiftVipAllBinding binding, View.OnClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.giftAdapter = new GiftVipAllListGiftAdapter();

      // 配置礼包列表
      LinearLayoutManager layoutManager = new LinearLayoutManager(
          binding.getRoot().getContext()
      );
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      this.binding.rcGiftList.setLayoutManager(layoutManager);
      this.binding.rcGiftList.setHasFixedSize(false);
      // The inner list lays out fully inside the outer row and leaves scrolling to the parent.
      this.binding.rcGiftList.setNestedScrollingEnabled(false);
      this.binding.rcGiftList.setAdapter(giftAdapter);

      giftAdapter.setOnGiftClickListener(clickListener);
    }

    public void bind(GiftVipAppEntity data) {
      // A null entity or one without app info returns early, so a recycled row keeps its earlier
      // content.
      if (data == null || data.getAppInfo() == null) {
        return;
      }
      AppInfo appInfo = data.getAppInfo();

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
      List<GiftInfo> giftList = data.getGiftList();
      // Each gift is given its app before the list is handed on, so a click handler reading the
      // gift from a tag can reach the app.
      if (giftList != null && giftList.size() > 0) {
        for (GiftInfo appResInfo : giftList) {
          appResInfo.setAppInfo(appInfo);
        }
      }
      // The entity's list is passed to the inner adapter as is, including when it is null or
      // empty.
      giftAdapter.setItems(data.getGiftList());
    }
  }
}
