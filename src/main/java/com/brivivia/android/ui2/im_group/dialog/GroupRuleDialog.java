/*
 * Displays a group's rule text, interpreted as HTML, in a full-width dialog anchored to the bottom
 * of the screen. The constructor stores the text and sizes the window. onCreate then fills the
 * text view and hooks up the close button, which only dismisses the dialog.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogGroupRuleBinding;

/**
 * 描述：群规
 */
public class GroupRuleDialog extends Dialog {

    public final AppDialogGroupRuleBinding binding;

    /**
     * 群规文案
     */
    public String ruleText;

    public GroupRuleDialog(@NonNull Activity activity, String ruleText) {
        super(activity, R.style.RalnoRioPayDialogLoading);

        // Null becomes an empty string, so Html.fromHtml in bindRuleText always receives a
        // non-null source.
        this.ruleText = ruleText == null ? "" : ruleText;
        // Inflates with the activity's LayoutInflater rather than the dialog's own.
        binding = AppDialogGroupRuleBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams wmLayoutParams = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        wmLayoutParams.width = dm.widthPixels;
        wmLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(wmLayoutParams);
    }

    public final void bindRuleText() {
        // The spanned result is set directly, so the HTML formatting is kept in the view.
        binding.tvRuleContent.setText(Html.fromHtml(ruleText));
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindRuleText();
    }

}
