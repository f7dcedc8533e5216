/*
 * Data holder for a cloud task tied to an app and, optionally, a device, plus two static counters
 * shared by every instance of the class.
 */
package app.cloud2;

import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.sdk.common.entity.AppInfo;

public class CloudTaskInfo {
    public static int pageSize = 1;
    public static int counter = 0;

    public int taskId;
    public String taskName;
    public String taskDesc;
    public AppInfo appInfo;
    public CloudDeviceInfo deviceInfo;

    /**
     * Only the constructor that ends in taskStatus sets this; otherwise it stays zero.
     */
    public int taskStatus;


    public CloudTaskInfo() {
    }

    public CloudTaskInfo(int taskId, String taskName, String taskDesc, AppInfo appInfo, int taskStatus) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.appInfo = appInfo;
        this.taskStatus = taskStatus;
    }

    /**
     * This constructor sets the device but leaves taskStatus at zero, while the other argument
     * constructor leaves deviceInfo null.
     */
    public CloudTaskInfo(CloudDeviceInfo deviceInfo, int taskId, String taskName, String taskDesc, AppInfo appInfo) {
        this.deviceInfo = deviceInfo;
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.appInfo = appInfo;
    }
}
