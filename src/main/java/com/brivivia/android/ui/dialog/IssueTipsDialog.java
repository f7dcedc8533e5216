/*
 * A common dialog with a single confirm button and a web view as its body. The tips HTML is loaded
 * in onCreate at 80% of the screen width; createCustomView must have made the binding by then.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.brivivia.android.databinding.AppDialogIssueTipsBinding;

import app.common.AppUtils;
import app.dialog5.AppCommonDialog;

/**
 * Shows the tips of an issue form field (HTML) in a web view, closed with "知道了".
 */
public class IssueTipsDialog extends AppCommonDialog {

    public AppDialogIssueTipsBinding binding;
    public String tipsHtml;

    public IssueTipsDialog(Context context, String tipsHtml) {
        super(context);
        this.tipsHtml = tipsHtml;
        setPositiveText("知道了");
        setNegativeText("");
    }

    @Override
    public View createCustomView() {
        binding = AppDialogIssueTipsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // E.g. a screen 1080 pixels wide gives 864; the cast drops any fraction.
        params.width = (int) (AppUtils.getScreenSize()[0] * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        binding.webView.setHorizontalScrollBarEnabled(false);
        // The same encoding is given in the load call below, so non-ASCII tips render correctly.
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Null or empty tips leave the web view blank.
        if (!TextUtils.isEmpty(tipsHtml)) {
            // The base URL is null, so relative links in the HTML have nothing to resolve against.
            binding.webView.loadDataWithBaseURL(null, tipsHtml, "text/html", "utf-8", null);
        }
    }
}
