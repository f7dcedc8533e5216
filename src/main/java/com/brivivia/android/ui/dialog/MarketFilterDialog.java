/*
 * Offers a class and a price range on two grid lists, and each adapter keeps its own selection.
 * Reset clears both selections and leaves the dialog open. Confirm turns the chosen range text
 * back into min and max by matching it against the dialog's ranges, then hands everything to the
 * listener. restoreFilter presets the selections.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.PriceRangeInfo;
import com.brivivia.android.databinding.AppDialogMarketFilterBinding;
import com.brivivia.android.ui.adapter.FleaMarketClassifyAdapter;
import com.brivivia.android.ui.adapter.FleaMarketPriceRangeAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

import app.dialog5.AppCommonDialog;

/**
 * 交易筛选：游戏分类与价格区间。确定时把最低价、最高价（未选为 -1）、分类 ID 和区间文字交给监听。
 */
public class MarketFilterDialog extends AppCommonDialog {

    public AppDialogMarketFilterBinding binding;
    public List<ClassInfo> classList;
    public List<PriceRangeInfo> priceRanges;
    /**
     * Both adapters are created with the dialog, not in onCreate, so the reset button and
     * restoreFilter can use them before the views exist.
     */
    public final FleaMarketClassifyAdapter classifyAdapter = new FleaMarketClassifyAdapter();
    public final FleaMarketPriceRangeAdapter priceAdapter = new FleaMarketPriceRangeAdapter();
    public OnFilterListener onFilterListener;

    public MarketFilterDialog(Activity activity, List<ClassInfo> classList, List<PriceRangeInfo> priceRanges) {
        super(activity);
        this.classList = classList;
        this.priceRanges = priceRanges;
        setTitleText("筛选");
        // 重置只清空选择，不关闭
        setDismissOnNegative(false);
        setNegativeButton("重置", v -> {
            classifyAdapter.setSelectedClassId(null);
            priceAdapter.setSelectedPrice(null);
        });
        setPositiveButton("确定", v -> onConfirm());
    }

    /**
     * 打开时预选当前条件：分类按 ID，价格按区间文字（与 PriceRangeInfo.toRangeString 相同的形式）。
     */
    public void restoreFilter(int minMoney, int maxMoney, String classId, String priceRange) {
        // Only classId and priceRange are applied here; null for either leaves that list with
        // nothing selected.
        classifyAdapter.setSelectedClassId(classId);
        priceAdapter.setSelectedPrice(priceRange);
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    @Override
    public View createCustomView() {
        binding = AppDialogMarketFilterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Classes sit four to a row and price ranges three to a row.
        binding.rvClassify.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvClassify.setAdapter(classifyAdapter);
        if (classList != null) {
            classifyAdapter.setItems(classList);
        }
        classifyAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ClassInfo>() {
            @Override
            public void onItemClick(int position, ClassInfo data) {
                // Tapping the chosen class again keeps it chosen; unlike a price, a class is
                // cleared only by reset.
                classifyAdapter.setSelectedClassId(data.getClassId());
            }
        });

        // Without ranges, the price title and list are hidden but the adapter stays attached. A
        // range restored earlier then stays selected and is passed on at confirm, with min and max
        // left at -1.
        boolean hasPrice = priceRanges != null && !priceRanges.isEmpty();
        binding.tvPriceTitle.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        binding.rvPrice.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        binding.rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPrice.setAdapter(priceAdapter);
        if (hasPrice) {
            priceAdapter.setItems(priceRanges);
        }
        priceAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PriceRangeInfo>() {
            @Override
            public void onItemClick(int position, PriceRangeInfo data) {
                // 再点一次已选区间即取消
                String range = data.toRangeString();
                priceAdapter.setSelectedPrice(TextUtils.equals(range, priceAdapter.getSelectedPrice()) ? null : range);
            }
        });
    }

    public void onConfirm() {
        // -1 means no price bound. It stays so when no range is chosen, or when the chosen text
        // matches none of the ranges.
        int minMoney = -1;
        int maxMoney = -1;
        String priceRange = priceAdapter.getSelectedPrice();
        if (priceRanges != null && priceRange != null) {
            for (PriceRangeInfo info : priceRanges) {
                // Matching is by the range's text, and the first match supplies both bounds: with
                // ranges A and B and B's text chosen, min and max come from B.
                if (TextUtils.equals(priceRange, info.toRangeString())) {
                    minMoney = info.getMinPrice();
                    maxMoney = info.getMaxPrice();
                    break;
                }
            }
        }
        if (onFilterListener != null) {
            // The range text goes along with the bounds, so the caller can give it back to
            // restoreFilter when the dialog opens again.
            onFilterListener.onFilter(minMoney, maxMoney, classifyAdapter.getSelectedClassId(), priceRange);
        }
    }

    public interface OnFilterListener {
        void onFilter(int minMoney, int maxMoney, String classId, String priceRange);
    }
}
