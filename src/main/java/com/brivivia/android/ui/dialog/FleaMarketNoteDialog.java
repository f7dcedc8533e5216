/*
 * A dialog that shows a purchase note as HTML in a WebView and, in one mode, as plain text. The
 * four-argument constructor builds a confirm mode whose positive button calls the listener only
 * once the agree checkbox is ticked. The three-argument constructor builds a reminder mode whose
 * negative button stores a per-user flag and closes. initViews reads the binding that
 * createCustomView inflates, so it must run after that.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppDialogFleaMarketNoteBinding;
import com.brivivia.sdk.common.user.UserSession;

import app.common.AppUtils;
import app.util.ToastUtils;
import app.dialog5.AppCommonDialog;

public class FleaMarketNoteDialog extends AppCommonDialog {

    public AppDialogFleaMarketNoteBinding binding;
    public String noteHtml;
    public String noteText;
    public ConfirmListener confirmListener;
    /**
     * Only the three-argument constructor sets this; initViews uses it to show either the agree
     * layout or tvNote.
     */
    public boolean reminderMode = false;

    public FleaMarketNoteDialog(Context context, String noteHtml, String noteText, ConfirmListener confirmListener) {
        super(context);
        this.noteHtml = noteHtml;
        this.confirmListener = confirmListener;
        this.noteText = noteText;
        setPositiveButton("同意购买", this::onConfirmClick);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Turning off automatic dismissal lets onConfirmClick keep the dialog open while the
        // checkbox is unticked.
        setDismissOnNegative(false);
        setDismissOnPositive(false);
    }

    public FleaMarketNoteDialog(Context context, String noteHtml, String noteText) {
        super(context);
        reminderMode = true;
        this.noteHtml = noteHtml;
        this.noteText = noteText;
        setNegativeButton("不再提醒", this::onRemindNeverClick);
        setPositiveText("知道了");
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void onRemindNeverClick(View view) {
        // The flag is saved as false under the current user's uid.
        BtgoPreferenceHelper.getInstance().setShowFleaMarketDialog(UserSession.getUserUid(), false);
        dismiss();
    }

    private void onConfirmClick(View view) {
        // An unticked box shows a toast and leaves the dialog open; the listener may be null, and
        // the dialog still closes.
        if (binding.cbAgree.isChecked()) {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            dismiss();
        } else {
            ToastUtils.showShortToast("购买前请阅读购买须知");
        }
    }

    public final void initWebView() {
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
        settings.setLoadsImagesAutomatically(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public View createCustomView() {
        binding = AppDialogFleaMarketNoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void initViews() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 80% of the first screen dimension, so a 1080 px width gives 864 px.
        lp.width = (int) (AppUtils.getScreenSize()[0] * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        initWebView();
        // When noteHtml is null or empty, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(noteHtml)) {
            binding.webView.loadDataWithBaseURL(null, noteHtml, "text/html", "UTF-8", null);
        }

        binding.layoutAgree.setVisibility(reminderMode ? View.GONE : View.VISIBLE);
        binding.tvNote.setVisibility(reminderMode ? View.VISIBLE : View.GONE);

        // When noteText is null or empty, tvNote keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(noteText)) {
            binding.tvNote.setText(noteText);
        }
    }

    public interface ConfirmListener {
        void confirm();
    }
}
