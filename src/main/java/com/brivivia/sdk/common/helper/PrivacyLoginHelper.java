/*
 * Chooses and runs the login path. startLoginFlow runs LoginHelper's pre-login step and, on
 * success, checkLoginFlow picks a cloud-game, cloud-hook or plain route. Each route that continues
 * ends in loginWithPrivacyCheck, which shows the privacy dialog when needed and kills the process
 * on decline. checkPermissionsAndLogin then requests phone and storage permissions unless the
 * launch flag is already set, and finally calls the shared proceed listener. setListener must
 * supply that listener before the flow reaches it, since FilePermissionRequest and
 * PermissionFlowListener also call it.
 */
package com.brivivia.sdk.common.helper;

import android.Manifest;
import android.app.Activity;
import android.os.Process;

import com.brivivia.sdk.common.utils.AdLimitUtil;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.permission.FilePermissionActivity;

import analytics.Analytics;
import ads.PrivacyListener;
import app.log.Logger2;

public class PrivacyLoginHelper {
    public interface LoginProceedListener {
        void proceed();
    }
    public static LoginProceedListener proceedListener = null;

    public static void loginWithPrivacyCheck(Activity activity) {
        Logger2.logMessage("--BTGoSDK->loginWithPrivacyCheck()");
        if (!SdkUtils.shouldShowPrivacyDialog()) {
            checkPermissionsAndLogin(activity);
            return;
        }
        SdkUtils.loadConfigAndLogin(activity, new PrivacyListener() {
            @Override
            public void onAccept() {
                checkPermissionsAndLogin(activity);
            }

            @Override
            public void onDecline() {
                // Declining the privacy terms ends the app process outright, so no login step
                // follows.
                Process.killProcess(Process.myPid());
            }
        });
    }

    public static void checkPermissionsAndLogin(Activity activity) {
        boolean isRequested = SdkSettingCache.getInstance().hasRequestedPermissionOnLaunch();
        // Devices with the ad-limit flag count as already asked: the flag is saved and the prompt
        // is skipped.
        if (!isRequested && AdLimitUtil.hasAdLimitFlag(activity)) {
            SdkSettingCache.getInstance().setPermissionRequestedOnLaunch(true);
            isRequested = true;
        }
        if (!isRequested) {
            String[] permissions = new String[3];
            permissions[0] = android.Manifest.permission.READ_PHONE_STATE;
            permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            FilePermissionActivity.request(activity, new FilePermissionRequest(activity, permissions));
        } else {
            proceedListener.proceed();
        }
        // Tracking runs on both branches, after the request is started or proceed is called.
        Analytics.track(activity, true);
    }

    public static void startLoginFlow(final Activity activity) {
        LoginHelper.setListener(new LoginHelper.LoginResultListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    runLoginCheck(activity);
                }
            }
        });
        LoginHelper.startLogin(activity);
    }

    public static void checkLoginFlow(Activity activity) {
        // Order matters: cloud-game mode is tested before the cloud-hook check, so hook settings
        // are ignored inside a cloud game. Nothing further runs inside a cloud game without a
        // cloud env, or when the hook is enabled but unavailable.
        if (CloudGameHelper.isInCloudGame()) {
            if (CloudGameHelper.isCloudEnv()) {
                verifyThirdParty(activity);
            }
        } else if (CloudHookHelper.isCloudHookEnabled()) {
            if (CloudHookHelper.isCloudHookAvailable()) {
                verifyExtra(activity);
            }
        } else if (CloudGameHelper.isCloudEnv() && CloudGameHelper.getCloudType() == 1) {
            verifyThirdParty(activity);
        } else {
            loginWithPrivacyCheck(activity);
        }
    }

    public static void loginAfterAuth(final Activity activity) {
        if (CloudHookHelper.isCloudHookAvailable()) {
            // The result does not change the path; login continues either way.
            CloudHookHelper.initCloudHook(activity, new CloudHookHelper.CloudHookCallback() {
                @Override
                public void onResult(boolean result, String extraInfo) {
                    if (result) {
                        loginWithPrivacy(activity);
                    } else {
                        loginWithPrivacy(activity);
                    }
                }
            });
        } else {
            loginWithPrivacyCheck(activity);
        }
    }

    public static void loginWithPrivacy(Activity activity) {
        PrivacyLoginHelper.loginWithPrivacyCheck(activity);
    }

    public static void runLoginCheck(Activity activity) {
        PrivacyLoginHelper.checkLoginFlow(activity);
    }

    public static void verifyExtra(Activity activity) {
        CloudHookHelper.initCloudHook(activity, new CloudHookHelper.CloudHookCallback() {
            @Override
            public void onResult(boolean result, String extraInfo) {
                if (result) {
                    loginWithPrivacy(activity);
                } else {
                    loginWithPrivacy(activity);
                }
            }
        });
    }

    public static void verifyThirdParty(final Activity activity) {
        // Login continues whether or not the cloud init reports success.
        CloudGameHelper.initCloud(activity, new CloudGameHelper.CloudCallback() {
            @Override
            public void onResult(boolean result, String extraInfo) {
                if (result) {
                    loginWithPrivacy(activity);
                } else {
                    loginWithPrivacy(activity);
                }
            }
        });
    }

    public static LoginProceedListener getListener() {
        return proceedListener;
    }

    public static void setListener(LoginProceedListener proceedListener2) {
        proceedListener = proceedListener2;
    }
}
