// Stand-in for ShareSDK's PlatformDb: the account data a platform stores after sign-in.
// No sign-in happens through this stand-in, so it stays empty.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final String platformName;
    private final HashMap<String, String> data = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String get(String key) {
        return data.get(key);
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserGender() {
        return get("gender");
    }

    public long getExpiresTime() {
        return 0L;
    }

    public long getExpiresIn() {
        return 0L;
    }
}
