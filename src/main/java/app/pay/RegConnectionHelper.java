/*
 * Checks whether the global SDK config holds a usable registration connection entry and, if it
 * does, shows a promo dialog built from that entry's image URL and jump info. openRegConnection
 * uses hasRegConnection as its gate, so both read the same singleton config.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.RegConnectionInfo;

import app.dialog3.LoginPromoDialog;

/**
 * 注册关联（对接）
 */
public class RegConnectionHelper {

    /**
     * True only when the connection info exists, has non-null jump info and has a non-empty image
     * URL; any missing piece yields false.
     */
    public static boolean hasRegConnection() {
        SdkGlobalConfig globalConfig = SdkGlobalConfig.getInstance();
        RegConnectionInfo info = globalConfig.getRegConnectionInfo();
        if (info == null) {
            return false;
        }
        JumpInfo jumpInfo = info.getJumpInfo();
        if (jumpInfo == null) {
            return false;
        }
        String imgUrl = info.getImgUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            return false;
        }
        return true;
    }

    public static void openRegConnection(Activity activity) {
        if (!hasRegConnection()) {
            return;
        }
        if (activity == null) {
            return;
        }
        SdkGlobalConfig globalConfig = SdkGlobalConfig.getInstance();
        RegConnectionInfo info = globalConfig.getRegConnectionInfo();
        // The config is read a second time here, so the null check repeats; if info came back
        // null, the dialog would get an empty URL and null jump info.
        JumpInfo jumpInfo = null;
        String imgUrl = "";
        if (info != null) {
            jumpInfo = info.getJumpInfo();
            imgUrl = info.getImgUrl();
        }
        // 提示弹窗
        LoginPromoDialog.create(activity, imgUrl, jumpInfo);
    }
}
