/*
 * Sends a login broadcast to a launched app when running inside the box. scheduleBoxLogin queues
 * two delayed sends. Each send builds an intent aimed only at that package, carrying the current
 * user info, the channel id and a brand string. An empty package name, or running outside the box,
 * makes a send do nothing.
 */
package app.common;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.util.BroadcastHelper;

public class BoxLoginLauncher {
    public static void scheduleBoxLogin(final String packageName) {
        // 延迟发送两次登录广播
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendBoxLogin(packageName);
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendBoxLogin(packageName);
            }
        }, 11500);
    }

    public static void sendBoxLoginIntent(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (!SdkUtils.isInBox()) {
            return;
        }
        try {
            Intent intentSend = new Intent("com.brivivia.sdk.action.MAJIA_BOX_GAME_LOGIN");
            // setPackage limits delivery to receivers in the launched app; exceptions while
            // building or sending are printed and dropped.
            intentSend.setPackage(packageName);
            intentSend.putExtra("PARAM_KEY_PKG_NAME", packageName);
            intentSend.putExtra("PARAM_KEY_BOX_USER_INFO", UserSession.getUserInfo());
            intentSend.putExtra("PARAM_KEY_BOX_CHANNEL_ID", DeviceInfoUtils.getApkChannelId());
            intentSend.putExtra("PARAM_KEY_BOX_BRAND", "ExampleBrand");
            BroadcastHelper.sendGlobal(intentSend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendBoxLogin(String packageName) {
        sendBoxLoginIntent(packageName);
    }
}
