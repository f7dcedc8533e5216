/*
 * Copies a share link, prefixed with the app name, to the clipboard, then shows a full-width
 * dialog anchored to the bottom of the screen that previews the text and offers a button leading
 * to another app. showCopyShare builds and copies the text before constructing the dialog. The
 * constructor stores the activity, info, type and text, sets up the window, and then calls
 * bindViews. shareType is read in two places: bindViews uses it to pick the button's background
 * and tip, and onShareClicked uses it to pick which app to hand the text to.
 */
package app.dialog5;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.databinding.AppDialogCopyShareBinding;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

import app.config.SdkContext;

public class ShareDialog extends Dialog {
    public Activity activity;
    public ShareInfo shareInfo;
    public String shareText;
    public int shareType;
    public AppDialogCopyShareBinding binding;

    public static void showCopyShare(@NonNull Activity activity, ShareInfo info, int type) {
        // A null info exits before anything is copied or shown.
        if (info == null) {
            return;
        }
        // The text is the app name in brackets, a newline, then the URL, e.g. app name "X" and URL
        // "U" give "[X]\nU".
        String format = String.format("[%s]\n%s", SdkContext.getAppContext().getResources().getString(com.brivivia.android.R.string.app_name), info.getUrl());
        SdkUtils.copyToClipboard(format);
        new ShareDialog(activity, info, type, format).show();
    }

    public ShareDialog(@NonNull Activity activity, ShareInfo info, int type, String text) {
        // The same style resource also serves as the window animation style below.
        super(activity, R.style.RalnoRioPayDialogLoading);
        this.activity = activity;
        this.shareInfo = info;
        this.shareType = type;
        this.shareText = text;

        setCanceledOnTouchOutside(true);
        // The binding must exist before setContentView and bindViews read it; bindViews runs last
        // because it needs shareText and shareType already assigned.
        binding = AppDialogCopyShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // Width comes from the activity's default display so the dialog spans the full screen
        // width; height wraps its content.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        bindViews();
    }

    public final void bindViews() {
        binding.closeView.setOnClickListener(this::onCancelClicked);
        binding.contentText.setText(shareText);
        String tip = "去微信粘贴给好友";
        int res = R.drawable.app_bg_btn_qq_share;
        // Types 1 and 2 replace the background and keep the default tip; types 3, 4 and 5 keep the
        // default background and change only the tip; any other type keeps both defaults.
        switch (shareType) {
            case 1:
            case 2:
                res = R.drawable.app_bg_btn_wechat_share;
                break;
            case 3:
                tip = "去新浪微博粘贴给好友";
                break;
            case 4:
            case 5:
                tip = "去QQ粘贴给好友";
                break;
        }
        binding.shareButton.setBackgroundResource(res);
        binding.shareButton.setText(tip);
        binding.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onShareClicked(View view) {
        // The text is copied again on every tap, so the clipboard holds it even if it changed
        // since the dialog opened; types outside 1–5 only copy, and the dialog stays open in all
        // cases.
        SdkUtils.copyToClipboard(shareText);
        switch (shareType) {
            case 1:
            case 2:
                SdkUtils.openWechat();
                break;
            case 3:
                SdkUtils.shareToWeibo(SdkContext.getAppContext(), shareText);
                break;
            case 4:
            case 5:
                SdkUtils.shareToQq(SdkContext.getAppContext(), shareText);
                break;
        }
    }
}
