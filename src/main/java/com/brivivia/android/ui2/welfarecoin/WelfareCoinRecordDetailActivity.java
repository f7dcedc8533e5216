/*
 * Shows the details of one welfare coin record that arrives as a parcelable intent extra.
 * createContentView inflates the binding, getIntentData stores the record in welfareInfo, and
 * onCreate sets the title and then fills the views from that record. No presenter is created.
 */
package com.brivivia.android.ui2.welfarecoin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseBusPresenter;

import com.brivivia.android.databinding.AppActivityWelfareCoinRecordDetailBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;

/**
 * 福利币详情
 */
public class WelfareCoinRecordDetailActivity extends BaseTitleActivity {

    /**
     * Extra key under which callers put the WelfareCoinRecordInfo parcelable.
     */
    public static final String WELFARE_INFO_EXTRA = "INTENT_WELFARE_INFO";

    public WelfareCoinRecordInfo welfareInfo;

    // ViewBinding实例
    public AppActivityWelfareCoinRecordDetailBinding binding;

    @Override
    public View createContentView() {
        binding = AppActivityWelfareCoinRecordDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The page has no presenter and only displays the record it was given.
        return null;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();

        try {
            // A failed read is caught and logged, which leaves welfareInfo null so initContentView
            // binds nothing.
            welfareInfo =
                    getIntent().getParcelableExtra(WELFARE_INFO_EXTRA);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and binding and welfareInfo are read just below, so both are
        // expected to be set by then.
        showMessage("详情");
        // 初始化内容展示
        initContentView();
    }

    private void initContentView() {
        // With a null record every view keeps its layout default.
        if (welfareInfo != null) {
            binding.tvTitle.setText(welfareInfo.getTitle());
            binding.tvCoin.setText(welfareInfo.getCoin());
            binding.tvTime.setText(welfareInfo.getTime());
            binding.tvRemark.setText(welfareInfo.getRemark());

            // The order number row is shown only for a non-empty number; null or "" hides
            // layoutOrderNumber entirely instead of showing a blank row.
            if (!TextUtils.isEmpty(welfareInfo.getOrderNumber())) {
                binding.layoutOrderNumber.setVisibility(View.VISIBLE);
                binding.tvOrderNumber.setText(welfareInfo.getOrderNumber());
            } else {
                binding.layoutOrderNumber.setVisibility(View.GONE);
            }
        }

    }
}
