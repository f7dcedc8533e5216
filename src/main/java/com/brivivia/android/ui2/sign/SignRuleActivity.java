/*
 * Shows the sign-in rules that arrive as an HTML string in the launching intent under
 * RULE_STRING_EXTRA, rendered into a single text view. The screen has no presenter.
 */
package com.brivivia.android.ui2.sign;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.databinding.AppActivitySignRuleBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;

/**
 * 签到规则
 */
public class SignRuleActivity extends BaseTitleActivity {

    /**
     * Launchers must put the rule text under this key. A missing or empty value leaves the text
     * view with its layout default.
     */
    public static final String RULE_STRING_EXTRA = "INTENT_SIGN_RULE_STRING";

    public String ruleText;

    public AppActivitySignRuleBinding binding;

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public View createContentView() {
        binding = AppActivitySignRuleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("签到规则");

        ruleText = getIntent().getStringExtra(RULE_STRING_EXTRA);
        if (!TextUtils.isEmpty(ruleText)) {
            // Html.fromHtml turns markup in the extra into formatted text instead of showing the
            // tags literally.
            binding.tvRule.setText(Html.fromHtml(ruleText));
        }

    }

}
