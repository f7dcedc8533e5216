/*
 * Handles the messages the WeChat SDK hands to the app. A request to get a message brings up the
 * app's own launch intent. A request to show a message toasts its extInfo, but only when the media
 * object is a WXAppExtendObject.
 */
package com.brivivia.android.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import app.util.ToastUtils;

/**
 * 微信回调Activity
 */

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Launch intent of this package; the message contents are not used.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Other media types and null messages are ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            ToastUtils.showShortToast(obj.extInfo);
        }
    }
}
