package support;

import com.qiyukf.unicorn.api.Unicorn;

/**
 * The customer-service SDK is only configured when the app starts; it is started once the user
 * has accepted the privacy policy.
 */
public class SupportHelper {

    public static void init() {
        Unicorn.initSdk();
    }
}
