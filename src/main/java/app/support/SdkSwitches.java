/*
 * Static wrappers that read and write two boolean settings on the SdkSettingCache singleton.
 */
package app.support;

import com.brivivia.sdk.common.utils.SdkSettingCache;

public class SdkSwitches {

    /**
     * Stored as the cache's account-login-in-phone-page setting, which isDebugEnabled reads back.
     */
    public static void setDebugEnabled(boolean b) {
        SdkSettingCache.getInstance().setAccountLoginInPhonePage(b);
    }

    public static boolean isDebugEnabled() {
        return SdkSettingCache.getInstance().isAccountLoginInPhonePage();
    }

    /**
     * Reads the phone-reg-open setting that setPrivacyAccepted writes.
     */
    public static boolean isPrivacyAccepted() {
        return SdkSettingCache.getInstance().isPhoneRegOpen();
    }

    public static void setPrivacyAccepted(boolean b) {
        SdkSettingCache.getInstance().setPhoneRegOpen(b);
    }

}
