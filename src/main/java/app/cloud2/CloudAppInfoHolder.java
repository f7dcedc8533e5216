/*
 * Plain data holder that pairs an app id with either a user or a name plus init info; each
 * constructor fills only its own fields and leaves the rest null or zero.
 */
package app.cloud2;

import com.brivivia.android.ui2.cloud.bean.CloudAppInitInfo;
import com.brivivia.sdk.common.user.UserInfo;

public class CloudAppInfoHolder {
    public int appId;
    public String name;
    public UserInfo userInfo;
    public CloudAppInitInfo initInfo;

    public CloudAppInfoHolder() {
    }

    public CloudAppInfoHolder(int appId, UserInfo userInfo) {
        this.appId = appId;
        this.userInfo = userInfo;
    }

    public CloudAppInfoHolder(int appId, String name, CloudAppInitInfo initInfo) {
        this.appId = appId;
        this.name = name;
        this.initInfo = initInfo;
    }
}
