package ads;

/**
 * What the host hands the SDK at start: the game's app id and key, and the screen orientation it
 * runs in (a Configuration.ORIENTATION_* value).
 */
public class SdkParams {
    private long appId;
    private String appKey;
    private int orientation;

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
