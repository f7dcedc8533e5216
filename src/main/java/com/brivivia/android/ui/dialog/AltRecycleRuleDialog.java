/*
 * Shows a message dialog whose body is the given rule text rendered as HTML, with one negative
 * button labelled as confirmation. The view binding is created in createCustomView and must exist
 * before onCreate writes the text into it.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.dialog4.MessageDialog;

import com.brivivia.android.databinding.AppDialogAltRecycleRuleBinding;

public class AltRecycleRuleDialog extends MessageDialog {

    public String ruleText;
    public AppDialogAltRecycleRuleBinding binding;

    public AltRecycleRuleDialog(Context context, String ruleText) {
        super(context);
        this.ruleText = ruleText;
        this.setNegativeText("确定");
    }

    @Override
    public View createCustomView() {
        binding = AppDialogAltRecycleRuleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.tvContent.setText(Html.fromHtml(ruleText));
    }
}
