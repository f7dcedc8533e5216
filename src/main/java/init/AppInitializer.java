package init;

import share.ShareHelper;

/**
 * Starts, once the main screen is up, the SDKs that wait for the user's privacy consent
 * (SplashActivity submits the share SDK's policy grant before this runs).
 */
public class AppInitializer {

    public static void initialize() {
        // 初始化MobSDK(分享/授权登录)
        ShareHelper.initSdk();
    }
}
