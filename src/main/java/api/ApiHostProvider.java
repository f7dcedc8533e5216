package api;

import com.brivivia.sdk.common.utils.SdkSettingCache;

/**
 * The host every request goes to. It follows the server host type stored in SdkSettingCache (0
 * online, 1 online test, 2 test, -1 never set), which DebugActivity and DebugDialog2 switch; the
 * address of each environment is read from the system property "api.host.&lt;type&gt;", as the code
 * names none. The property "api.host" (set by the start to its local stand-in) wins over them.
 * A host has no trailing "/?", e.g. "http://127.0.0.1:8080", so base URL + "/html/..." works.
 */
public final class ApiHostProvider {

    /**
     * The stored setting as it is: -1 when no environment was chosen.
     */
    public static int getServerHostType() {
        return SdkSettingCache.getInstance().getServerHostType();
    }

    /**
     * The environment in use: the stored type, or 0 (online) when none or an unknown one is stored.
     */
    public static int getEnvironmentType() {
        int type = getServerHostType();
        return type == 1 || type == 2 ? type : 0;
    }

    public static String getHost() {
        String host = System.getProperty("api.host");
        return host != null ? host : System.getProperty("api.host." + getEnvironmentType(), "");
    }

    public static String getApiHost() {
        return getHost();
    }

    public static String getApiUrl() {
        return getHost();
    }

    public static String getBaseUrl() {
        return getHost();
    }

    /**
     * The host of ApiRequest.newDefaultRequest (the app's cmds).
     */
    public static String getDefaultHost() {
        return getHost();
    }

    /**
     * The host of ApiRequest.newAlternateRequest (the SDK's cmds); one server answers both here.
     */
    public static String getAlternateHost() {
        return getHost();
    }
}
