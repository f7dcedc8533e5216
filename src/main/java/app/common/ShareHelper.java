/*
 * Turns a share JSON into a share action. shareFromJson parses it into ShareInfo and picks a
 * channel by its app field. When FeatureFlags.shouldHideFeature is false it only copies the link
 * text to the clipboard and opens WeChat or QQ; otherwise it passes title, intro, image and URL to
 * the matching share call. shareOnMainThread posts the same work to the main looper.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

public class ShareHelper {

    /**
     * 只接收一个 json：根据 app 选择分享渠道。
     * 如果 json 为空/解析失败，则不分享。
     */
    public static void shareFromJson(String json) {

        try {
            ShareInfo shareInfo = ShareInfo.fromJson24(json);

            String app = shareInfo.getApp();
            String title = shareInfo.getTitle();
            String intro = shareInfo.getIntro();
            String imgUrl = shareInfo.getImg();
            String url = shareInfo.getUrl();

            String shareUrl = url;

            if (!TextUtils.isEmpty(intro)) {
                // Intro goes on its own line above the URL: intro "Hi" with url u gives "Hi\nu";
                // an empty or null intro leaves just the URL.
                shareUrl = intro + "\n" + url;
            }

            if (!FeatureFlags.shouldHideFeature()) {
                SdkUtils.copyToClipboard(shareUrl);
                // The clipboard copy has already happened, so an unknown app value only copies; a
                // null app throws in the string switch and the catch below swallows it.
                switch (app) {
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
                }
                // Returning here keeps the share calls below from also running.
                return;
            }
            // 支持的 app：wx wxTimeline qq qqTimeline
            switch (app) {
                case "wx":
                    share.ShareHelper.shareToWechat(title, intro, imgUrl, url, null);
                    break;
                case "wxTimeline":
                    share.ShareHelper.shareToWechatMoments(title, intro, imgUrl, url, null);
                    break;
                case "qq":
                    share.ShareHelper.shareToQq(title, intro, imgUrl, url, null);
                    break;
                case "qqTimeline":
                    share.ShareHelper.shareToQZone(title, intro, imgUrl, url, null);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // 解析失败/无可用数据：不分享
        }
    }

    public static void shareOnMainThread(String jsonString) {
        // The lambda runs later on the main thread, not before this method returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            shareFromJson(jsonString);
        });
    }
}
