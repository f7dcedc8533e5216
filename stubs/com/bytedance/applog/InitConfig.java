// Stand-in for ByteDance AppLog's InitConfig: holds the settings; the stand-in AppLog sends nothing.
package com.bytedance.applog;

/**
 * Only setLogger stores its value; the other setters drop theirs, which AppLog's class keeps.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setEnablePlay(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAliyunUdid(String udid) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }
}
