// Stand-in for ShareSDK's WechatHandlerActivity, the activity WeChat calls back into. WeChat is not
// available in this build, so no message ever arrives: the page closes at once, as the real one
// does after handing a callback on.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
