/*
 * Shows the equity items of a single VIP goods item. The view has a title with the item count, an
 * entrance view listing the items, and a detail view for the chosen item. newInstance packs the
 * goods item and the VIP type into the arguments, and initArguments reads them back. onViewCreated
 * builds the view from those fields. The entrance view shows at most four items until "show more"
 * is tapped, and tapping an item shows its detail.
 */
package com.brivivia.android.ui2.vip;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppFragmentVipDetailBinding;
import com.brivivia.android.ui2.vip.bean.VipEquityDetailInfo;
import com.brivivia.android.ui2.vip.bean.VipEquityItem;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.framework.base.BaseMvpFragment;

import app.config.SdkContext;

import app.base.BaseBusPresenter;

import app.log.Logger2;

import java.util.List;

/**
 * VIP详情页fragment
 */
public class VipDetailFragment extends BaseMvpFragment {

    /**
     * These keys must match between newInstance and initArguments, or the fragment reads back null
     * goods and the default type.
     */
    public static final String TAG_GOODS_INFO = "VipGoodsItemInfo";
    public static final String TAG_VIP_TYPE = "INTENT_VIP_TYPE";

    public AppFragmentVipDetailBinding binding;

    public VipGoodsItemInfo goodsInfo;
    public List<VipEquityItem> equityItems;
    public int vipType = 1;

    /**
     * 创建实例
     */
    public static VipDetailFragment newInstance(VipGoodsItemInfo goodsInfo, int vipType) {
        VipDetailFragment fragment = new VipDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG_GOODS_INFO, goodsInfo);
        args.putInt(TAG_VIP_TYPE, vipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentVipDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsInfo = bundle.getParcelable(TAG_GOODS_INFO);
            // The fallback value 1 is also vipType's initial value, so a missing entry changes
            // nothing.
            vipType = bundle.getInt(TAG_VIP_TYPE, 1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads binding, which createContentView inflates, and goodsInfo, which comes
        // from the arguments.
        initView();
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    public final void initView() {
        // 设置渐变色
        applyGradient(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme),
                SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
        // The gradient is applied before this check, so the title decorations appear even when
        // there is no goods item; with no goods, nothing else is filled in.
        if (goodsInfo == null) {
            return;
        }
        equityItems = goodsInfo.getVipRightInfoList();
        if (equityItems != null) {
            // For example, six items give the title "6项可享权益". When the list is null the title
            // keeps its layout text.
            binding.tvTitle.setText(equityItems.size() + "项可享权益");
            // 默认选中第一项
            VipEquityItem firstItem = equityItems.isEmpty() ? null : equityItems.get(0);
            if (firstItem != null) {
                // This flag is set on the item object inside goodsInfo itself, so the first entry
                // starts out selected.
                firstItem.setSelected(true);
            }
        }
        // With six items, subList(0, 4) shows the first four, and the show-more row appears;
        // tapping it swaps in all six and hides the row. With four or fewer items, or a null list,
        // the full list (or null) is passed as is and the row is hidden.
        if (equityItems != null && equityItems.size() > 4) {
            // 先只显示前4项
            binding.equityEntranceView.setDatas(equityItems.subList(0, 4));
            binding.layoutShowMore.setVisibility(View.VISIBLE);
            binding.layoutShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.equityEntranceView.setDatas(equityItems);
                    binding.layoutShowMore.setVisibility(View.GONE);
                }
            });
        } else {
            binding.layoutShowMore.setVisibility(View.GONE);
            binding.equityEntranceView.setDatas(equityItems);
        }
        binding.equityEntranceView.setIsAllowClick(true);
        // 权益点击回调
        binding.equityEntranceView.setOnClickCallback(this::onEquityClicked);
        // 显示第一项详情
        if (equityItems != null && !equityItems.isEmpty() && equityItems.get(0) != null) {
            showEquityDetail(equityItems.get(0));
        }
    }

    /**
     * 设置渐变色
     */
    public final void applyGradient(int startColor, int endColor) {
        // Any exception here is printed and ignored, so the title simply keeps its default colors.
        try {
            int[] colors = new int[]{startColor, endColor};
            binding.equityTitleRight.setGradientColors(colors);
            binding.equityTitleLeft.setGradientColors(colors);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示权益详情
     */
    public final void showEquityDetail(VipEquityItem equityItem) {
        if (equityItem == null) {
            return;
        }
        // The detail info may be null; it is passed to the view as is.
        VipEquityDetailInfo equityDetailInfo = equityItem.getVipEquityDetailInfo();
        Logger2.logMessage("cmd=showDetail, mVipType=" + vipType);
        binding.equityDetailView.setVipType(vipType);
        binding.equityDetailView.setPageType(0);
        binding.equityDetailView.setEquityDetailInfo(equityDetailInfo);
        // refresh runs after all three setters, so the view redraws with the type, page type and
        // detail set together.
        binding.equityDetailView.refresh();
    }

    /**
     * 权益点击处理
     */
    private void onEquityClicked(VipEquityItem equityInfo) {

        // 显示权益详情
        showEquityDetail(equityInfo);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }
}
