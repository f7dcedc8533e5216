/*
 * Shares content by parsing a JSON description on the main thread, copying the intro and URL to
 * the clipboard, and then opening an app chosen by the platform key. No content is passed to the
 * opened app; the user pastes it from the clipboard. Any exception during parsing or opening is
 * logged and not rethrown.
 */
package com.brivivia.sdk.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.brivivia.sdk.common.entity.ShareInfo;

/**
 * 分享功能辅助类
 */
public class ShareHelper {

    /**
     * 分享到目标平台
     */
    public static void shareToPlatform(final String shareInfoJson) {
        // 开始分享
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing runs inside the posted task, so a bad JSON string fails on the main
                    // thread and ends in the catch below.
                    ShareInfo shareInfo = ShareInfo.fromJson24(shareInfoJson);
                    String platform = shareInfo.getApp();
                    shareInfo.getTitle();
                    String subTitle = shareInfo.getIntro();
                    shareInfo.getImg();
                    String url = shareInfo.getUrl();
                    // With an intro, the clipboard gets the intro and the URL on two lines;
                    // otherwise it gets only the URL.
                    if (!TextUtils.isEmpty(subTitle)) {
                        SdkUtils.copyToClipboard(subTitle + "\n" + url);
                    } else {
                        SdkUtils.copyToClipboard(url);
                    }
                    // Both keys of each pair open the same app; any other key leaves only the
                    // clipboard copy.
                    switch (platform) {
                        case "wx":
                            SdkUtils.openWechat();
                            break;
                        case "wxTimeline":
                            SdkUtils.openWechat();
                            break;
                        case "qq":
                            SdkUtils.openQq();
                            break;
                        case "qqTimeline":
                            SdkUtils.openQq();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Log.e("ShareHelper", "shareToPlatform failed", e);
                }
            }
        });
    }
}
