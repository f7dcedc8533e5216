/*
 * Shows a recharge rebate page. It reads rebate HTML text and an apply type from the launching
 * intent, renders the text, and sets the apply button's label, background and click behaviour from
 * that type. onCreate reads the binding and fields filled by createContentView and getIntentData,
 * so those must run before its body.
 */
package com.brivivia.android.ui2.gamedetail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGameDetailRebateBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import analytics.AnalyticsEvents;

import app.base.BaseBusPresenter;

/**
 * 详情：充值返利
 */
public class GameDetailRebateActivity extends BaseTitleActivity {

    public AppActivityGameDetailRebateBinding binding;

    public final static String EXTRA_REBATE_TEXT = "KEY_REBATE_TEXT";

    public final static String EXTRA_APPLY_TYPE = "KEY_APPLY_TYPE";

    public String rebateText;

    public int applyType;

    @Override
    public View createContentView() {
        binding = AppActivityGameDetailRebateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        // A missing extra gives 0, which takes the apply-label branch below.
        applyType = getIntent().getIntExtra(EXTRA_APPLY_TYPE, 0);
        rebateText = getIntent().getStringExtra(EXTRA_REBATE_TEXT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("充值返利");
        setViewClick(R.id.serviceCenter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEvent("ACTION_CLICK_HOME_SERVICE_CENTER");
                ActivityNavigator.openServiceCenter(getPageSource());
            }
        });
        // Null text becomes an empty string before fromHtml, and any markup in the extra is
        // rendered.
        binding.rebateTextView.setText(Html.fromHtml(rebateText == null ? "" : rebateText));
        // Type 1 gets the grey automatic label; every other value, including 0 and 2, gets the
        // apply label.
        if (applyType == 1) {
            binding.applyButton.setText("自动发放");
            binding.applyButton.setBackground(getResources().getDrawable(R.drawable.app_shape_c9c9c9_r24));
        } else {
            binding.applyButton.setText("申请返利");
            binding.applyButton.setBackground(getResources().getDrawable(R.drawable.ppx_bg_theme_18));
        }
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 opens the rebate list; clicks for any other type are ignored.
                if (applyType == 2) {
                    ActivityNavigator.openRebateList();
                }
            }
        });
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is created for this page.
        return null;
    }
}
