package support;

import android.app.Activity;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import ads.PrivacyListener;
import app.dialog4.PrivacyDialog;
import raldedor.RaldeDorBridge;

/**
 * Asks for the privacy agreement before the SDK logs in, one request at a time: loginInProgress
 * is set by the caller and cleared here once the user has answered.
 */
public class LoginGuard {
    public static boolean loginInProgress;

    private static LoginGuard instance;

    public static synchronized LoginGuard getInstance() {
        if (instance == null) {
            instance = new LoginGuard();
        }
        return instance;
    }

    /**
     * Shows the privacy dialog with the config's license tips. Agreeing stores the consent for the
     * config's privacy version and continues the login; declining hands over to the listener.
     */
    public void runLoginCheck(final Activity activity, final PrivacyListener listener) {
        activity.runOnUiThread(() -> {
            if (!SdkUtils.isAlive(activity)) {
                loginInProgress = false;
                return;
            }
            PrivacyDialog dialog = new PrivacyDialog(activity, SdkGlobalConfig.getInstance().getLicenseTips());
            dialog.setCancelable(false);
            dialog.setNegativeButton("不同意", v -> {
                loginInProgress = false;
                listener.onDecline();
            });
            dialog.setPositiveButton("同意", v -> {
                loginInProgress = false;
                SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(true);
                SdkSettingCache.getInstance().setPrivacyVersionCode(SdkGlobalConfig.getInstance().getPrivacyCode());
                RaldeDorBridge.setPrivacyAgree(true);
                listener.onAccept();
            });
            dialog.show();
        });
    }
}
