/*
 * Shows rule text passed in the EXTRA_RULE_STRING intent extra, rendered from HTML into a single
 * text view. The screen needs no presenter, so createPresenter returns null.
 */
package com.brivivia.android.ui2.play_without_worry;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.databinding.AppActivityTelbeDexRuleBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;

public class TelbeDexRuleActivity extends BaseTitleActivity {

    public AppActivityTelbeDexRuleBinding binding;

    public String ruleText;

    public static final String EXTRA_RULE_STRING = "INTENT_RULE_STRING";

    @Override
    public View createContentView() {
        binding = AppActivityTelbeDexRuleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("无忧试玩规则");

        ruleText = getIntent().getStringExtra(EXTRA_RULE_STRING);
        // A missing or empty extra leaves tvRule with its inflated content.
        if (!TextUtils.isEmpty(ruleText)) {
            binding.tvRule.setText(Html.fromHtml("" + ruleText));
        }
    }
}
