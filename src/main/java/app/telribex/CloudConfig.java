/*
 * Static settings for the cloud SDK. CloudSdkHelper copies the token and secret into every request
 * bundle and puts the remaining values into BusinessInfo and SdkConfig during initSdk.
 */
package app.telribex;

import com.sq.sdk.cloudgame.SdkConfig;

public class CloudConfig {

    // 调用接口时，统一获取Token的key 和 密钥
    public static String accessToken, secretKey;

    public static final boolean isDebug = false;

    public static final SdkConfig.CloudEnv cloudEnv = SdkConfig.CloudEnv.SQC;

    public static String domainName;
    public static String elkDomainName;

    public static String serverToken = "YOUR_SERVER_TOKEN";
    public static String appLicenseId = "YOUR_APP_LICENSE_ID";
}
